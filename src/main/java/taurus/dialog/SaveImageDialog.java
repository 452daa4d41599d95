/*
 * Shows a themed dialog that previews an image and offers two actions: set it as the wallpaper, or
 * share it. Each button shows an animated progress view and does its network or wallpaper work on
 * a new background thread. The thread then posts back through runOnUiThread to hide the progress
 * view and report the result. The bitmap field is shared by the constructor, setBitmap and both
 * actions, and the share action stores a downloaded bitmap in it. setBitmap looks up the preview
 * view, so it relies on onCreate having already set the content view.
 */
package taurus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import taurus.appcenter.AppCenterManager;
import taurus.customview.MessageToast;
import taurus.customview.ScaleImageView;
import taurus.customview.SuccessToast;
import at.software.vn.funnyphoto.R;
import taurus.util.BrightnessUtil;

public final class SaveImageDialog extends Dialog {
  /**
   * Written by the wallpaper worker thread and read afterwards in the UI-thread runnable. It is
   * reset to false on every tap, so a stale success from an earlier tap is never reported.
   */
  boolean wallpaperSet = false;
  Activity activity;
  Bitmap bitmap;
  String imageUrl;
  String filePath;
  View progressView;

  /**
   * Both bitmap and filePath may be null. With no bitmap, the actions load imageUrl themselves.
   * With no filePath, the save-path label keeps its layout text and share sends the bitmap.
   */
  public SaveImageDialog(Activity activity, Bitmap bitmap, String imageUrl, String filePath) {
    super(activity, R.style.dialog_theme);
    this.activity = activity;
    this.bitmap = bitmap;
    this.imageUrl = imageUrl;
    this.filePath = filePath;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_save_image);
    BrightnessUtil.screenBrightness(this);
    // The preview view is only made visible when a bitmap was supplied. Otherwise it keeps its
    // layout visibility until setBitmap provides one.
    if (bitmap != null) {
      ScaleImageView img = (ScaleImageView) findViewById(R.id.img_preview);
      img.setVisibility(View.VISIBLE);
      img.setImageBitmap(bitmap);
    }
    if (filePath != null) {
      TextView txt = (TextView) findViewById(R.id.txt_save_path);
      txt.setText("Save to " + filePath);
    }
    // Both buttons use this same progress view. Each one shows and animates it before starting its
    // thread and hides it in the UI-thread step.
    progressView = findViewById(R.id.progress_dialog);
    final Button btn_wall = (Button) findViewById(R.id.btn_wall);
    btn_wall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        wallpaperSet = false;
        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading));
        // Disabled so that a second tap cannot start another wallpaper job. The UI-thread callback
        // re-enables it whether setting the wallpaper succeeded or failed.
        btn_wall.setEnabled(false);
        new Thread(new Runnable() {
          @Override
          public void run() {
            synchronized (this) {
              WallpaperManager wpm = WallpaperManager
                  .getInstance(activity);
              try {
                // A preview bitmap is applied directly. Otherwise the image is streamed from
                // imageUrl, and try-with-resources closes the stream even if setStream throws.
                if (bitmap != null) {
                  wpm.setBitmap(bitmap);
                } else {
                  try (InputStream in = new URL(imageUrl).openConnection().getInputStream()) {
                    wpm.setStream(in);
                  }
                }
                wallpaperSet = true;
              } catch (Exception e) {
                wallpaperSet = false;
                Log.e("", "set wallpaper loi");
              }
              // Views may only be changed on the main thread, so re-enabling, hiding the progress
              // view and the toast are posted there.
              activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                  btn_wall.setEnabled(true);
                  progressView.setVisibility(View.GONE);
                  progressView.clearAnimation();

                  if (wallpaperSet) {
                    // The message is the set_wallpaper string, a space, and the success string in
                    // lower case. The failure branch below builds it the same way with the failed
                    // string.
                    String msg = activity.getResources().getString(
                        R.string.set_wallpaper)
                        + " "
                        + activity.getResources().getString(
                            R.string.success).toLowerCase();
                    SuccessToast.showRandom(activity, msg);
                  } else {
                    String msg = activity.getResources().getString(
                        R.string.set_wallpaper)
                        + " "
                        + activity.getResources().getString(
                            R.string.failed).toLowerCase();
                    MessageToast.showRandom(activity, msg);
                  }
                }
              });
            }
          }
        }).start();
      }
    });
    Button btn_share = (Button) findViewById(R.id.btn_share);
    btn_share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading));
        new Thread(new Runnable() {

          @Override
          public void run() {
            synchronized (this) {
              // A downloaded bitmap is kept in the field, so later taps reuse it. With no filePath
              // the bitmap itself is shared, and sharePhoto reports a failed download.
              if (bitmap == null) {
                try {
                  try (InputStream in = new URL(imageUrl).openConnection().getInputStream()) {
                    // decodeStream gives null for data it cannot decode, so bitmap can still be
                    // null after this line.
                    bitmap = BitmapFactory.decodeStream(in);
                  }
                } catch (MalformedURLException e1) {
                  e1.printStackTrace();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
              activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                  progressView.setVisibility(View.GONE);
                  progressView.clearAnimation();
                  if (filePath == null) {
                    new AppCenterManager().sharePhoto(activity, bitmap, null);
                    return;
                  }
                  // On this path the saved file is shared, not the in-memory bitmap.
                  Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

                  sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share from \""
                      + activity.getString(R.string.app_name)
                      + "\"");
                  sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
                  sharingIntent.setType("image/jpeg");
                  sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                  activity.startActivity(Intent.createChooser(sharingIntent,
                      activity.getString(R.string.share_via)));
                }
              });
            }
          }
        }).start();
      }
    });
  }

  /**
   * Replaces the bitmap that both actions use. A null argument clears the field but leaves any
   * current preview on screen.
   */
  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    if (bitmap != null) {
      ScaleImageView img = (ScaleImageView) findViewById(R.id.img_preview);
      img.setVisibility(View.VISIBLE);
      img.setImageBitmap(bitmap);
    }
  }

  public void show() {
    super.show();
  }
}
