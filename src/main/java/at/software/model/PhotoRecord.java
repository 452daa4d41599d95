/*
 * A Serializable value whose timestamp is taken from the clock when the object is built, not
 * passed in.
 */
package at.software.model;

import java.io.Serializable;
import java.util.Date;

/** A history entry: a picture used in a saved photo, and when it was recorded. */
public final class PhotoRecord implements Serializable {
	/**
	 * A fixed version id, so serialized records stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private final String urlThuml;
	private final String url;
	/**
	 * Date is mutable, and getDateTime returns this instance itself.
	 */
	private final Date dateTime = new Date();

	public PhotoRecord(String urlThuml, String url) {
		this.urlThuml = urlThuml;
		this.url = url;
	}

	public String getUrlThumb() {
		return urlThuml;
	}

	public String getUrl() {
		return url;
	}

	public Date getDateTime() {
		return dateTime;
	}
}
