/*
 * Stand-in for the picture host and the app-center server that the code's URLs name, neither of which
 * these machines can reach. One small HTTP server on 127.0.0.1; the app reaches it through the JVM's
 * http.proxyHost / http.proxyPort settings, so no URL in the code changes. A GET for a .json file
 * under /base/ answers the app-center document (appcenter.json beside this file); any other GET
 * answers a small PNG of one plain colour taken from the path.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {

	private static final String DOCUMENT = "standin/appcenter.json";

	private static HttpServer server;
	private static final List<String> requestPaths = new ArrayList<String>();

	/** Starts the server once per JVM, points the JVM's HTTP proxy at it and returns its port. */
	public static synchronized int start() {
		if (server == null) {
			try {
				server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			server.createContext("/", new HttpHandler() {

				@Override
				public void handle(HttpExchange exchange) throws IOException {
					answer(exchange);
				}
			});
			server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {

				@Override
				public Thread newThread(Runnable r) {
					Thread thread = new Thread(r, "standin-http");
					thread.setDaemon(true);
					return thread;
				}
			}));
			// the JDK's dispatcher thread takes its daemon flag from the thread that starts it
			Thread starter = new Thread(new Runnable() {

				@Override
				public void run() {
					server.start();
				}
			});
			starter.setDaemon(true);
			starter.start();
			try {
				starter.join();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		int port = server.getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return port;
	}

	/** How many requests so far had a path ending with the given suffix. */
	public static int requestCount(String pathSuffix) {
		synchronized (requestPaths) {
			int count = 0;
			for (String path : requestPaths) {
				if (path.endsWith(pathSuffix)) {
					count++;
				}
			}
			return count;
		}
	}

	public static void main(String[] args) throws InterruptedException {
		System.out.println("stand-in server on 127.0.0.1:" + start());
		Thread.currentThread().join();
	}

	// a proxied request carries an absolute URI, a direct one a plain path: the URI's path serves both
	private static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		synchronized (requestPaths) {
			requestPaths.add(path);
		}
		byte[] body;
		String type;
		if (path.startsWith("/base/") && path.endsWith(".json")) {
			body = readDocument();
			type = "application/json";
		} else if (path.contains("Thumb") || path.contains("thumb")) {
			body = png(100, 100, path.hashCode());
			type = "image/png";
		} else {
			body = png(240, 320, path.hashCode());
			type = "image/png";
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	// the document from the class path, else from stubs/ under the working directory
	private static byte[] readDocument() throws IOException {
		InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(DOCUMENT);
		if (in == null) {
			in = new FileInputStream(new File("stubs", DOCUMENT));
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toByteArray();
	}

	/** An 8-bit RGB PNG of one colour, the low 24 bits of rgb. */
	static byte[] png(int width, int height, int rgb) throws IOException {
		byte[] row = new byte[1 + width * 3];
		for (int x = 0; x < width; x++) {
			row[1 + x * 3] = (byte) (rgb >> 16);
			row[2 + x * 3] = (byte) (rgb >> 8);
			row[3 + x * 3] = (byte) rgb;
		}
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		DeflaterOutputStream deflater = new DeflaterOutputStream(pixels);
		for (int y = 0; y < height; y++) {
			deflater.write(row);
		}
		deflater.close();

		ByteArrayOutputStream header = new ByteArrayOutputStream();
		DataOutputStream ihdr = new DataOutputStream(header);
		ihdr.writeInt(width);
		ihdr.writeInt(height);
		ihdr.writeByte(8); // bit depth
		ihdr.writeByte(2); // colour type: RGB
		ihdr.writeByte(0); // compression
		ihdr.writeByte(0); // filter
		ihdr.writeByte(0); // no interlace

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(out, "IHDR", header.toByteArray());
		chunk(out, "IDAT", pixels.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return bytes.toByteArray();
	}

	private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
		byte[] typeBytes = type.getBytes("US-ASCII");
		CRC32 crc = new CRC32();
		crc.update(typeBytes);
		crc.update(data);
		out.writeInt(data.length);
		out.write(typeBytes);
		out.write(data);
		out.writeInt((int) crc.getValue());
	}
}
