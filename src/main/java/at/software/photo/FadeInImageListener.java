/*
 * Fades a loaded image into its ImageView only the first time a given URI finishes loading. Later
 * loads of the same URI show without animation.
 */
package at.software.photo;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class FadeInImageListener extends SimpleImageLoadingListener
{
	/**
	 * Static, so the first-display record spans every listener instance. Entries are added and
	 * never removed.
	 */
	final static List<String>	displayedUrls	= Collections.synchronizedList(new LinkedList<String>());

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap)
	{
		if (loadedBitmap != null)
		{
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !displayedUrls.contains(imageUri);
			if (firstDisplay)
			{
				FadeInBitmapDisplayer.animate(imageView, 500);
				displayedUrls.add(imageUri);
			}
		}
	}
}
