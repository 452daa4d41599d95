/*
 * The style categories are static constants built with FunnyFrameLists' package-private helpers,
 * so each holds six pictures from its own folder and a count of six. Calling those helpers loads
 * FunnyFrameLists, which builds all the frame categories too.
 */
package at.software.stickers;

import at.software.model.CategoryInfo;
import at.software.vn.funnyphoto.R;

import java.util.List;

/** The style categories, built like the funny frames; style4 is the list the styles popup opens on. */
public final class StyleListProvider {

	public static final CategoryInfo style1 = FunnyFrameLists.category(FunnyFrameLists.list("StyleMu1"), "KEY_STYLE_1", R.drawable.style1_banner, R.drawable.style1_icon, R.drawable.style1_icon_selected);
	public static final CategoryInfo style2 = FunnyFrameLists.category(FunnyFrameLists.list("StyleMu2"), "KEY_STYLE_2", R.drawable.style2_banner, R.drawable.style2_icon, R.drawable.style2_icon_selected);
	public static final CategoryInfo style3 = FunnyFrameLists.category(FunnyFrameLists.list("StyleMu3"), "KEY_STYLE_3", R.drawable.style3_banner, R.drawable.style3_icon, R.drawable.style3_icon_selected);
	/**
	 * style4 is built through listStyleMu, so the constant and the popup's list come from one
	 * folder name; each call returns a new list.
	 */
	public static final CategoryInfo style4 = FunnyFrameLists.category(listStyleMu(), "KEY_STYLE_4", R.drawable.style4_banner, R.drawable.style4_icon, R.drawable.style4_icon_selected);

	public static List<String> listStyleMu() {
		return FunnyFrameLists.list("StyleMu4");
	}
}
