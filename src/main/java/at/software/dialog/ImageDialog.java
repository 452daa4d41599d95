/*
 * Full-screen dialog that loads one image from a URL into a zoomable view through the shared
 * Universal Image Loader instance and shows download progress. Its buttons can set the image as
 * wallpaper, share it, crop it or save it as a JPEG file. onCreate builds the views and starts the
 * first load. setUrl swaps in a new zoom view for another URL, and the buttons act on whichever
 * view imageZoom holds at click time. Wallpaper and save jobs run on new threads and report back
 * through runOnUiThread, sharing the loading, wallpaperSet and saved flags with the UI thread. The
 * static shownUrls list is shared by every instance, so a URL fades in only while it is absent
 * from that list.
 */
package at.software.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import at.software.vn.funnyphoto.R;
import at.software.main.CropActivity;
import taurus.advertiser.MobileCorePopups;
import taurus.appcenter.AppCenterManager;
import taurus.customview.ButtonImage;
import taurus.customview.MessageToast;
import taurus.customview.SuccessToast;
import taurus.customview.imagezoom.ImageZoom;
import taurus.file.FileUtils;
import taurus.util.BrightnessUtil;

public final class ImageDialog extends Dialog
{
    View loadingView;
    TextView statusText;
    LinearLayout progressLayout;
    ProgressBar progressBar;
    TextView percentText;

    Button wallpaperButton;
    private LinearLayout imageContainer;

    private DisplayImageOptions displayOptions;
    /**
     * Set to true only by the wallpaper thread and back to false in its UI callback. setUrl reads
     * it to decide whether to keep the old URL, and show reads it to restore the spinner.
     */
    boolean loading = false;

    private boolean adsEnabled = false;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Written by the save thread and read in its runOnUiThread callback to choose the success or
     * failure message.
     */
    boolean saved = false;
    /**
     * Written by the wallpaper thread and read in its UI callback, the same way saved is used for
     * saving.
     */
    boolean wallpaperSet = false;

    /**
     * Stays null until onCreate runs. While it is null, the wallpaper job streams the URL instead
     * of reusing the displayed bitmap.
     */
    ImageZoom imageZoom = null;

    /**
     * Counts dismissals only while ads are enabled; dismiss uses it to space out popups.
     */
    private int dismissCount = 0;

    Activity activity;
    String saveDirectory;
    String imageUrl;
    String fileName;

    /**
     * Static and synchronized because every dialog instance, and the loader callbacks, share it.
     * Nothing in this class removes entries, so a URL stays marked as shown once it is added.
     */
    static final List<String> shownUrls = Collections.synchronizedList(new LinkedList<String>());

    /**
     * Only stores the arguments. Views and the first image load are set up in onCreate, so until
     * then setUrl changes only the imageUrl field.
     */
    public ImageDialog(Activity activity, String saveDirectory, String imageUrl, boolean adsEnabled)
    {
        super(activity, R.style.dialog_theme);
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.saveDirectory = saveDirectory;
        this.adsEnabled = adsEnabled;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_image);

        BrightnessUtil.screenBrightness(this);

        this.loadingView = findViewById(R.id.loading_view);
        this.statusText = (TextView) findViewById(R.id.status_text);
        this.wallpaperButton = (Button) findViewById(R.id.wallpaper_button);

        this.imageContainer = (LinearLayout) findViewById(R.id.image_container);

        // Placeholders cover the loading, empty-URI and failure cases. Images are cached in memory
        // and on disk, and rotated according to EXIF data. RGB_565 uses two bytes per pixel and
        // has no alpha channel, which halves memory compared with ARGB_8888.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loading)
                .showImageForEmptyUri(R.drawable.image_error).showImageOnFail(R.drawable.image_error).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        this.progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.percentText = (TextView) findViewById(R.id.percent_text);

        // A fresh zoom view per load. The loader's callbacks capture this instance, so the fade-in
        // targets the view that was actually loaded.
        final ImageZoom zoomView = new ImageZoom(this.activity);
        this.imageLoader.displayImage(this.imageUrl, zoomView, this.displayOptions,
                new SimpleImageLoadingListener()
                {
                    @Override
                    public final void onLoadingStarted(String imageUri, View view)
                    {
                        progressBar.setProgress(0);
                        percentText.setText("0%");

                        progressLayout.setVisibility(View.VISIBLE);
                        percentText.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public final void onLoadingFailed(String imageUri, View view,
                            FailReason failReason)
                    {
                        progressLayout.setVisibility(View.GONE);
                        percentText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                    {

                        progressLayout.setVisibility(View.GONE);
                        percentText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                        // A URL fades in over 500 ms only when it is not yet in the shared list.
                        // Later loads of the same URL, in any dialog, appear without animation.
                        boolean firstDisplay = !shownUrls.contains(imageUri);
                        if (firstDisplay)
                        {
                            FadeInBitmapDisplayer.animate(zoomView, 500);
                            shownUrls.add(imageUri);
                        }
                    }
                }, new ImageLoadingProgressListener()
                {

                    @Override
                    public final void onProgressUpdate(String imageUri, View view, int current,
                            int total)
                    {
                        // The division is done in float, so a zero total does not throw. For
                        // example, current 512 and total 2048 give 100 * 512 / 2048 = 25, which
                        // shows as "25%".
                        int progress = Math.round(100.0f * current / total);
                        progressBar.setProgress(progress);
                        percentText.setText(String.valueOf(progress) + "%");
                    }
                });

        this.imageContainer.addView(zoomView);
        this.imageZoom = zoomView;

        this.wallpaperButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                // Cleared before the job starts, so a result left from an earlier click cannot
                // leak into this run's message.
                ImageDialog.this.wallpaperSet = false;

                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation(AnimationUtils.loadAnimation(ImageDialog.this.activity, R.anim.loading));
                // The button stays disabled until the UI callback re-enables it, so only one
                // wallpaper job can be started from it at a time.
                wallpaperButton.setEnabled(false);

                Thread thread = new Thread(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        synchronized (this)
                        {
                            loading = true;
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                            try
                            {
                                // After onCreate, imageZoom is set, so this branch reuses whatever
                                // drawable the view currently holds. The URL is fetched again only
                                // when no view exists.
                                if (imageZoom != null)
                                {
                                    // A null drawable or a drawable that is not a BitmapDrawable
                                    // throws here. The catch below turns that into a failed
                                    // result.
                                    Bitmap bitmap = ((BitmapDrawable) imageZoom.getDrawable()).getBitmap();
                                    wallpaperManager.setBitmap(bitmap);
                                }
                                else
                                {
                                    InputStream in = new URL(imageUrl).openConnection().getInputStream();
                                    wallpaperManager.setStream(in);
                                }
                                wallpaperSet = true;
                            }
                            catch (Exception e)
                            {
                                // Any failure, whether the cast, the network or the
                                // WallpaperManager call, ends up as the failure message. The
                                // exception itself is dropped.
                                wallpaperSet = false;
                            }

                            // View changes and toasts must happen on the main thread, so the
                            // result is posted back to the activity.
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public final void run()
                                {
                                    loading = false;
                                    wallpaperButton.setEnabled(true);
                                    loadingView.setVisibility(View.INVISIBLE);
                                    loadingView.clearAnimation();

                                    statusText.setVisibility(View.VISIBLE);

                                    if (wallpaperSet)
                                    {
                                        // The message joins two string resources with a space and
                                        // lowercases the second one, giving something like
                                        // "Wallpaper success".
                                        String statusStr = activity.getResources().getString(R.string.wallpaper)
                                                + " " + activity.getResources().getString(R.string.success).toLowerCase();
                                        statusText.setText(statusStr);
                                        SuccessToast.showRandom(activity, statusStr);
                                    }
                                    else
                                    {
                                        String statusStr = activity.getResources().getString(R.string.wallpaper)
                                                + " " + activity.getResources().getString(R.string.failed).toLowerCase();
                                        statusText.setText(statusStr);
                                        MessageToast.showRandom(activity, statusStr);
                                    }
                                }
                            });
                        }
                    }
                });
                thread.start();

            }
        });

        final ButtonImage shareButton = (ButtonImage) findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                try
                {
                    // If the view has no drawable, the resulting NullPointerException is swallowed
                    // and nothing is shared; a drawable with no bitmap is reported by sharePhoto.
                    Bitmap bitmap = ((BitmapDrawable) imageZoom.getDrawable()).getBitmap();
                    new AppCenterManager().sharePhoto(activity, bitmap, null);
                }
                catch (NullPointerException e)
                {
                }
            }
        });

        final ButtonImage cropButton = (ButtonImage) findViewById(R.id.crop_button);
        cropButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public final void onClick(View v)
            {
                try
                {
                    Bitmap bitmap = ((BitmapDrawable) imageZoom.getDrawable()).getBitmap();
                    // The bitmap is handed to CropActivity through a static field, not through the
                    // Intent. It is assigned before the null check, so a null bitmap also replaces
                    // any earlier pending one.
                    CropActivity.pendingBitmap = bitmap;
                    if (bitmap != null)
                    {
                        Intent intent = new Intent(activity, CropActivity.class);
                        activity.startActivity(intent);
                    }
                }
                catch (NullPointerException e)
                {
                    // Reached when the view has no drawable, so the user gets a crop error toast
                    // instead of a crash.
                    MessageToast.showRandom(activity, R.string.crop_error);
                }

            }
        });

        final ButtonImage downloadButton = (ButtonImage) findViewById(R.id.download_button);
        // With ads disabled, the button is hidden but its listener is still attached below. This
        // makes the save flow and its closing popup reachable only when adsEnabled is true.
        if (!this.adsEnabled)
        {
            downloadButton.setVisibility(View.GONE);
        }

        downloadButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public final void onClick(View v)
            {
                // Reset so the UI callback reflects only this run.
                saved = false;

                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation(AnimationUtils.loadAnimation(ImageDialog.this.activity, R.anim.loading));
                // Disabled until the UI callback, which blocks a second save from this button
                // while one is running.
                downloadButton.setEnabled(false);

                Thread thread = new Thread(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        synchronized (this)
                        {
                            try
                            {
                                // The save uses the bitmap on screen and downloads the URL only
                                // when that bitmap is null. A missing drawable throws a
                                // NullPointerException, which the outer catch reports as a failed
                                // save.
                                Bitmap bitmap = ((BitmapDrawable) imageZoom.getDrawable()).getBitmap();
                                if (bitmap == null)
                                {
                                    try
                                    {
                                        // Try-with-resources closes the connection's stream even
                                        // when decoding throws.
                                        try (InputStream in = new URL(imageUrl).openConnection().getInputStream())
                                        {
                                            // BitmapFactory.decodeStream returns null for data it
                                            // cannot decode. In that case bitmap.compress below
                                            // throws a NullPointerException, and the outer catch
                                            // reports a failed save.
                                            bitmap = BitmapFactory.decodeStream(in);
                                        }
                                        saved = true;
                                    }
                                    catch (OutOfMemoryError e)
                                    {
                                        // OutOfMemoryError is an Error rather than an Exception,
                                        // so it needs its own catch to keep the thread from dying
                                        // during decoding.
                                        MessageToast.showRandom(activity, "Error! Out Of Memory Error");
                                        saved = false;
                                    }
                                    catch (MalformedURLException e)
                                    {
                                        saved = false;
                                        e.printStackTrace();
                                    }
                                    catch (IOException e)
                                    {
                                        saved = false;
                                        e.printStackTrace();
                                    }
                                }
                                if (bitmap != null)
                                {
                                    saved = true;
                                }
                                saved = true;

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                // The whole JPEG, at quality 100, is buffered in memory before
                                // anything is written to disk.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                                // Write the bytes in file
                                File saveDir = new File(ImageDialog.this.saveDirectory);
                                // The result of mkdirs is ignored. If the directory cannot be
                                // created, createNewFile throws an IOException and the save is
                                // reported as failed.
                                saveDir.mkdirs();
                                // Naming the file after System.nanoTime gives a new name on each
                                // save, for example photo_84210933711.jpg. It is stored in a field
                                // because the UI callback reads it to build the path.
                                fileName  = "photo_" + System.nanoTime()
                                        + ".jpg";

                                File file = new File(saveDir, fileName);
                                try
                                {
                                    // createNewFile returns false when the file already exists,
                                    // and the FileOutputStream then overwrites it anyway.
                                    file.createNewFile();
                                    try (FileOutputStream out = new FileOutputStream(
                                            file))
                                    {
                                        out.write(bytes.toByteArray());
                                    }
                                    saved = true;
                                }
                                catch (IOException e)
                                {
                                    saved = false;
                                    e.printStackTrace();
                                }

                            }
                            catch (NullPointerException e)
                            {
                                // Covers a missing drawable and a null bitmap reaching compress.
                                // Either way, no file is reported.
                                saved = false;
                            }

                            // Button state, spinner, status text and toasts are updated on the
                            // main thread once the job has finished.
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public final void run()
                                {
                                    downloadButton.setEnabled(true);
                                    loadingView.setVisibility(View.INVISIBLE);
                                    loadingView.clearAnimation();
                                    statusText.setVisibility(View.VISIBLE);
                                    if (saved)
                                    {
                                        // This path matches the file written above only when
                                        // saveDirectory ends with a separator. File(saveDir, fileName)
                                        // adds one, but this concatenation does not.
                                        FileUtils.scanFile(activity, saveDirectory + fileName);
                                        statusText.setText("Image saved to " + saveDirectory + fileName);
                                        SuccessToast.showRandom(ImageDialog.this.activity, R.string.success);
                                    }
                                    else
                                    {
                                        String statusStr = activity.getResources().getString(R.string.save_image)
                                                + " " + activity.getResources().getString(R.string.failed).toLowerCase();
                                        statusText.setText(statusStr);
                                        MessageToast.showRandom(activity, statusStr);
                                    }

                                    // Runs after every save attempt, successful or not.
                                    MobileCorePopups.showMCPopup(activity, 0);
                                }
                            });
                        }

                    }
                });
                thread.start();

            }
        });

        setCanceledOnTouchOutside(true);
    }

    /**
     * imageUrl must not be null, or the equals call throws. While a wallpaper job is running, the
     * field keeps the old URL so that job's stream fallback is not changed mid-run, even though
     * the view below still loads the new URL. Before onCreate, imageContainer is null and only the
     * field is updated; onCreate then loads it.
     */
    public final void setUrl(String imageUrl)
    {
        if (!this.loading && !imageUrl.equals(this.imageUrl))
        {
            this.imageUrl = imageUrl;
        }

        if (this.imageContainer != null)
        {

            final ImageZoom zoomView = new ImageZoom(this.activity);
            this.imageLoader.displayImage(imageUrl, zoomView, this.displayOptions,
                    new SimpleImageLoadingListener()
                    {
                        @Override
                        public final void onLoadingStarted(String imageUri, View view)
                        {
                            progressBar.setProgress(0);
                            percentText.setText("0%");

                            progressLayout.setVisibility(View.VISIBLE);
                            percentText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public final void onLoadingFailed(String imageUri, View view,
                                FailReason failReason)
                        {
                            progressLayout.setVisibility(View.GONE);
                            percentText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public final void onLoadingComplete(String imageUri, View view,
                                Bitmap loadedImage)
                        {

                            progressLayout.setVisibility(View.GONE);
                            percentText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);

                            boolean firstDisplay = !shownUrls.contains(imageUri);
                            if (firstDisplay)
                            {
                                FadeInBitmapDisplayer.animate(zoomView, 500);
                                shownUrls.add(imageUri);
                            }
                        }
                    }, new ImageLoadingProgressListener()
                    {

                        @Override
                        public final void onProgressUpdate(String imageUri, View view, int current,
                                int total)
                        {
                            int progress = Math.round(100.0f * current / total);
                            progressBar.setProgress(progress);
                            percentText.setText(String.valueOf(progress) + "%");
                        }
                    });

            // The previous zoom view is removed before the new one is added, so the container
            // always holds a single image. Its in-flight load keeps a reference only to the
            // detached view.
            this.imageContainer.removeAllViews();
            this.imageContainer.addView(zoomView);
            // From here on, the buttons act on the new view.
            this.imageZoom = zoomView;
        }
    }

    /**
     * Each time the dialog is shown, the spinner is resynchronised with the loading flag, so a
     * wallpaper job still running from an earlier showing keeps its animation visible.
     */
    @Override
    public final void show()
    {
        if (this.loading)
        {
            if (this.loadingView != null)
            {
                this.loadingView.setVisibility(View.VISIBLE);
                this.loadingView.startAnimation(AnimationUtils.loadAnimation(ImageDialog.this.activity, R.anim.loading));
            }
        }
        else
        {
            if (this.loadingView != null)
            {
                this.loadingView
                        .setVisibility(View.INVISIBLE);
                this.loadingView.clearAnimation();
            }
        }

        if (this.statusText != null)
        {
            // Hides the previous result, so each showing starts without a stale message.
            this.statusText.setVisibility(View.GONE);
        }
        super.show();
    }

    @Override
    public final void dismiss()
    {
        // The dialog is dismissed first; the popup logic below runs after the window is gone.
        super.dismiss();

        if (this.adsEnabled)
        {
            // Show a popup on every seventh dismissal
            this.dismissCount++;
            // For example, dismissCount values 7, 14 and 21 show a popup, while 1 to 6 and 8 to 13
            // do not.
            if (this.dismissCount % 7 == 0)
            {
                MobileCorePopups.showMCPopupStart(this.activity, 0, false);
            }
        }
    }

}
