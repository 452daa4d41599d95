/*
 * Pixel-by-pixel colour filters. Every effect copies the source into an int array with pixels,
 * rewrites each packed ARGB value while keeping its alpha, and writes the array into a fresh
 * ARGB_8888 bitmap with bitmap. Channel results go through clamp to stay within 0 to 255. The
 * class holds no state. A 1000 by 1000 source needs a 4 MB array on top of both bitmaps.
 */
package at.software.effect;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * The effects EffectDialog runs itself. Each method reads the pixels of the source and returns a
 * new bitmap of the same size; the source is left as it is.
 */
public final class EffectProcessor {

	/**
	 * Contrast by value: positive values spread the colours away from middle gray, negative ones
	 * pull them in.
	 */
	public Bitmap applyContrastEffect(Bitmap src, double value) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] px = pixels(src);
		// The factor is squared. Value 50 gives 2.25. Value 0 gives 1, which leaves colours about
		// as they were. Value -100 gives 0, which turns every channel into 127.
		double contrast = Math.pow((100 + value) / 100, 2);
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			px[i] = Color.argb(Color.alpha(c), contrast(Color.red(c), contrast),
					contrast(Color.green(c), contrast), contrast(Color.blue(c), contrast));
		}
		return bitmap(px, w, h);
	}

	/** Snow: random pixels that are bright enough turn white. */
	public Bitmap applySnowEffect(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] px = pixels(src);
		// A new unseeded Random on each call, so each run puts the flakes in different places.
		Random random = new Random();
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			// about one pixel in twenty, among those with every channel above 50
			if (random.nextInt(20) == 0 && Color.red(c) > 50 && Color.green(c) > 50 && Color.blue(c) > 50) {
				px[i] = Color.argb(Color.alpha(c), 255, 255, 255);
			}
		}
		return bitmap(px, w, h);
	}

	/** Gray, then each channel raised by depth times its own factor. */
	public Bitmap applySepiaToningEffect(Bitmap src, int depth, double red, double green, double blue) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			// Example: pure red 255 gives a gray of 76, and with depth 20 and a red factor of 1.0
			// the red channel becomes 96.
			int gray = (int) (0.3 * Color.red(c) + 0.59 * Color.green(c) + 0.11 * Color.blue(c));
			px[i] = Color.argb(Color.alpha(c), clamp(gray + (int) (depth * red)),
					clamp(gray + (int) (depth * green)), clamp(gray + (int) (depth * blue)));
		}
		return bitmap(px, w, h);
	}

	/** Black spots: random pixels turn black. */
	public Bitmap applyBlackFilter(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] px = pixels(src);
		Random random = new Random();
		for (int i = 0; i < px.length; i++) {
			// about one pixel in twenty
			if (random.nextInt(20) == 0) {
				px[i] = Color.argb(Color.alpha(px[i]), 0, 0, 0);
			}
		}
		return bitmap(px, w, h);
	}

	private static int contrast(int channel, double contrast) {
		// Maps the channel to -0.5..0.5 around mid gray, scales it and maps it back. Example: 200
		// with factor 2.25 gives 0.284 × 2.25 + 0.5 = 1.14, so 290, which is clamped to 255.
		return clamp((int) (((channel / 255.0 - 0.5) * contrast + 0.5) * 255));
	}

	private static int[] pixels(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] px = new int[w * h];
		// The stride is the width, so row y starts at index y × w.
		src.getPixels(px, 0, w, 0, 0, w, h);
		return px;
	}

	private static Bitmap bitmap(int[] px, int w, int h) {
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(px, 0, w, 0, 0, w, h);
		return result;
	}

	private static int clamp(int v) {
		return v < 0 ? 0 : (v > 255 ? 255 : v);
	}
}
