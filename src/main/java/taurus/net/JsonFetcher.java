/*
 * Downloads a URL's whole body and parses it as one JSON object. The bytes are decoded as UTF-8
 * only after all are read, so a multi-byte character is never split at a buffer boundary.
 */
package taurus.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFetcher {

	public JSONObject getJSONFromUrl(String url) throws IOException, JSONException {
		InputStream in = new URL(url).openConnection().getInputStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return new JSONObject(out.toString("UTF-8"));
		} finally {
			// Runs even when reading or parsing throws; the IOException or JSONException still
			// reaches the caller.
			in.close();
		}
	}
}
