/*
 * Builds a popup quick-action menu, shows it anchored to a view, and routes each tapped item by
 * its action id. The targets are settings, the intro tutorial, the link and share dialogs,
 * feedback, the Facebook fan page, the app center listing and the exit dialog. Some items appear
 * only under conditions. Dispatch uses ids rather than positions, so hiding or reordering items
 * does not change what a tap does.
 */
package at.software.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import at.software.main.SettingActivity;

import taurus.appcenter.AppCenterManager;
import taurus.dialog.ExitDialog;
import taurus.dialog.FeedbackDialog;
import taurus.dialog.LinkAppDialog;
import taurus.dialog.ShareDialog;
import taurus.facebook.FacebookShareHelper;
import taurus.preference.PreferenceStore;
import taurus.quickaction.ActionItem;
import taurus.quickaction.QuickAction;

import at.software.vn.funnyphoto.R;
import at.software.dialog.IntroDialog;

public final class PhotoMenu
{
	public final void showMenu(final Activity activity, final View anchorView, final boolean showFB)
	{
		final QuickAction menu = new QuickAction(activity, 1);
		ActionItem settingItem = new ActionItem(1, R.string.menu_setting, R.drawable.ic_menu_setting);
		ActionItem tutorialItem = new ActionItem(2, R.string.menu_tutorial, R.drawable.ic_menu_tutorial);
		ActionItem support = new ActionItem(3, R.string.menu_support, R.drawable.ic_menu_support);
		ActionItem feedback = new ActionItem(4, R.string.menu_feedback, R.drawable.ic_menu_feedback);
		ActionItem fbPage = new ActionItem(5, R.string.menu_fan_page, R.drawable.ic_menu_fan_page);
		ActionItem otherApp = new ActionItem(7, R.string.menu_other_app, R.drawable.ic_menu_other_app);
		// Exit has id 6 but is added after "other app" (id 7), so it sits last in the menu.
		ActionItem exit = new ActionItem(6, R.string.menu_exit, R.drawable.ic_menu_exit);

		menu.addActionItem(settingItem);
		if (showFB)
			menu.addActionItem(tutorialItem);
		menu.addActionItem(support);
		menu.addActionItem(feedback);
		// The fan-page item appears only when the facebook_page_id string resource is non-empty.
		if (!activity.getString(R.string.facebook_page_id).equals(""))
			menu.addActionItem(fbPage);
		menu.addActionItem(otherApp);
		menu.addActionItem(exit);

		menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener()
		{
			@Override
			public void onItemClick(final QuickAction source, final int pos, final int actionId)
			{
				switch (actionId)
				{
				case 1:
					activity.startActivity(new Intent(activity, SettingActivity.class));
					break;
				case 2:
					// Marks the tutorial as seen under KEY_TUT, then shows the intro dialog
					// whether or not it was seen before.
					PreferenceStore preferenceStore = new PreferenceStore(activity);
					Boolean tutorialSeen = preferenceStore.getBoolean("KEY_TUT", false);
					if (!tutorialSeen)
						preferenceStore.set("KEY_TUT", true);
					IntroDialog dialog = new IntroDialog(activity);
					dialog.show();
					break;
				case 3:
					LinkAppDialog dialogLinkApp = new LinkAppDialog(activity);
					// The share dialog follows only when the link dialog's show call reports
					// success.
					boolean isSuccess = dialogLinkApp.show();
					if (isSuccess)
					{
						ShareDialog dialogShare = new ShareDialog(activity);
						dialogShare.show();
					}
					break;
				case 4:
					FeedbackDialog.feedback(activity);
					break;
				case 5:
					FacebookShareHelper.openFanFageIntent(activity);
					break;
				case 6:
					ExitDialog exitDialog = new ExitDialog(activity);
					exitDialog.show();
					break;
				case 7:
					AppCenterManager.gotoDetailApp(activity);
					break;
				default:
					break;
				}
			}
		});
		menu.show(anchorView);
	}
}
