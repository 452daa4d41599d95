package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import taurus.appcenter.AppCenterManager;
import taurus.res.AppResources;
import taurus.util.BrightnessUtil;

/**
 * Compares the installed versionCode with the one listed for this app in the cached app center.
 * The button then opens the app's detail page or closes the dialog.
 */
public final class UpdateDialog extends Dialog {
  Activity activity;
  boolean updateAvailable = false;

  public UpdateDialog(Activity activity) {
    super(activity, AppResources.style.dialog_theme);
    this.activity = activity;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.dialog_update);
    BrightnessUtil.screenBrightness(this);
    TextView txt_version = (TextView) findViewById(AppResources.id.txt_version);
    Button btn_check_version = (Button) findViewById(AppResources.id.btn_check_version);
    try {
      PackageInfo packageInfo =
          activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
      int versionCode = packageInfo.versionCode;
      String content = "";
      // The listed code is parsed with Integer.valueOf, so a non-numeric value throws and falls
      // into the catch below. Equal codes count as the latest version.
      if (versionCode >= Integer.valueOf(AppCenterManager.cachedAppCenter.getThisApp(activity).getVersionCode())) {
        content = activity.getString(AppResources.string.latest_version);
        btn_check_version.setText(AppResources.string.close);
        updateAvailable = false;
      } else if (versionCode < Integer.valueOf(AppCenterManager.cachedAppCenter.getThisApp(activity).getVersionCode())) {
        content = String.format(activity.getResources().getString(AppResources.string.new_version_available), 
                                AppCenterManager.cachedAppCenter.getThisApp(activity).getVersionName()); 
        btn_check_version.setText(AppResources.string.update);
        updateAvailable = true;
      }
      // A blank description adds no update-log section.
      if (!AppCenterManager.cachedAppCenter.getThisApp(activity).getDesc().trim().equals("")) {
        content =
            content + "\n\n**Update logs**\n"
                + AppCenterManager.cachedAppCenter.getThisApp(activity).getDesc();
      }
      txt_version.setText(content);
    } catch (Exception e) {
      txt_version.setText(AppResources.string.latest_version);
      btn_check_version.setText(AppResources.string.close);
      updateAvailable = false;
    }
    btn_check_version.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (updateAvailable) {
          AppCenterManager.gotoDetailApp(activity);
        } else {
          dismiss();
        }

      }
    });
  }
}
