/*
 * Every category is built when the class is first loaded. list makes the picture URLs for a
 * folder, and category wraps them with a key and drawables into a CategoryInfo whose count is the
 * list's size. StyleListProvider calls the same two package-private helpers. The URLs are only
 * built here; nothing is fetched.
 */
package at.software.stickers;

import at.software.model.CategoryInfo;
import at.software.vn.funnyphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The funny frame categories. Each is a short list of pictures on the sticker host, in a folder of
 * its own, and its count is the list's size. frame1 is the list the frames popup opens on.
 */
public final class FunnyFrameLists {

	/**
	 * listEnimoVang returns a new list on each call, with the same addresses as frame1's but
	 * separate from it.
	 */
	public static final CategoryInfo frame1 = category(listEnimoVang(), "KEY_FRAME_1", R.drawable.frame1_banner, R.drawable.frame1_icon, R.drawable.frame1_icon_selected);
	public static final CategoryInfo frame2 = category(list("FrameFunny2"), "KEY_FRAME_2", R.drawable.frame2_banner, R.drawable.frame2_icon, R.drawable.frame2_icon_selected);
	public static final CategoryInfo frame3 = category(list("FrameFunny3"), "KEY_FRAME_3", R.drawable.frame3_banner, R.drawable.frame3_icon, R.drawable.frame3_icon_selected);
	public static final CategoryInfo frame4 = category(list("FrameFunny4"), "KEY_FRAME_4", R.drawable.frame4_banner, R.drawable.frame4_icon, R.drawable.frame4_icon_selected);
	public static final CategoryInfo frame5 = category(list("FrameFunny5"), "KEY_FRAME_5", R.drawable.frame5_banner, R.drawable.frame5_icon, R.drawable.frame5_icon_selected);
	public static final CategoryInfo frame6 = category(list("FrameFunny6"), "KEY_FRAME_6", R.drawable.frame6_banner, R.drawable.frame6_icon, R.drawable.frame6_icon_selected);
	public static final CategoryInfo frame7 = category(list("FrameFunny7"), "KEY_FRAME_7", R.drawable.frame7_banner, R.drawable.frame7_icon, R.drawable.frame7_icon_selected);
	public static final CategoryInfo frame8 = category(list("FrameFunny8"), "KEY_FRAME_8", R.drawable.frame8_banner, R.drawable.frame8_icon, R.drawable.frame8_icon_selected);
	public static final CategoryInfo frame9 = category(list("FrameFunny9"), "KEY_FRAME_9", R.drawable.frame9_banner, R.drawable.frame9_icon, R.drawable.frame9_icon_selected);
	public static final CategoryInfo frame10 = category(list("FrameFunny10"), "KEY_FRAME_10", R.drawable.frame10_banner, R.drawable.frame10_icon, R.drawable.frame10_icon_selected);

	public static List<String> listEnimoVang() {
		return list("FrameFunny1");
	}

	/**
	 * The argument order differs from CategoryInfo's: banner becomes preview, icon becomes res and
	 * iconLocked becomes resDis.
	 */
	static CategoryInfo category(List<String> list, String key, int banner, int icon, int iconLocked) {
		return new CategoryInfo(banner, list, key, icon, iconLocked, list.size());
	}

	/** Six pictures, f1 to f6, in the folder on the sticker host's album. */
	static List<String> list(String folder) {
		// Example: folder FrameFunny2 gives six addresses, ending in FrameFunny2/f1.png~original
		// through FrameFunny2/f6.png~original.
		String baseUrl = "http://" + "i1275.photobucket.com" + '/' + "albums" + '/' + "y445" + '/'
				+ "sampleuser" + '/' + "PhotoObject" + '/' + folder;
		// A new list on each call, so no two categories share a list.
		List<String> imgs = new ArrayList<String>();
		for (int i = 1; i <= 6; i++) {
			imgs.add(baseUrl + "/f" + i + ".png~original");
		}
		return imgs;
	}
}
