package at.software.model;

/** A picture's thumbnail and full-size addresses. */
public final class ImageUrls {
	private final String urlThuml;
	private final String urlFull;

	public ImageUrls(String urlThuml, String urlFull) {
		this.urlThuml = urlThuml;
		this.urlFull = urlFull;
	}

	public String getUrlThuml() {
		return urlThuml;
	}

	public String getUrlFull() {
		return urlFull;
	}
}
