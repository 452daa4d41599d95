/*
 * Stand-in for the outside cn.Ragnarok filter code (not served by any registry): each style number
 * EffectDialog uses is a simple real filter.
 */
package cn.Ragnarok;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Picture styles by number. Each style reads the pixels of the source and returns a new bitmap;
 * the source is left as it is.
 */
public final class StyleChanger {

	/**
	 * 1 gray, 2 relief, 3 blur, 4 oil, 5 neon, 6 pixelate, 7 tv, 8 invert, 9 block, 10 old,
	 * 11 sharpen, 12 light, 13 lomo, 14 hdr, 16 glow, 17 sketch. Any other style gives null.
	 */
	public static Bitmap changeStyle(Bitmap src, int style) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] px = new int[w * h];
		src.getPixels(px, 0, w, 0, 0, w, h);

		int[] out;
		switch (style) {
			case 1:
				out = gray(px);
				break;
			case 2:
				out = relief(px, w, h);
				break;
			case 3:
				out = blur(px, w, h, 3);
				break;
			case 4:
				out = oil(px, w, h);
				break;
			case 5:
				out = neon(px, w, h);
				break;
			case 6:
				out = pixelate(px, w, h);
				break;
			case 7:
				out = tv(px, w, h);
				break;
			case 8:
				out = invert(px);
				break;
			case 9:
				out = block(px);
				break;
			case 10:
				out = old(px);
				break;
			case 11:
				out = convolve(px, w, h, new float[] { -1, -1, -1, -1, 9, -1, -1, -1, -1 }, 0);
				break;
			case 12:
				out = light(px, w, h);
				break;
			case 13:
				out = lomo(px, w, h);
				break;
			case 14:
				out = hdr(px, w, h);
				break;
			case 16:
				out = glow(px, w, h);
				break;
			case 17:
				out = sketch(px, w, h);
				break;
			default:
				return null;
		}

		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(out, 0, w, 0, 0, w, h);
		return result;
	}

	// ---- the styles ----

	private static int[] gray(int[] px) {
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			int g = luma(px[i]);
			out[i] = argb(alpha(px[i]), g, g, g);
		}
		return out;
	}

	/** Emboss: light from the top left, flat areas become middle gray. */
	private static int[] relief(int[] px, int w, int h) {
		return gray(convolve(px, w, h, new float[] { -1, -1, 0, -1, 0, 1, 0, 1, 1 }, 128));
	}

	/** For each pixel the most common brightness around it wins, and its colours are averaged. */
	private static int[] oil(int[] px, int w, int h) {
		final int radius = 3;
		final int levels = 16;
		int[] out = new int[px.length];
		int[] count = new int[levels];
		int[] sumR = new int[levels];
		int[] sumG = new int[levels];
		int[] sumB = new int[levels];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				for (int l = 0; l < levels; l++) {
					count[l] = sumR[l] = sumG[l] = sumB[l] = 0;
				}
				for (int dy = -radius; dy <= radius; dy++) {
					int yy = clamp(y + dy, 0, h - 1);
					for (int dx = -radius; dx <= radius; dx++) {
						int c = px[yy * w + clamp(x + dx, 0, w - 1)];
						int l = luma(c) * levels / 256;
						count[l]++;
						sumR[l] += red(c);
						sumG[l] += green(c);
						sumB[l] += blue(c);
					}
				}
				int best = 0;
				for (int l = 1; l < levels; l++) {
					if (count[l] > count[best]) {
						best = l;
					}
				}
				int n = count[best];
				out[y * w + x] = argb(alpha(px[y * w + x]), sumR[best] / n, sumG[best] / n, sumB[best] / n);
			}
		}
		return out;
	}

	/** Colour edges on black, with a blurred copy of the edges added as the glow. */
	private static int[] neon(int[] px, int w, int h) {
		int[] edges = edges(px, w, h);
		int[] halo = blur(edges, w, h, 2);
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			out[i] = argb(alpha(px[i]),
					red(edges[i]) + red(halo[i]) * 2,
					green(edges[i]) + green(halo[i]) * 2,
					blue(edges[i]) + blue(halo[i]) * 2);
		}
		return out;
	}

	/** Square blocks of the average colour. */
	private static int[] pixelate(int[] px, int w, int h) {
		int size = Math.max(4, Math.min(w, h) / 32);
		int[] out = new int[px.length];
		for (int by = 0; by < h; by += size) {
			for (int bx = 0; bx < w; bx += size) {
				int ey = Math.min(by + size, h);
				int ex = Math.min(bx + size, w);
				int r = 0, g = 0, b = 0, n = 0;
				for (int y = by; y < ey; y++) {
					for (int x = bx; x < ex; x++) {
						int c = px[y * w + x];
						r += red(c);
						g += green(c);
						b += blue(c);
						n++;
					}
				}
				for (int y = by; y < ey; y++) {
					for (int x = bx; x < ex; x++) {
						out[y * w + x] = argb(alpha(px[y * w + x]), r / n, g / n, b / n);
					}
				}
			}
		}
		return out;
	}

	/** Dark scan lines on every third row and grain over the rest. */
	private static int[] tv(int[] px, int w, int h) {
		Random random = new Random();
		int[] out = new int[px.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = px[y * w + x];
				if (y % 3 == 0) {
					out[y * w + x] = argb(alpha(c), red(c) / 3, green(c) / 3, blue(c) / 3);
				} else {
					int noise = random.nextInt(81) - 40;
					out[y * w + x] = argb(alpha(c), red(c) + noise, green(c) + noise, blue(c) + noise);
				}
			}
		}
		return out;
	}

	private static int[] invert(int[] px) {
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			out[i] = argb(alpha(c), 255 - red(c), 255 - green(c), 255 - blue(c));
		}
		return out;
	}

	/** Block print: black or white by brightness. */
	private static int[] block(int[] px) {
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			int v = luma(px[i]) < 128 ? 0 : 255;
			out[i] = argb(alpha(px[i]), v, v, v);
		}
		return out;
	}

	/** Sepia, a little faded. */
	private static int[] old(int[] px) {
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			int r = red(c), g = green(c), b = blue(c);
			int sr = (int) (0.393 * r + 0.769 * g + 0.189 * b);
			int sg = (int) (0.349 * r + 0.686 * g + 0.168 * b);
			int sb = (int) (0.272 * r + 0.534 * g + 0.131 * b);
			out[i] = argb(alpha(c), 20 + clamp(sr, 0, 255) * 7 / 8, 20 + clamp(sg, 0, 255) * 7 / 8,
					20 + clamp(sb, 0, 255) * 7 / 8);
		}
		return out;
	}

	/** A round light at the centre, strongest in the middle and gone at its edge. */
	private static int[] light(int[] px, int w, int h) {
		int cx = w / 2, cy = h / 2;
		double radius = Math.max(1, Math.min(w, h) / 2);
		int[] out = new int[px.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = px[y * w + x];
				double d = Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy));
				int add = d < radius ? (int) (150 * (1 - d / radius)) : 0;
				out[y * w + x] = argb(alpha(c), red(c) + add, green(c) + add, blue(c) + add);
			}
		}
		return out;
	}

	/** Stronger colours and darkened corners. */
	private static int[] lomo(int[] px, int w, int h) {
		double cx = w / 2.0, cy = h / 2.0;
		double max = cx * cx + cy * cy;
		int[] out = new int[px.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = px[y * w + x];
				int g = luma(c);
				double dark = 1 - 0.8 * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
				out[y * w + x] = argb(alpha(c), (int) ((g + (red(c) - g) * 1.6) * dark),
						(int) ((g + (green(c) - g) * 1.6) * dark), (int) ((g + (blue(c) - g) * 1.6) * dark));
			}
		}
		return out;
	}

	/** Local contrast: each pixel pushed away from the blurred average of its area. */
	private static int[] hdr(int[] px, int w, int h) {
		int[] soft = blur(px, w, h, Math.max(4, Math.min(w, h) / 16));
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			int c = px[i], s = soft[i];
			out[i] = argb(alpha(c), red(c) + (red(c) - red(s)) * 3 / 2,
					green(c) + (green(c) - green(s)) * 3 / 2, blue(c) + (blue(c) - blue(s)) * 3 / 2);
		}
		return out;
	}

	/** A blurred copy laid over the original with a screen blend. */
	private static int[] glow(int[] px, int w, int h) {
		int[] soft = blur(px, w, h, 6);
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			int c = px[i], s = soft[i];
			out[i] = argb(alpha(c), screen(red(c), red(s)), screen(green(c), green(s)),
					screen(blue(c), blue(s)));
		}
		return out;
	}

	/** Pencil lines on white: the gray image colour-dodged with its blurred negative. */
	private static int[] sketch(int[] px, int w, int h) {
		int[] gray = gray(px);
		int[] soft = blur(invert(gray), w, h, 4);
		int[] out = new int[px.length];
		for (int i = 0; i < px.length; i++) {
			int g = red(gray[i]);
			int b = red(soft[i]);
			int v = b >= 255 ? 255 : Math.min(255, g * 255 / (255 - b));
			out[i] = argb(alpha(px[i]), v, v, v);
		}
		return out;
	}

	// ---- shared helpers ----

	/** 3x3 convolution of each colour channel, edges repeated, alpha kept. */
	private static int[] convolve(int[] px, int w, int h, float[] k, int bias) {
		int[] out = new int[px.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float r = bias, g = bias, b = bias;
				for (int ky = 0; ky < 3; ky++) {
					int yy = clamp(y + ky - 1, 0, h - 1);
					for (int kx = 0; kx < 3; kx++) {
						int c = px[yy * w + clamp(x + kx - 1, 0, w - 1)];
						float f = k[ky * 3 + kx];
						r += f * red(c);
						g += f * green(c);
						b += f * blue(c);
					}
				}
				out[y * w + x] = argb(alpha(px[y * w + x]), (int) r, (int) g, (int) b);
			}
		}
		return out;
	}

	/** Sobel edge strength of each colour channel. */
	private static int[] edges(int[] px, int w, int h) {
		int[] out = new int[px.length];
		int[] rgb = new int[3];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				for (int k = 0; k < 3; k++) {
					int shift = 16 - k * 8;
					int gx = at(px, w, h, x + 1, y - 1, shift) + 2 * at(px, w, h, x + 1, y, shift)
							+ at(px, w, h, x + 1, y + 1, shift) - at(px, w, h, x - 1, y - 1, shift)
							- 2 * at(px, w, h, x - 1, y, shift) - at(px, w, h, x - 1, y + 1, shift);
					int gy = at(px, w, h, x - 1, y + 1, shift) + 2 * at(px, w, h, x, y + 1, shift)
							+ at(px, w, h, x + 1, y + 1, shift) - at(px, w, h, x - 1, y - 1, shift)
							- 2 * at(px, w, h, x, y - 1, shift) - at(px, w, h, x + 1, y - 1, shift);
					rgb[k] = Math.abs(gx) + Math.abs(gy);
				}
				out[y * w + x] = argb(alpha(px[y * w + x]), rgb[0], rgb[1], rgb[2]);
			}
		}
		return out;
	}

	/** One channel of the pixel at x, y, coordinates outside the picture moved to its edge. */
	private static int at(int[] px, int w, int h, int x, int y, int shift) {
		return (px[clamp(y, 0, h - 1) * w + clamp(x, 0, w - 1)] >> shift) & 0xff;
	}

	/** Box blur of the colour channels, a horizontal then a vertical pass, edges repeated. */
	private static int[] blur(int[] px, int w, int h, int radius) {
		int[] tmp = new int[px.length];
		int[] out = new int[px.length];
		for (int y = 0; y < h; y++) {
			blurLine(px, tmp, y * w, 1, w, radius);
		}
		for (int x = 0; x < w; x++) {
			blurLine(tmp, out, x, w, h, radius);
		}
		return out;
	}

	/** Running-sum average along one row or column: len pixels from start, step apart. */
	private static void blurLine(int[] in, int[] out, int start, int step, int len, int radius) {
		int n = radius * 2 + 1;
		int r = 0, g = 0, b = 0;
		for (int d = -radius; d <= radius; d++) {
			int c = in[start + clamp(d, 0, len - 1) * step];
			r += red(c);
			g += green(c);
			b += blue(c);
		}
		for (int i = 0; i < len; i++) {
			out[start + i * step] = argb(alpha(in[start + i * step]), r / n, g / n, b / n);
			int add = in[start + clamp(i + radius + 1, 0, len - 1) * step];
			int drop = in[start + clamp(i - radius, 0, len - 1) * step];
			r += red(add) - red(drop);
			g += green(add) - green(drop);
			b += blue(add) - blue(drop);
		}
	}

	private static int screen(int a, int b) {
		return 255 - (255 - a) * (255 - b) / 255;
	}

	private static int luma(int c) {
		return (red(c) * 299 + green(c) * 587 + blue(c) * 114) / 1000;
	}

	private static int alpha(int c) {
		return c >>> 24;
	}

	private static int red(int c) {
		return (c >> 16) & 0xff;
	}

	private static int green(int c) {
		return (c >> 8) & 0xff;
	}

	private static int blue(int c) {
		return c & 0xff;
	}

	/** Packs the channels, each clamped to 0..255. */
	private static int argb(int a, int r, int g, int b) {
		return (a << 24) | (clamp(r, 0, 255) << 16) | (clamp(g, 0, 255) << 8) | clamp(b, 0, 255);
	}

	private static int clamp(int v, int min, int max) {
		return v < min ? min : (v > max ? max : v);
	}
}
