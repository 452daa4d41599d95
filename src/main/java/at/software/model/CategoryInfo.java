/*
 * An immutable holder filled once by the sticker list classes; every field is set in the
 * constructor and read back through a getter. The list is stored as passed, so changes to that
 * list show through getList.
 */
package at.software.model;

import java.util.List;

/**
 * A category of pictures: its preview, its picture addresses, the preference key that records it
 * unlocked, its toggle backgrounds (unlocked, locked) and its picture count.
 */
public final class CategoryInfo {
	private final int preview;
	private final List<String> list;
	private final String key;
	/**
	 * Drawable resource ids, used as the toggle's backgrounds.
	 */
	private final int res;
	private final int resDis;
	/**
	 * Kept apart from the list; nothing here checks that it equals list.size().
	 */
	private final int number;

	public CategoryInfo(int preview, List<String> list, String key, int res, int resDis, int number) {
		this.preview = preview;
		this.list = list;
		this.key = key;
		this.res = res;
		this.resDis = resDis;
		this.number = number;
	}

	public int getPreview() {
		return preview;
	}

	public List<String> getList() {
		return list;
	}

	public String getKey() {
		return key;
	}

	public int getRes() {
		return res;
	}

	public int getResDis() {
		return resDis;
	}

	public int getNumber() {
		return number;
	}
}
