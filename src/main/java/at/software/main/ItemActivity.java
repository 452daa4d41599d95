/*
 * Adds the editor screen's own control panel of six toggles and fills in storage paths for the
 * shared editor base in IAInterface. Each toggle's popup is built on its first press and then
 * reused. A pick is turned into a layer by addImageURL, by addImageBitmap, or by loading it into
 * the single base image view. That base view, layerViews, imageContainer and layerAdapter are
 * inherited state, and they must change together so the layer list and the view tree match. Each
 * popup's dismiss listener unchecks its own toggle.
 */
package at.software.main;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import at.software.customeview.view.ImageGalleryPopup;
import at.software.customeview.view.PreviewPopup;
import at.software.customeview.view.ToggleGridPopup;
import at.software.dialog.TextEditDialog;
import at.software.model.ImageUrls;
import at.software.model.MessageItem;
import at.software.photo.Breadcrumbs;
import at.software.photos.PhotoList;
import at.software.stickers.AppCatalog;
import at.software.stickers.FunnyFrameLists;
import at.software.stickers.FunnyPhotoPaths;
import at.software.stickers.StickerCatalog;
import at.software.stickers.StyleListProvider;
import at.software.vn.funnyphoto.R;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import taurus.controlpanel.ControlPanelManager;
import taurus.customview.MessageToast;
import taurus.customview.ScaleImageView;

/**
 * Editor screen. The control panel's toggle ids 1 to 6 in initView are the same ids that
 * onCPButtonReady switches on, so adding or renumbering a toggle means changing both places.
 */
public class ItemActivity extends IAInterface {

	/**
	 * Assigned in initView and used only from there; before initView runs it is null.
	 */
	public ControlPanelManager controlPanel;

	@Override
	public void initExtra() {
		// getExtra runs before the parent's initExtra, so anything it sets is already in place
		// when the parent's step runs.
		getExtra();
		super.initExtra();
	}

	@Override
	public void initView() {
		controlPanel = (ControlPanelManager) findViewById(R.id.lltControlPanel_CategoryActivity);
		// The panel gets its handler before any toggle is added; setup is called only after all
		// six toggles exist.
		controlPanel.init(new ControlPanelHandler());

		// Every toggle passes -1 as its third argument; the returned buttons are kept so the
		// dismiss listeners can uncheck them later.
		mainToggle = controlPanel.addToggleButton(1, R.drawable.ico_setwallpaper, -1);
		frameToggle = controlPanel.addToggleButton(2, R.drawable.c47, -1);
		stickerToggle = controlPanel.addToggleButton(3, R.drawable.e6, -1);
		styleToggle = controlPanel.addToggleButton(4, R.drawable.d14, -1);
		messageToggle = controlPanel.addToggleButton(5, R.drawable.ico_messspng, -1);

		pickToggle = controlPanel.addToggleButton(6, R.drawable.ico_getphoto, -1);

		controlPanel.setup();

		// The parent's initView runs last, after the panel is fully built.
		super.initView();
	}

	@Override
	public void initOnCreate() {
		// The paths are set before super.initOnCreate so the parent's start-up already sees them;
		// GalleryActivity is opened with the same picture folder and album name from MainActivity.
		basePath = FunnyPhotoPaths.picturesDir;
		albumName = "Store/Pictures/Funny Photo HD";
		historyDir = FunnyPhotoPaths.funnyPhotoDir;
		super.initOnCreate();
	}

	@Override
	public void onCPButtonReady(int toggleId, View view) {
		switch (toggleId) {
		case 1:
			// The gallery popup is built on the first press only and then reused, so the history
			// tab and the picture tab are added once.
			if (galleryPopup == null) {
				// The gallery gets PhotoList.init() here, and addTab below calls PhotoList.init()
				// again for the picture tab.
				galleryPopup = new ImageGalleryPopup(ItemActivity.this,
						PhotoList.init(), 70, new ImageGalleryPopup.GalleryItemListener() {
							@Override
							public void onItemClick(ImageUrls url) {
								Breadcrumbs.trackScreenSize(ItemActivity.this);
								Breadcrumbs.trackBreadcrumb(url
										.getUrlFull());

								// The first pick creates the base view and adds it to both the
								// container and layerViews; later picks reuse that view and only
								// load a new image into it.
								historyItem = url;
								if (baseImage == null) {
									baseImage = new ScaleImageView(
											getBaseContext());
									FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
											FrameLayout.LayoutParams.WRAP_CONTENT,
											FrameLayout.LayoutParams.WRAP_CONTENT);
									baseImage.setLayoutParams(params);
									imageContainer.addView(baseImage);
									layerViews.add(baseImage);

									layerAdapter
											.notifyDataSetChanged();
								}
								try {
									// The load runs through imageLoader with loaderOptions, one
									// listener for start, failure and completion, and one for
									// progress.
									imageLoader
											.displayImage(
													historyItem
															.getUrlFull(),
													baseImage,
													loaderOptions,
													new SimpleImageLoadingListener() {

														@Override
														public void onLoadingStarted(
																String imageUri,
																View view) {
															// The bar restarts at 0 before the bottom strip is
															// shown, so a previous load's value never flashes.
															progressBar
																	.setProgress(0);
															percentText
																	.setText("0%");
															bottomLayout
																	.setVisibility(View.VISIBLE);
															percentText
																	.setVisibility(View.VISIBLE);
															progressBar
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onLoadingFailed(
																String imageUri,
																View view,
																FailReason failReason) {
															// On failure the progress views are hidden; the base
															// view keeps whatever image it held before.
															bottomLayout
																	.setVisibility(View.GONE);
															percentText
																	.setVisibility(View.GONE);
															progressBar
																	.setVisibility(View.GONE);
														}

														@Override
														public void onLoadingComplete(
																String imageUri,
																View view,
																Bitmap loadedImage) {
															try {
																bottomLayout
																		.setVisibility(View.GONE);
																percentText
																		.setVisibility(View.GONE);
																progressBar
																		.setVisibility(View.GONE);

																Animation anim = AnimationUtils.loadAnimation(
																		ItemActivity.this,
																		R.anim.fade_in);
																baseImage
																		.startAnimation(anim);
																// Clearing the colour filter makes the new image
																// show unfiltered even if a filter was set earlier.
																baseImage
																		.setColorFilter(null);

																// resize the container and the other layers to the loaded image
																new Handler()
																		.postDelayed(
																				new Runnable() {
																					@Override
																					public void run() {
																						// This runs 300 ms after completion. The container
																						// takes the base view's layout-param size, while
																						// every other layer takes the base view's actual
																						// pixel size; for example, a base view measured at
																						// 480 by 640 gives each other layer 480 by 640
																						// params.
																						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
																								baseImage
																										.getLayoutParams().width,
																								baseImage
																										.getLayoutParams().height);
																						imageContainer
																								.setLayoutParams(params);
																						// The base view is skipped with equals, so only the
																						// overlay layers are resized.
																						for (View v : layerViews) {
																							if (!v.equals(baseImage)) {
																								v.setLayoutParams(new FrameLayout.LayoutParams(
																										baseImage
																												.getWidth(),
																										baseImage
																												.getHeight()));
																							}
																						}
																						if (layerAdapter != null) {
																							layerAdapter
																									.notifyDataSetChanged();
																						}

																						// The new base image marks the work as not saved,
																						// then the breadcrumb session is closed.
																						setIsSave(false);
																						Breadcrumbs
																								.trackBreadcrumb(
																										"load frame",
																										"done");
																						Breadcrumbs
																								.trackend();
																					}
																				},
																				300);
															} catch (Exception e) {
																// The base view is removed from both layerViews and
																// the container so the list and the view tree stay
																// in step, and the next pick creates it again.
																if (baseImage != null) {
																	layerViews
																			.remove(baseImage);
																	imageContainer
																			.removeView(baseImage);
																	baseImage = null;
																	layerAdapter
																			.notifyDataSetChanged();
																}
															}
														}
													},
													new ImageLoadingProgressListener() {
														@Override
														public void onProgressUpdate(
																String imageUri,
																View view,
																int current,
																int total) {
															// The float multiply stops integer division from
															// dropping the fraction: current 512 of total 2048
															// gives 25 and shows "25%", and 1 of 3 gives 33.33,
															// which rounds to 33.
															int percent = Math
																	.round(100.0f * current
																			/ total);
															progressBar
																	.setProgress(percent);
															percentText
																	.setText(percent
																			+ "%");
														}
													});
								} catch (NullPointerException e) {
									// A NullPointerException raised while starting the load shows
									// a toast; the popup is still dismissed below.
									MessageToast.showRandom(
											ItemActivity.this,
											"Sorry! Please try again or restart program.");
								} catch (OutOfMemoryError e) {
									// On out-of-memory the base view is removed from both
									// layerViews and the container and set to null, so the next
									// pick builds a fresh view. The progress views are hidden as
									// well.
									Breadcrumbs
											.trackBreadcrumb("OutOfMemoryError");
									if (baseImage != null) {
										layerViews.remove(baseImage);
										imageContainer
												.removeView(baseImage);
									}
									baseImage = null;
									layerAdapter.notifyDataSetChanged();
									MessageToast
											.showRandom(ItemActivity.this,
													"Sorry! Out Of Memory Error.");
									bottomLayout
											.setVisibility(View.GONE);
									percentText
											.setVisibility(View.GONE);
									progressBar
											.setVisibility(View.GONE);
								}

								try {
									// The popup is closed after every pick, whether or not the
									// load started; exceptions thrown while dismissing are
									// swallowed.
									if (galleryPopup != null) {
										galleryPopup.dismiss();
									}
								} catch (NullPointerException e) {
								} catch (IllegalStateException e) {
								}

								// This closes the breadcrumb trail opened by trackScreenSize at
								// the start of the click.
								Breadcrumbs.trackend();
							}
						});
				galleryPopup
						.setOnDismissListener(new ImageGalleryPopup.GalleryDismissListener() {
							@Override
							public void onDismiss() {
								mainToggle.setChecked(false);
							}
						});
				// Tabs are added in order, the history tab first (read from history.atsoft in
				// funnyPhotoDir), then the picture tab; setup must come after the last tab.
				galleryPopup.addTabHistory(FunnyPhotoPaths.funnyPhotoDir + "history.atsoft");
				galleryPopup.addTab(true, R.drawable.tb_frame_funny,
						PhotoList.init());
				galleryPopup.setup();
			}
			// The popup is shown on every press. Only this case sets its toggle checked; every
			// case's dismiss listener clears it.
			galleryPopup.show(view);
			mainToggle.setChecked(true);
			break;
		case 2:
			if (framePopup == null) {
				// Frame picks go through addImageURL with the thumbnail URL, so each frame becomes
				// a new layer rather than replacing the base image.
				framePopup = new ToggleGridPopup(ItemActivity.this,
						FunnyFrameLists.listEnimoVang(),
						new ToggleGridPopup.ItemClickListener() {
							@Override
							public void onItemClick(String urlThumb) {
								Breadcrumbs
										.trackScreenSize(ItemActivity.this);
								Breadcrumbs
										.trackBreadcrumb(urlThumb);
								addImageURL(urlThumb);
								Breadcrumbs.trackend();
							}
						});
				framePopup
						.setOnDismissListener(new ToggleGridPopup.DismissListener() {
							@Override
							public void onDismiss() {
								frameToggle.setChecked(false);
							}
						});
				/** for funny Frame */
				framePopup.addSlot2(false, FunnyFrameLists.frame10, false);
				// The slots run from frame10 down to frame1. Only the final frame1 call passes
				// true as its first argument, and setup must follow the last slot.
				framePopup.addSlot2(false, FunnyFrameLists.frame9, false);
				framePopup.addSlot2(false, FunnyFrameLists.frame8, false);
				framePopup.addSlot2(false, FunnyFrameLists.frame7, false);
				framePopup.addSlot2(false, FunnyFrameLists.frame6, false);
				framePopup.addSlot1(false, FunnyFrameLists.frame4, false);
				framePopup.addSlot1(false, FunnyFrameLists.frame5, false);
				framePopup.addSlot1(false, FunnyFrameLists.frame3, true);
				framePopup.addSlot1(false, FunnyFrameLists.frame2, true);
				framePopup.addSlot1(true, FunnyFrameLists.frame1, true);
				framePopup.setup();
			}
			framePopup.show(view);
			break;
		case 3:
			if (stickerPopup == null) {
				// Stickers use the same lazy build, pick and dismiss pattern as frames, with their
				// own toggle and list.
				stickerPopup = new ToggleGridPopup(ItemActivity.this,
						StickerCatalog.listStickyFunny(),
						new ToggleGridPopup.ItemClickListener() {
							@Override
							public void onItemClick(String urlThumb) {
								Breadcrumbs
										.trackScreenSize(ItemActivity.this);
								Breadcrumbs
										.trackBreadcrumb(urlThumb);
								addImageURL(urlThumb);
								Breadcrumbs.trackend();
							}
						});

				stickerPopup
						.setOnDismissListener(new ToggleGridPopup.DismissListener() {
							@Override
							public void onDismiss() {
								stickerToggle.setChecked(false);
							}
						});

				/** for sticker Funny */
				stickerPopup.addSlot2(false,
						StickerCatalog.stickyTrace, false);
				stickerPopup.addSlot2(false,
						StickerCatalog.stickyLove2, false);
				stickerPopup.addSlot2(false,
						StickerCatalog.stickyCar, false);
				stickerPopup.addSlot2(false,
						StickerCatalog.sticky2014, false);
				stickerPopup.addSlot2(false,
						StickerCatalog.stickyTree, false);
				stickerPopup.addSlot2(false,
						StickerCatalog.stickyBall, false);

				stickerPopup.addSlot1(false,
						StickerCatalog.stickyLove, false);
				stickerPopup.addSlot1(false,
						StickerCatalog.stickyFlower, false);
				stickerPopup.addSlot1(false,
						StickerCatalog.stickyHalloween, false);
				stickerPopup.addSlot1(false,
						StickerCatalog.stickyNoen, false);
				stickerPopup.addSlot1(false,
						StickerCatalog.stickySnowman, false);

					// As with frames, only the last slot added passes true as its first argument.
					stickerPopup.addSlot1(true,
							StickerCatalog.stickyFunny, true);
				stickerPopup.setup();

			}
			stickerPopup.show(view);
			break;
		case 4:
			if (stylePopup == null) {
				// Styles add four addSlot1 slots, all with true as the third argument; only style4
				// passes true as the first.
				stylePopup = new ToggleGridPopup(ItemActivity.this,
						StyleListProvider.listStyleMu(),
						new ToggleGridPopup.ItemClickListener() {
							@Override
							public void onItemClick(String urlThumb) {
								Breadcrumbs
										.trackScreenSize(ItemActivity.this);
								Breadcrumbs
										.trackBreadcrumb(urlThumb);
								addImageURL(urlThumb);
								Breadcrumbs.trackend();
							}
						});
				stylePopup
						.setOnDismissListener(new ToggleGridPopup.DismissListener() {
							@Override
							public void onDismiss() {
								styleToggle.setChecked(false);
							}
						});

				stylePopup.addSlot1(false,
						StyleListProvider.style1, true);
				stylePopup.addSlot1(false,
						StyleListProvider.style2, true);
				stylePopup.addSlot1(false,
						StyleListProvider.style3,true);
				stylePopup.addSlot1(true,
						StyleListProvider.style4, true);
				stylePopup.setup();
			}
			stylePopup.show(view);
			break;
		case 5:
			// The list is fetched on every press, but the popup and the dialog listener keep the
			// list captured on the first press, because the popup is built only once.
			final List<MessageItem> messages = AppCatalog.listMessage();
			if (messagePopup == null) {
				messagePopup = new PreviewPopup(ItemActivity.this, messages,
						new PreviewPopup.PreviewItemListener() {
							@Override
							public void onItemClick(MessageItem msg) {
								Breadcrumbs
										.trackBreadcrumb("Add message popupGMessage");
								// The dialog hands back a rendered Bitmap through onOk, which
								// addImageBitmap adds as a new layer; the message list is passed
								// along with the chosen item.
								new TextEditDialog(ItemActivity.this,
										new TextEditDialog.ResultListener() {
											@Override
											public void onOk(Bitmap bm) {
												Breadcrumbs
														.trackScreenSize(ItemActivity.this);
												addImageBitmap(bm);
												Breadcrumbs
														.trackBreadcrumb("Add message done");
												Breadcrumbs
														.trackend();
											}
										}, msg, messages).show();
							}
						});
				messagePopup
						.setOnDismissListener(new PreviewPopup.PreviewDismissListener() {
							@Override
							public void onDismiss() {
								messageToggle.setChecked(false);
							}
						});
			}
			messagePopup.show(view);
			break;
		case 6:
			// Picking a new photo is handled by showQaPickImage in the parent, anchored to the
			// pressed toggle.
			showQaPickImage(view);
			break;
		default:
			break;
		}
	}

}
