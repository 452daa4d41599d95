/*
 * An immutable pair of addresses: WallpaperActivity loads urlThumb into its grid and urlFull into
 * the preview dialog.
 */
package at.software.model;

/** A picture's thumbnail and full-size addresses. */
public final class ImageUrls {
	private final String urlThumb;
	private final String urlFull;

	public ImageUrls(String urlThumb, String urlFull) {
		this.urlThumb = urlThumb;
		this.urlFull = urlFull;
	}

	public String getUrlThumb() {
		return urlThumb;
	}

	public String getUrlFull() {
		return urlFull;
	}
}
