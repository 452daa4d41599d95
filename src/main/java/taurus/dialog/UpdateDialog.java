/*
 * Compares the installed versionCode with the version code cached for this app in
 * AppCenterManager.cachedAppCenter. It shows either the latest-version text or a new-version
 * message with any update log appended. onCreate also sets updateAvailable, which decides whether
 * the single button opens the app's detail page or closes the dialog.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import taurus.appcenter.AppCenterManager;
import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

public final class UpdateDialog extends Dialog {
  Activity activity;
  /**
   * Set only in onCreate and read by the button's click listener.
   */
  boolean updateAvailable = false;

  public UpdateDialog(Activity activity) {
    super(activity, R.style.dialog_theme);
    this.activity = activity;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_update);
    BrightnessUtil.screenBrightness(this);
    TextView txt_version = (TextView) findViewById(R.id.txt_version);
    Button btn_check_version = (Button) findViewById(R.id.btn_check_version);
    try {
      PackageInfo packageInfo =
          activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
      int versionCode = packageInfo.versionCode;
      String content = "";
      // The cached version code is a string parsed with Integer.valueOf, and an equal or higher
      // installed code counts as latest. For example, installed 12 with cached "12" gives latest,
      // while cached "13" gives the update message.
      if (versionCode >= Integer.valueOf(AppCenterManager.cachedAppCenter.getThisApp(activity).getVersionCode())) {
        content = activity.getString(R.string.latest_version);
        btn_check_version.setText(R.string.close);
        updateAvailable = false;
      } else if (versionCode < Integer.valueOf(AppCenterManager.cachedAppCenter.getThisApp(activity).getVersionCode())) {
        content = String.format(activity.getResources().getString(R.string.new_version_available), 
                                AppCenterManager.cachedAppCenter.getThisApp(activity).getVersionName()); 
        btn_check_version.setText(R.string.update);
        updateAvailable = true;
      }
      // The update log is added only when the description is not blank after trimming.
      if (!AppCenterManager.cachedAppCenter.getThisApp(activity).getDesc().trim().equals("")) {
        content =
            content + "\n\n**Update logs**\n"
                + AppCenterManager.cachedAppCenter.getThisApp(activity).getDesc();
      }
      txt_version.setText(content);
    } catch (Exception e) {
      txt_version.setText(R.string.latest_version);
      btn_check_version.setText(R.string.close);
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
