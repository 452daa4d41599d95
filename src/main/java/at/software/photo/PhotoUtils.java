/*
 * Photo helpers for decoding a picked image into a screen-sized bitmap, saving a bitmap as a JPEG,
 * and keeping a serialized photo history. They also build timestamped file names, flip and rotate
 * bitmaps, resize overlay views to match the edited image, and decide when to prompt for a rating.
 * Failures are mostly shown as toasts and returned as null or false rather than thrown.
 */
package at.software.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.software.model.ImageUrls;
import at.software.model.PhotoRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import at.software.vn.funnyphoto.R;
import taurus.constants.AppConstants;
import taurus.customview.MessageToast;
import taurus.customview.ScaleImageView;
import taurus.customview.SuccessToast;
import taurus.dialog.LoveDialog;
import taurus.file.FileUtils;
import taurus.preference.PreferenceStore;

public final class PhotoUtils
{
	public final Bitmap getPhotoFromURI(final Activity activity, final Uri selectedImageUri, boolean isOrientation)
	{
		Bitmap resizedBitmap = null;
		try
		{
			Breadcrumbs.trackScreenSize(activity);
			ContentResolver resolver = activity.getContentResolver();

			// The first pass decodes bounds only, so outWidth and outHeight are read without
			// allocating pixels. The stream is then reopened because that decode consumed it.
			BitmapFactory.Options bfOptions = new BitmapFactory.Options();
			bfOptions.inJustDecodeBounds = true;
			InputStream is = resolver.openInputStream(selectedImageUri);
			BitmapFactory.decodeStream(is, null, bfOptions);
			is.close();
			int height = bfOptions.outHeight;
			int width = bfOptions.outWidth;
			bfOptions.inJustDecodeBounds = false;
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int screenH = metrics.heightPixels;
			int screenW = metrics.widthPixels;
			// Subsampling applies only when either side exceeds twice the screen, and its factor
			// comes from width alone. A 4000-wide image on a 1080-wide screen gives round(3.70) =
			// 4, decoding about 1000 pixels wide.
			if (width > screenW * 2 || height > screenH * 2)
			{
				int sampleSize = Math.round((float) width / screenW);
				Breadcrumbs.trackBreadcrumb("sampleSize", sampleSize + "");
				bfOptions.inSampleSize = sampleSize;
				is = resolver.openInputStream(selectedImageUri);
				resizedBitmap = BitmapFactory.decodeStream(is, null, bfOptions);
			}
			else
			{
				is = resolver.openInputStream(selectedImageUri);
				resizedBitmap = BitmapFactory.decodeStream(is);
			}
			is.close();

			Breadcrumbs.trackBreadcrumb("ogrin image", "w:" + width + "-h:" + height);
			Breadcrumbs.trackBreadcrumb("options after", "w:" + resizedBitmap.getWidth() + "-h:" + resizedBitmap.getHeight());
			// When isOrientation is set, landscape sources are turned 90 degrees, so width and
			// height swap before the final scale.
			if (isOrientation && width > height)
				resizedBitmap = rotate(resizedBitmap);

			// The result is scaled to the screen width, capped at 1080, keeping the aspect ratio:
			// a 1000x750 bitmap on a 1440-wide screen becomes 1080x810.
			final int MAX_SIZE = 1080;
			if (screenW > MAX_SIZE)
				screenW = MAX_SIZE;
			resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, screenW, (int) (resizedBitmap.getHeight() * ((float) screenW / (float) resizedBitmap.getWidth())), true);
			Breadcrumbs.trackBreadcrumb("done return bitmap");
			return resizedBitmap;
		}
		catch (FileNotFoundException fnfe)
		{
			MessageToast.showRandom(activity, "Error! File Not Found Exception");
		}
		catch (NullPointerException npe)
		{
			MessageToast.showRandom(activity, "Error! Null Pointer Exception");
		}
		catch (OutOfMemoryError oome)
		{
			MessageToast.showRandom(activity, R.string.out_of_memory);
		}
		catch (Exception e)
		{
		}

		return null;
	}

	public final boolean saveToSdCard(final Activity activity, final String root, final String folder, final String filename, final Bitmap bitmap, final TextView loadingView)
	{
		boolean success = false;
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			File directory = new File(root);
			directory.mkdirs();
			File f = new File(directory, filename);
			f.createNewFile();
			try (FileOutputStream fo = new FileOutputStream(f))
			{
				fo.write(bytes.toByteArray());
			}
			success = true;
		}
		catch (IOException e)
		{
			MessageToast.showRandom(activity, R.string.io_error);
		}
		catch (OutOfMemoryError oome)
		{
			MessageToast.showRandom(activity, "Sorry! Out Of Memory Error");
		}
		catch (Exception e)
		{
		}

		if (success)
		{
			// The scanned path joins root and filename directly, so root is expected to end with a
			// path separator.
			FileUtils.scanFile(activity, root + filename);
			SuccessToast.showRandom(activity, R.string.save_success);
		}
		else
		{
			MessageToast.showRandom(activity, R.string.save_failed);
			if (loadingView != null && loadingView.getVisibility() != View.GONE)
				loadingView.setVisibility(View.GONE);
		}
		return success;
	}

	/**
	 * Rewrites the history file as a stream of serialized PhotoRecords, moving the given full URL
	 * to the end. Existing records are read back, any record with the same URL is dropped, and a
	 * new record is appended. A null imageUrls leaves the file untouched.
	 */
	public final void writeHistory(final Activity activity, final ImageUrls imageUrls, final String root, final String fileHistoryName, final int max)
	{
		if (imageUrls != null)
		{
			File directory = new File(root);
			directory.mkdirs();
			File f = new File(directory, fileHistoryName);
			List<PhotoRecord> list = new ArrayList<PhotoRecord>();
			// A missing file throws FileNotFoundException here, which is caught and leaves the
			// list empty. Otherwise reading ends when readObject throws EOFException at end of
			// stream, and the records already read are kept.
			try (FileInputStream fis = new FileInputStream(f);
					ObjectInputStream in = new ObjectInputStream(fis))
			{
				Object result;
				if (f.exists())
				{
					while ((result = in.readObject()) != null)
					{
						if (result instanceof PhotoRecord)
							list.add((PhotoRecord) result);
					}
				}
			}
			catch (ClassNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (StreamCorruptedException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
			}

			// Opening the output truncates the file, which is why the old records were buffered
			// into the list first.
			try (FileOutputStream fos = new FileOutputStream(f);
					ObjectOutputStream out = new ObjectOutputStream(fos))
			{
				for (PhotoRecord record : list)
				{
					if (!record.getUrl().equals(imageUrls.getUrlFull()))
						out.writeObject(record);
				}

				out.writeObject(new PhotoRecord(imageUrls.getUrlThumb(), imageUrls.getUrlFull()));
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds names from day, month and h-m-s with no padding, and Calendar.MONTH counts from zero.
	 * A time of 14:07:03 ends the name with "14-7-3.jpg".
	 */
	public final static String getfileName()
	{
		Calendar calendar = Calendar.getInstance();
		int mon = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		return "photo " + day + mon + " " + hour + "-" + minute + "-" + second + ".jpg";
	}

	/**
	 * Mirrors a bitmap into a new one: type 1 flips top-to-bottom, type 2 flips left-to-right, and
	 * any other type returns null.
	 */
	public static Bitmap flip(Bitmap src, int type)
	{
		Matrix matrix = new Matrix();
		if (type == 1)
		{
			matrix.preScale(1.0f, -1.0f);
		}
		else if (type == 2)
		{
			matrix.preScale(-1.0f, 1.0f);
		}
		else
			return null;

		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}

	/**
	 * Returns a new bitmap turned 90 degrees clockwise, so a 400x300 source becomes 300x400.
	 */
	public static Bitmap rotate(Bitmap bitmap)
	{
		Matrix mat = new Matrix();
		mat.postRotate(+90);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
	}

	/**
	 * Sizes the frame to imageEdit's layout params and every other view in listTouch to
	 * imageEdit's measured size. Nothing happens if either the frame or the image is null.
	 */
	public final void refreshFrame(FrameLayout frameEditPhoto, ScaleImageView imageEdit, List<View> listTouch)
	{
		if (frameEditPhoto != null && imageEdit != null)
		{
			imageEdit.clearAnimation();
			frameEditPhoto.setLayoutParams(new FrameLayout.LayoutParams(imageEdit.getLayoutParams().width, imageEdit.getLayoutParams().height));
			for (View v : listTouch)
			{
				if (!v.equals(imageEdit))
					v.setLayoutParams(new FrameLayout.LayoutParams(imageEdit.getWidth(), imageEdit.getHeight()));
			}
		}
	}

	public static boolean showRate(Activity activity, PreferenceStore preferenceStore)
	{
		boolean showRate = false;
		if (preferenceStore == null)
			preferenceStore = new PreferenceStore(activity);

		if (preferenceStore.getBoolean(AppConstants.PREF_KEY_RATED, false) == false)
		{
			// The counter defaults to 1 and is stored incremented on each call until the user has
			// rated. The love dialog therefore shows on the calls that read 3, 6 and 9 (the third,
			// sixth and ninth call), then never again.
			int count = preferenceStore.getInt(AppConstants.KEY_RATE_COUNT, 1);
			if (count < 10 && count % 3 == 0)
			{
				LoveDialog dialog = new LoveDialog(activity);
				dialog.show();
				showRate = true;
			}
			preferenceStore.set(AppConstants.KEY_RATE_COUNT, ++count);
		}
		return showRate;
	}
}
