/*
 * An immutable value fixed in the constructor; res and preview are resource ids and color is a
 * packed colour int.
 */
package at.software.model;

/** A message background, its thumbnail and the colour of text written on it. */
public final class MessageItem {
	private final int res;
	private final int preview;
	private final int color;

	public MessageItem(int res, int preview, int color) {
		this.res = res;
		this.preview = preview;
		this.color = color;
	}

	public int getRes() {
		return res;
	}

	public int getPreview() {
		return preview;
	}

	public int getColor() {
		return color;
	}
}
