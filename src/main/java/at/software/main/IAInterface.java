/*
 * Builds a picture from stacked layers inside one FrameLayout: photos from the camera, the
 * gallery, a shared intent or a URL become MyImageView layers that the user scales, rotates and
 * drags, reorders in a drag-sort list, and edits through a per-layer menu. The list layerViews is
 * the shared model: the layer adapter draws its rows from it, the container's child order is
 * rebuilt from it, and currentImage names the layer that touch gestures transform. Save and share
 * wait 300 ms, then flatten the container into one bitmap on the UI thread. onCreate must load the
 * layout before init finds views, and must run initLayoutView, which creates layerAdapter, before
 * any layer is added. The methods initOnCreate, initView, initExtra and onCPButtonReady are empty
 * here and do nothing unless overridden.
 */
package at.software.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager.BadTokenException;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import at.software.customeview.dragsort.DragSortListView;
import at.software.customeview.gesture.MoveGestureDetector;
import at.software.customeview.gesture.MoveGestureDetector.MoveGestureCallback;
import at.software.customeview.gesture.RotateGestureDetector;
import at.software.customeview.gesture.RotateGestureDetector.RotateGestureCallback;
import at.software.customeview.view.ImageGalleryPopup;
import at.software.customeview.view.MyImageView;
import at.software.customeview.view.PreviewPopup;
import at.software.customeview.view.ToggleGridPopup;
import at.software.dialog.EffectDialog;
import at.software.dialog.IntroDialog;
import at.software.model.ImageUrls;
import at.software.vn.funnyphoto.R;
import at.software.settings.SettingManager;
import at.software.photo.Breadcrumbs;
import at.software.photo.PhotoUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import taurus.advertiser.MobileCorePopups;
import taurus.advertiser.NewAdmobAds;
import taurus.appcenter.AppCenterManager;
import taurus.controlpanel.ControlPanelManager;
import taurus.customview.MessageToast;
import taurus.customview.ScaleImageView;
import taurus.dialog.ConfirmDialog;
import taurus.dialog.LoadingDialog;
import taurus.dialog.SaveImageDialog;
import taurus.file.FileUtils;
import taurus.preference.PreferenceStore;
import taurus.quickaction.ActionItem;
import taurus.quickaction.QuickAction;

/**
 * Acts as the click listener for the save button and as the touch listener for every touch-enabled
 * layer, so one onTouch serves all layers.
 */
public class IAInterface extends Activity implements OnClickListener, OnTouchListener {
	public DisplayImageOptions loaderOptions;
	public DisplayImageOptions placeholderOptions;

	public ImageUrls historyItem;
	/**
	 * basePath is joined directly with fileName to test for and name the saved file, so it must
	 * end with a separator.
	 */
	public String basePath;
	public String albumName;
	public String historyDir;
	/**
	 * Holds either the camera output file chosen before launching the camera, or the Uri returned
	 * by the gallery or a send intent.
	 */
	public Uri imageUri;
	public LoadingDialog progressDialog;// dialog
	SaveImageDialog previewDialog;

	// touch event
	public ScaleGestureDetector scaleDetector;
	public RotateGestureDetector rotateDetector;
	public MoveGestureDetector moveDetector;
	// Toolbar buttons
	public ToggleButton mainToggle;
	public ToggleButton frameToggle;
	public ToggleButton styleToggle;
	public ToggleButton stickerToggle;
	public ToggleButton pickToggle;
	public ToggleButton messageToggle;
	public Button saveButton;
	public TextView progressText;
	public TextView unsavedHint;
	public LinearLayout bottomLayout;
	public ProgressBar progressBar;
	public TextView percentText;
	// Main content
	public MyImageView currentImage;
	public FrameLayout imageContainer;
	public ScaleImageView baseImage;
	public ImageGalleryPopup galleryPopup;
	public ToggleGridPopup framePopup;
	public ToggleGridPopup stickerPopup;
	public ToggleGridPopup stylePopup;
	public PreviewPopup messagePopup;

	public LayerAdapter layerAdapter;
	/**
	 * Index 0 is added to the container first and so is drawn at the bottom; the last entry is on
	 * top.
	 */
	public List<View> layerViews = new ArrayList<View>();
	public DragSortListView layerList;
	/**
	 * Starts true so that back leaves at once before anything is edited; adding, touching or
	 * editing a layer sets it false through setIsSave.
	 */
	public boolean isSaved = true;
	public String fileName = "";
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public PreferenceStore preferences = new PreferenceStore(this);
	/**extra*/
	public boolean hasExtra = false;
	/**
	 * Marks a highlighted row whose layer is not a MyImageView, because currentImage cannot point
	 * at such a layer; -1 means no row.
	 */
	int selectedIndex = -1; // for click text layer to view
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Settings are applied before the layout is inflated.
		new SettingManager(this).onLoad(this);
		setContentView(R.layout.activity_i2a);
		initOnCreate();// any job befor init
		init();
		// Must come before initExtra, because addImageBitmap calls layerAdapter, which only exists
		// after this call.
		initLayoutView();// init layout drag view
		// The detectors are created before initExtra, so layers added from an incoming intent can
		// be gestured at once.
		scaleDetector = new ScaleGestureDetector(getApplicationContext(),new ScaleGestureListener());
		rotateDetector = new RotateGestureDetector(getApplicationContext(),new RotateGestureListener());
		moveDetector = new MoveGestureDetector(getApplicationContext(), new MoveGestureListener());

		initAds();
		initExtra();
	}
	// init anything Before init
	public void initOnCreate() {}
	// init and apply to view
	public void initView() {}
	// call to init any extra job
	public void initExtra() {}

	/**
	 * hasExtra is set true before the test, so the delayed click on mainToggle is posted on every
	 * call, whether or not a send intent arrived.
	 */
	public void getExtra(){
		Intent intent = getIntent();
		String action = intent.getAction();
		hasExtra = true;
		if (action != null && action.equals(Intent.ACTION_SEND)) {
				// For a send intent the image is read from the intent data and added as a new
				// layer.
				imageUri = intent.getData();
				Bitmap photo = new PhotoUtils().getPhotoFromURI(this, imageUri, true);
				addImageBitmap(photo);
				// Removes the camera temp file so a later camera shot cannot be mistaken for an
				// old one.
				File file = new File(
						Environment.getExternalStorageDirectory(),
						"Android/temp/temp.jpg");
				if (file.exists()) file.delete();
		}

		if (hasExtra) {

			Handler handler = new Handler();
			// The click waits one second; any exception from it is dropped so a torn-down view
			// cannot crash the activity.
			handler.postDelayed(new Runnable() {
				public void run() {
					try {
						if (mainToggle != null)
							mainToggle.performClick();
					} catch (Exception e) {}
				}
			}, 1000);
		}
	}

	/**
	 * Once the ad has shown, it waits 100 ms and then calls refreshFrame on the container, base
	 * image and layers.
	 */
	public void initAds(){
		NewAdmobAds adsFr = (NewAdmobAds) findViewById(R.id.ads);
		adsFr.setReadyListener(new NewAdmobAds.OnShowCompleteListener() {

			@Override
			public void onShowComplete() {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						new PhotoUtils().refreshFrame(imageContainer, baseImage, layerViews);
					}
				}, 100);
			}
		});
		adsFr.setButtonHide();
		adsFr.show();
	}

	public void init() {
		// Both option sets cache in memory and on disk and decode to RGB_565, which has no alpha
		// channel; they differ only in the loading drawable, and addImageURL uses
		// placeholderOptions.
		loaderOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_loading)
		.showImageForEmptyUri(R.drawable.ic_image_error)
		.showImageOnFail(R.drawable.ic_image_error)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();

		placeholderOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_placeholder)
		.showImageForEmptyUri(R.drawable.ic_image_error)
		.showImageOnFail(R.drawable.ic_image_error)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();

		saveButton = (Button) findViewById(R.id.btn_save);
		progressText = (TextView) findViewById(R.id.tv_progress);
		unsavedHint = (TextView) findViewById(R.id.tv_unsaved);
		bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		percentText = (TextView) findViewById(R.id.tv_title);
		imageContainer = (FrameLayout) findViewById(R.id.frame_image);
		// Called only after the shared views above are found, so an override can rely on them.
		initView();
		saveButton.setOnClickListener(this);
		// The name is picked once per activity and kept across saves, so a second save of the same
		// session finds the file and asks to overwrite.
		fileName = PhotoUtils.getfileName();
		final Button backButton = (Button)findViewById(R.id.btn_tutorial);
		backButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				backButton.clearAnimation();

				// The tutorial flag is set on the first tap, but the intro dialog is shown on
				// every tap.
				if (!preferences.getBoolean("KEY_TUT", false)) {
					preferences.set("KEY_TUT", true);
				} 
				new IntroDialog(IAInterface.this).show();
			}});

		ToggleButton hideButton = (ToggleButton)findViewById(R.id.toggle_hide_layers);
		hideButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Checked hides the layer list and unchecked shows it again; the layers themselves
				// stay visible.
				if (isChecked) {
					layerList.setVisibility(View.GONE);
				}else {
					layerList.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	/**
	 * Keeps the unsaved hint visible exactly while isSaved is false; the visibility checks skip
	 * redundant updates.
	 */
	public void setIsSave(boolean isSave) {
		isSaved = isSave;
		if (!isSave){
			if (unsavedHint.getVisibility() == View.GONE) 
				unsavedHint.setVisibility(View.VISIBLE);
		}
		else {
			if (unsavedHint.getVisibility() == View.VISIBLE) 
				unsavedHint.setVisibility(View.GONE);
		}
	}

	/**
	 * A null bitmap, such as one that failed to decode, only shows a toast and adds no layer.
	 */
	public void addImageBitmap(Bitmap bitmap) {

		if (bitmap == null) {
			MessageToast.showRandom(this, "Cannot use this image, Please try agian.");
		} else {
			try {
				MyImageView imageView = new MyImageView(getBaseContext());
				imageView.setImageBitmap(bitmap);
				imageView.setScaleType(ScaleType.MATRIX);
				imageView.setOnTouchListener(IAInterface.this);
				// The starting matrix scales by the view's own scale factor, the same value
				// onTouch later rebuilds from.
				imageView.getmMatrix().postScale(imageView.getmScaleFactor(),
						imageView.getmScaleFactor());
				imageView.setImageMatrix(imageView.getmMatrix());
				// Sized to the base image so the layer lines up with it; with no base image the
				// layer fills the container.
				if (baseImage != null) {
					imageView.setLayoutParams(new FrameLayout.LayoutParams(baseImage.getWidth(),
							baseImage.getHeight()));
				} else {
					imageView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT));
				}
				// The new layer becomes the current one and is appended last, so it is drawn on
				// top.
				currentImage = imageView;
				layerViews.add(imageView);
				layerAdapter.notifyDataSetChanged();
				imageContainer.addView(imageView);
				setIsSave(false);
			} catch (NullPointerException e) {
				MessageToast.showRandom(this, "NullPointerException.");
			} catch (OutOfMemoryError e) {
				MessageToast.showRandom(this, "Sorry! Out Of Memory Error.");
			} catch (Exception e) {}
		}
	}

	/**
	 * The bitmap arrives asynchronously, so the view is added at once with the placeholder and the
	 * list is refreshed again when loading completes to update its thumbnail.
	 */
	public void addImageURL(String imageUrl) {
		MyImageView imageView = new MyImageView(getBaseContext());
		try {
			imageView.setScaleType(ScaleType.MATRIX);
			imageView.setOnTouchListener(IAInterface.this);
			imageView.getmMatrix().postScale(imageView.getmScaleFactor(),
					imageView.getmScaleFactor());
			imageView.setImageMatrix(imageView.getmMatrix());
			imageLoader.displayImage(imageUrl,
					imageView,placeholderOptions,
					new SimpleImageLoadingListener() {

				@Override
				public void onLoadingStarted(String uri, View view) {}

				@Override
				public void onLoadingFailed(String uri, View view,
						FailReason failReason) {}

				@Override
				public void onLoadingComplete(String uri, View view,
						Bitmap loadedImage) {
					// layerAdapter is checked here because this callback can run after the view
					// state has changed.
					if (layerAdapter != null) layerAdapter.notifyDataSetChanged();
				}

			}, null);
			if (baseImage != null) {
				imageView.setLayoutParams(new FrameLayout.LayoutParams(baseImage.getWidth(),
						baseImage.getHeight()));
			} else {
				imageView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT));
			}
			currentImage = imageView;
			setIsSave(false);
			layerViews.add(imageView);
			layerAdapter.notifyDataSetChanged();
			imageContainer.addView(imageView);
		}catch (OutOfMemoryError e) {
			// On failure the view is removed from both the list and the container; removing a view
			// that was never added does nothing.
			MessageToast.showRandom(this, R.string.msg_load_image_failed);
			layerViews.remove(imageView);
			imageContainer.removeView(imageView);
		}catch (Exception e) {
			MessageToast.showRandom(IAInterface.this, R.string.msg_load_image_failed);
			layerViews.remove(imageView);
			imageContainer.removeView(imageView);
		}
	}

	public void onCPButtonReady(int type, View view) {}

	/**
	 * Offers camera (action 1, request code 1) or gallery (action 2, request code 2); either a
	 * choice or a dismiss unchecks pickToggle.
	 */
	public void showQaPickImage(final View v) {
		final QuickAction qaHint = new QuickAction(this, 1);
		final ActionItem pickCamera = new ActionItem(1, R.string.take_photo, R.drawable.ic_camera);
		final ActionItem pickFile = new ActionItem(2, R.string.choose_photo, R.drawable.ic_gallery);
		qaHint.setMessage(R.string.pick_image_title);
		qaHint.addActionItem(pickCamera);
		qaHint.addActionItem(pickFile);
		qaHint.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction qaHint,int pos, int actionId) {
				if (actionId == 1) {
					Intent intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					// Creates Android/ and Android/temp/ on external storage so the camera can
					// write temp.jpg there.
					new File(Environment
							.getExternalStorageDirectory().toString()
							+ "/Android/").mkdirs();
					new File(Environment
							.getExternalStorageDirectory().toString()
							+ "/Android/temp/").mkdirs();
					// imageUri is stored before launch because onActivityResult reads the camera
					// photo from this same Uri.
					imageUri = Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(),
							"Android/temp/temp.jpg"));
					intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					try {
						intent.putExtra("return-data", true);
						// If no camera app exists the stack trace is printed and nothing else
						// happens, but the breadcrumb is still recorded.
						startActivityForResult(intent, 1);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
					Breadcrumbs.trackBreadcrumb("item", "PICK_FROM_CAMERA");
				} else {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_PICK);
					startActivityForResult(Intent.createChooser(intent,
							"Complete action using"),
							2);
					Breadcrumbs.trackBreadcrumb("item", "PICK_FROM_FILE");
				}
				pickToggle.setChecked(false);
			}
		});
		qaHint.setOnDismissListener(new QuickAction.OnDismissListener() {

			@Override
			public void onDismiss() {
				pickToggle.setChecked(false);
			}
		});
		qaHint.show(v);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {


		// A cancel leaves imageUri and the layers untouched.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		if (resultCode == RESULT_OK) {
			// Request 1 reuses the imageUri set before the camera launched; request 2 takes the
			// Uri from the returned intent; any other code is ignored.
			switch (requestCode) {
			case 1:
				// camera photo was written to imageUri
				break;
			case 2:
				if (imageReturnedIntent != null){
					imageUri = imageReturnedIntent.getData();
				}
				else {
					MessageToast.showRandom(this, "Cannot use this image, Please try agian.");
					return;
				}
				break;
			default:
				return;
			}
			// Both sources end here: decode, add as a layer, then delete the camera temp file if
			// present.
			Bitmap photo = new PhotoUtils().getPhotoFromURI(this, imageUri, true);
			addImageBitmap(photo);
			File file = new File(Environment.getExternalStorageDirectory(),"Android/temp/temp.jpg");
			if (file.exists()) file.delete();
		}
	}

	// OnTouch Start
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Every event goes to all three detectors; their listeners update the scale, rotation and
		// focus stored on currentImage, and the matrix below is rebuilt from those values.
		scaleDetector.onTouchEvent(event);
		rotateDetector.onTouchEvent(event);
		moveDetector.onTouchEvent(event);
		currentImage = (MyImageView) view;
		Drawable drawable = currentImage.getDrawable();
		// Each expression reduces to the scale factor (w*s/w = s), so the pivot is (s, s); for
		// example, with s = 2 the pivot is (2, 2).
		float transX = (drawable.getIntrinsicWidth()
				* currentImage.getmScaleFactor() / drawable
				.getIntrinsicWidth());
		float transY = (drawable.getIntrinsicHeight()
				* currentImage.getmScaleFactor() / drawable
				.getIntrinsicHeight());
		// The matrix is rebuilt from scratch on each event: with scale 2, rotation 30 and focus
		// (200, 300), it scales by 2, rotates 30 degrees about (2, 2), then shifts by (198, 298).
		currentImage.getmMatrix().reset();
		currentImage.getmMatrix().postScale(currentImage.getmScaleFactor(),
				currentImage.getmScaleFactor());
		currentImage.getmMatrix().postRotate(
				currentImage.getmRotationDegrees(), transX, transY);
		currentImage.getmMatrix().postTranslate(
				currentImage.getmFocusX() - transX,
				currentImage.getmFocusY() - transY);
		currentImage.setImageMatrix(currentImage.getmMatrix());
		// Any touch on a layer counts as an edit, even a tap that moves nothing.
		setIsSave(false);
		return true;
	}

	public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Clamps the combined scale to 0.1..10; for example, 8 * 1.5 = 12 becomes 10.
			float scale = Math.max(0.1f, Math.min(
					currentImage.getmScaleFactor() * detector.getScaleFactor(), 10.0f));
			currentImage.setmScaleFactor(scale);
			return true;
		}
	}

	public final class RotateGestureListener extends RotateGestureCallback {
		@Override
		public boolean onRotate(RotateGestureDetector detector) {
			// Subtracts the detector's delta; for example, 30 degrees minus a delta of 5 gives 25.
			float rotation = currentImage.getmRotationDegrees()
					- detector.getRotationDegreesDelta();
			currentImage.setmRotationDegrees(rotation);
			return true;
		}
	}

	public final class MoveGestureListener extends MoveGestureCallback {
		@Override
		public boolean onMove(MoveGestureDetector detector) {
			PointF d = detector.getFocusDelta();
			// Focus deltas are accumulated, so the stored focus is the layer's running position;
			// for example, (200, 300) plus (5, -3) gives (205, 297).
			float totalDx = currentImage.getmFocusX() + d.x;
			float totalDy = currentImage.getmFocusY() + d.y;
			currentImage.setmFocusX(totalDx);
			currentImage.setmFocusY(totalDy);

			return true;
		}
	}

	// forwards control panel button events to onCPButtonReady
	public final class ControlPanelHandler implements ControlPanelManager.ControlPanelListener {
		@Override
		public void onButtonListener(int type, View view) {
			onCPButtonReady(type, view);
		}

		/**
		 * Check-change events from the control panel are ignored.
		 */
		@Override
		public void onActionListener(boolean isChecked, View view) {}
	}

	// Touch End
	public void initLayoutView() {
		// The adapter reads layerViews directly, so each change to that list must be followed by
		// notifyDataSetChanged.
		layerList = (DragSortListView) findViewById(R.id.list_layers);
		layerAdapter = new LayerAdapter(this.getBaseContext());
		layerList.setAdapter(layerAdapter);
		layerList.setDropListener(new DragSortListView.DropListener() {
			@Override
			public void drop(int from, int to) {
				// Moving up shifts to..from-1 one place down the list: from 3 to 1 on [A,B,C,D]
				// gives [A,D,B,C].
				if (from > to) {
					View f = layerViews.get(from);
					for (int i = from - 1; i >= to; i--) {

						View t = layerViews.get(i);
						layerViews.set(i + 1, t);

					}
					layerViews.set(to, f);

					// A dragged image layer becomes the only touch-enabled layer and the current
					// one.
					if (f instanceof MyImageView) {
						for (View v:layerViews) {
							v.setClickable(false);
							v.setOnTouchListener(null);
						}
						try{
							currentImage = (MyImageView)f;
							f.setClickable(true);
							f.setOnTouchListener(IAInterface.this);
							selectedIndex = -1;
						}catch(ClassCastException e){
							currentImage = null;
						}

					}

					layerAdapter.notifyDataSetChanged();

				} else if (from < to) {
					View f = layerViews.get(from);
					for (int i = from; i < to; i++) {
						View t = layerViews.get(i + 1);
						layerViews.set(i, t);
					}
					layerViews.set(to, f);

					if (f instanceof MyImageView) {
						for (View v:layerViews) {
							v.setClickable(false);
							v.setOnTouchListener(null);
						}
						try{
							currentImage = (MyImageView)f;
							f.setClickable(true);
							f.setOnTouchListener(IAInterface.this);
							selectedIndex = -1;
						}catch(ClassCastException e){
							currentImage = null;
						}

					}

					layerAdapter.notifyDataSetChanged();
				}

				// Re-adding every view in list order makes the container's draw order match the
				// list.
				imageContainer.removeAllViews();
				for (View v : layerViews) {
					imageContainer.addView(v);
				}
				// After a drop, no non-image row stays highlighted.
				if (selectedIndex != -1) selectedIndex = -1;


			}

		});


	}

	/**
	 * Rows are built straight from layerViews by position; getItem returns null, and the item id
	 * is the position.
	 */
	public final class LayerAdapter extends BaseAdapter {

		public LayoutInflater inflater = null;
		public ViewHolder holder;

		public LayerAdapter(Context context) {

			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {

			return layerViews.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {

			// Recycled rows keep their ViewHolder in the tag; holder is one field reused by every
			// getView call, so the listeners below capture position and item instead.
			if (view == null) {

				view = inflater.inflate(R.layout.item_layer, null);

				holder = new ViewHolder();
				holder.thumbnail = (ImageView) view
						.findViewById(R.id.img_thumbnail);
				holder.menuButton = (ImageView) view
						.findViewById(R.id.btn_layer_menu);
				holder.selectionBackground = (ImageView) view
						.findViewById(R.id.img_layer_background);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			final View item = layerViews.get(position);

			// Text layers show no thumbnail; image layers require a BitmapDrawable, because the
			// cast below throws for any other drawable type.
			if (item instanceof TextView) {
				holder.thumbnail.setVisibility(View.INVISIBLE);
			} else if (item instanceof ImageView) {

				Bitmap bitmap = ((BitmapDrawable) ((ImageView) item)
						.getDrawable()).getBitmap();
				holder.thumbnail.setImageBitmap(bitmap);

				holder.thumbnail.setVisibility(View.VISIBLE);
			}

			// A row is highlighted when it is the marked non-image row or when it holds
			// currentImage.
			if (selectedIndex == position) {
				holder.selectionBackground.setBackgroundResource(R.drawable.bg_layer_selected);
			} else if (item == currentImage) {
				holder.selectionBackground.setBackgroundResource(R.drawable.bg_layer_selected);
			} else {
				holder.selectionBackground.setBackgroundResource(R.drawable.bg_layer_normal);
			}

			holder.thumbnail.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Selection first removes touch from all layers; then the chosen layer gets it
					// back if it is a MyImageView, and otherwise its row is marked through
					// selectedIndex while currentImage is cleared.
					for (View view : layerViews) {
						view.setClickable(false);
						view.setOnTouchListener(null);
					}
					try{
						currentImage = (MyImageView) layerViews.get(position);
						layerViews.get(position).setClickable(true);
						layerViews.get(position).setOnTouchListener(IAInterface.this);
						selectedIndex = -1;
					}catch(ClassCastException e){
						currentImage = null;
						selectedIndex = position;
					}
					layerAdapter.notifyDataSetChanged();
				}
			});

			holder.thumbnail.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					setQaMenu(v, item);
					// Returning false leaves the long press unconsumed, so Android also delivers
					// the click on release and the layer is selected as well.
					return false;
				}
			});

			holder.menuButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setQaMenu(v, item);
				}
			});

			return view;
		}

		/**
		 * Action ids are 1 effect, 2 delete, 3 vertical flip, 4 horizontal flip and 5 rotate; the
		 * menu shows them in the order rotate, horizontal flip, vertical flip, effect, delete.
		 */
		public void setQaMenu(View v, final View item) {
			final QuickAction qaMenu = new QuickAction(IAInterface.this, 1);

			final ActionItem effect = new ActionItem(1, R.string.effect,R.drawable.ic_effect);
			final ActionItem delete = new ActionItem(2, R.string.delete,R.drawable.ic_delete);
			final ActionItem flipV = new ActionItem(3, R.string.flip_vertical,R.drawable.ic_flip_vertical);
			final ActionItem flipH = new ActionItem(4, R.string.flip_horizontal,R.drawable.ic_flip_horizontal);
			final ActionItem rotate = new ActionItem(5, R.string.rotate,R.drawable.ic_rotate);
			qaMenu.addActionItem(rotate);
			qaMenu.addActionItem(flipH);
			qaMenu.addActionItem(flipV);
			qaMenu.addActionItem(effect);
			qaMenu.addActionItem(delete);
			rotate.setSticky(true);
			flipH.setSticky(true);
			flipV.setSticky(true);
			qaMenu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

				@Override
				public void onItemClick(QuickAction source, int pos,
						int actionId) {
					// Passes the layer's current bitmap to the effect dialog; on OK a non-null
					// result replaces it, and the work is marked unsaved even when the result is
					// null.
					if (actionId == 1) {
						Breadcrumbs.trackBreadcrumb("effect edit", "start");
						Bitmap bitmap = null;
						if (item instanceof ScaleImageView) {
							bitmap = ((BitmapDrawable)((ScaleImageView)item).getDrawable()).getBitmap();
						}else {
							bitmap = ((BitmapDrawable)((ImageView)item).getDrawable()).getBitmap();
						}
						new EffectDialog(IAInterface.this, new EffectDialog.EffectListener() {

							@Override
							public void onOk(Bitmap bm) {
								if (bm != null) {
									if (item instanceof ScaleImageView) {
										((ScaleImageView)item).setImageBitmap(bm);
									}else if (item instanceof ImageView) {
										((ImageView) item).setImageBitmap(bm);
									}
								}
								setIsSave(false);
								layerAdapter.notifyDataSetChanged();
								Breadcrumbs.trackBreadcrumb("effect edit", "done");
								Breadcrumbs.trackend();
							}

							@Override
							public void onCancel() {
								Breadcrumbs.trackBreadcrumb("effect edit", "onCanel");

							}
						}, bitmap).show();
					} else if (actionId == 2) {
						Breadcrumbs.trackBreadcrumb("delete layer", "start");
						// Deleting the base image clears baseImage, so new layers and
						// combineLayers fall back to the container's size.
						if (item instanceof ScaleImageView) {
							if (item.equals(baseImage)) {
								baseImage = null;
							}
						}
						layerViews.remove(item);
						imageContainer.removeView(item);
						layerAdapter.notifyDataSetChanged();
						setIsSave(false);
						Breadcrumbs.trackBreadcrumb("delete layer", "done");
						Breadcrumbs.trackend();
					}else if (actionId == 3 || actionId == 4) {

						Breadcrumbs.trackBreadcrumb("FLIP layer", "start");
						// Menu id 3 (vertical) maps to flip type 1, and id 4 (horizontal) maps to
						// type 2.
						final int type = actionId == 3 ? 1 : 2;
						// Any exception during the flip is dropped, but the list is refreshed and
						// the breadcrumbs are closed anyway.
						try { 
							Bitmap bitmap = null;
							if (item instanceof ScaleImageView) {
								bitmap = ((BitmapDrawable)((ScaleImageView)item).getDrawable()).getBitmap();
							}else {
								bitmap = ((BitmapDrawable)((ImageView)item).getDrawable()).getBitmap();
							}
							Bitmap flipBM = PhotoUtils.flip(bitmap,type);
							if (bitmap != null) {
								if (item instanceof ScaleImageView) {
									((ScaleImageView)item).setImageBitmap(flipBM);
								}else if (item instanceof ImageView) {
									((ImageView) item).setImageBitmap(flipBM);
								}
							}
							setIsSave(false);
						}catch (Exception e){}
						layerAdapter.notifyDataSetChanged();
						Breadcrumbs.trackBreadcrumb("FLIP layer", "done");
						Breadcrumbs.trackend();
					}else if (actionId == 5) {
						Breadcrumbs.trackBreadcrumb("roate layer", "start");

						// Unlike the flip branch, rotation has no try block, so a failure here
						// propagates.
						Bitmap bitmap = null;
						if (item instanceof ScaleImageView) {
							bitmap = ((BitmapDrawable)((ScaleImageView)item).getDrawable()).getBitmap();
						}else {
							bitmap = ((BitmapDrawable)((ImageView)item).getDrawable()).getBitmap();
						}
						Bitmap rotateBM = PhotoUtils.rotate(bitmap);
						if (bitmap != null) {
							if (item instanceof ScaleImageView) {
								((ScaleImageView)item).setImageBitmap(rotateBM);
							}else if (item instanceof ImageView) {
								((ImageView) item).setImageBitmap(rotateBM);
							}
						}
						// One second after the rotation, refreshFrame runs again with the current
						// base image and layers.
						Handler handlerRefresh = new Handler();
						handlerRefresh.postDelayed(new Runnable() {
							public void run() {
								new PhotoUtils().refreshFrame(imageContainer, baseImage, layerViews);
							}
						}, 1000);
						setIsSave(false);
						layerAdapter.notifyDataSetChanged();
						Breadcrumbs.trackBreadcrumb("roate layer", "done");
						Breadcrumbs.trackend();
					}
				}
			});

			qaMenu.show(v);
		}

		final class ViewHolder {
			ImageView thumbnail;
			ImageView menuButton;
			ImageView selectionBackground;
		}
	}


	@Override
	public void onClick(View view) {
		// Acts only on the save button and only while there are unsaved changes; taps when already
		// saved do nothing.
		if (view.equals(saveButton) && !isSaved) {
			// If the file exists, Overwrite saves under the same name without an ad, and Save new
			// picks a fresh name and allows an ad; a new file is saved directly, also allowing an
			// ad.
			if (FileUtils.isExistingFile(basePath + fileName)){
				final ConfirmDialog confirm = new ConfirmDialog(IAInterface.this,new ConfirmDialog.ConfirmListener() {
					
					@Override
					public void onRating() {}
					
					@Override
					public void onOkProgress() {}
					
					@Override
					public void onOkDone() {
						save(fileName,false);
					}
					
					@Override
					public void onNo() {
						// save as new image, different name
						fileName = PhotoUtils.getfileName();
						save(fileName,true);
					}
					
					@Override
					public void onClose() {
						
					}
					
					@Override
					public void onCancel() {}

				@Override
				public void onRememberChecked(boolean isChecked) {
					
				}
				});
				confirm.setContentSTR(String.format(getResources().getString(R.string.msg_file_exists),fileName));
				confirm.setTitle(R.string.confirm_title);
				confirm.setNameBtnOk(R.string.overwrite);
				confirm.setNameBtnNo(R.string.save_new);
				confirm.show();
			}else {
				
				save(fileName,true);
			}
		}
	}

	/**
	 * Runs on the back key, with view null; with unsaved work it asks Save or No, where No
	 * finishes without saving and Save runs the same overwrite check as onClick but leaves the
	 * activity open.
	 */
	public void onBackClick(View view) {
		if (!isSaved) {
			final ConfirmDialog confirm = new ConfirmDialog(IAInterface.this,new ConfirmDialog.ConfirmListener() {
				
				@Override
				public void onRating() {}
				
				@Override
				public void onOkProgress() {}
				
				@Override
				public void onOkDone() {
					if (FileUtils.isExistingFile(basePath + fileName)){
						final ConfirmDialog confirm2 = new ConfirmDialog(IAInterface.this,new ConfirmDialog.ConfirmListener() {
							
							@Override
							public void onRating() {}
							
							@Override
							public void onOkProgress() {}
							
							@Override
							public void onOkDone() {
								save(fileName,false);
							}
							
							@Override
							public void onNo() {
								// save as new image, different name
								fileName = PhotoUtils.getfileName();
								save(fileName,true);
							}
							
							@Override
							public void onClose() {
								
							}
							
							@Override
							public void onCancel() {}

						@Override
						public void onRememberChecked(boolean isChecked) {
							
						}
						});
						confirm2.setContentSTR(String.format(getResources().getString(R.string.msg_file_exists),fileName));
						confirm2.setTitle(R.string.confirm_title);
						confirm2.setNameBtnOk(R.string.overwrite);
						confirm2.setNameBtnNo(R.string.save_new);
						confirm2.show();
					}else {
						
						save(fileName,true);
					}
				}
				
				@Override
				public void onNo() {
					finish();
				}
				
				@Override
				public void onClose() {
					
				}
				
				@Override
				public void onCancel() {}

			@Override
			public void onRememberChecked(boolean isChecked) {
				
			}
			});
			confirm.setContentSTR(String.format(getResources().getString(R.string.msg_unsaved),fileName));
			confirm.setTitle(R.string.confirm_title);
			confirm.setNameBtnOk(R.string.save);
			confirm.show();
		}else finish();
	}

	/**
	 * The dialog is created once and reused; a missing window or a dead activity token is
	 * swallowed so saving still proceeds.
	 */
	public void showDialogProgress() {
		try{
			if (progressDialog == null) progressDialog = new LoadingDialog(IAInterface.this);
			progressDialog.setText(R.string.saving);
			progressDialog.show();
		}catch(NullPointerException e){
		}catch(BadTokenException e){}
	}
	/**
	 * Shows the progress dialog, calls refreshFrame, then waits 300 ms on the UI thread before
	 * flattening the layers.
	 */
	public void save(final String fileName, final boolean showAd) {
		Breadcrumbs.trackBreadcrumb("save", "onsaveClick");
		showDialogProgress(); //Loading Dialog
		new PhotoUtils().refreshFrame(imageContainer, baseImage, layerViews);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {

				Bitmap bitmap = combineLayers();
				if (bitmap != null) {
					
					// setIsSave updates the field and the hint.
					boolean saved = new PhotoUtils().saveToSdCard(IAInterface.this, basePath, albumName, fileName, bitmap, progressText);
					// A failed write leaves isSaved false and the unsaved hint showing.
					setIsSave(saved);
					if (saved) {
						// The preview is built anew for each save, so it names and shares the file
						// just written.
						if (previewDialog != null) previewDialog.dismiss();
						previewDialog = new SaveImageDialog(IAInterface.this,bitmap,null,basePath+fileName);
						previewDialog.show();
						// History is written only after a successful save.
						new PhotoUtils().writeHistory(
								IAInterface.this,
								historyItem,
								historyDir,
								"history.atsoft",R.string.history_title);
					}
					Breadcrumbs.trackBreadcrumb("bitmap save done -- w:"+bitmap.getWidth()+"-h:"+bitmap.getHeight());
					// An ad popup appears only when showAd is true and showRate returned false.
					if (!PhotoUtils.showRate(IAInterface.this,preferences) && showAd) MobileCorePopups.showMCPopup(IAInterface.this, 0);
				}else {
					Breadcrumbs.trackBreadcrumb("save Fail");
					MessageToast.showRandom(IAInterface.this, R.string.msg_save_failed);
				}

				try{
					// The dialog is dismissed whether the save succeeded or failed.
					progressDialog.dismiss();
				}
				catch(NullPointerException e){}
				catch(BadTokenException e){}
				Breadcrumbs.trackend();
			}
		}, 300);

	}



	/**
	 * Flattens the layers the same way as save, but hands the bitmap to sharePhoto and leaves
	 * isSaved unchanged.
	 */
	public void onShareClick(View view) {
		Breadcrumbs.trackBreadcrumb("share", "onShareClick");
		showDialogProgress();//Loading Dialog
		new PhotoUtils().refreshFrame(imageContainer, baseImage, layerViews);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				Bitmap bitmap = combineLayers();
				if (bitmap != null) {
					new AppCenterManager().sharePhoto(IAInterface.this, bitmap, null);
					Breadcrumbs.trackBreadcrumb("bitmap share done-- w:"+bitmap.getWidth()+"-h:"+bitmap.getHeight());
				} else {
					MessageToast.showRandom(IAInterface.this,getString(R.string.share) + " "
							+ getString(R.string.failed)
							.toLowerCase());
					Breadcrumbs.trackBreadcrumb("share Fail");
				}
				try{
					progressDialog.dismiss();
				}catch(NullPointerException e){}
				catch(BadTokenException e){}
				Breadcrumbs.trackend();
			}
		}, 300);
	}

	/**
	 * Returns the flattened container or null; callers treat null as a failure and show a message.
	 */
	public Bitmap combineLayers() {

		Bitmap bitmap = null;
		if (progressDialog != null) progressDialog.setText(R.string.combining_layers);
		try{
			imageContainer.setDrawingCacheEnabled(true);
			Bitmap cache = imageContainer.getDrawingCache();
			// A null drawing cache makes createBitmap throw; the exception is caught and the
			// method falls through to drawing by hand.
			bitmap = Bitmap.createBitmap(cache);
			imageContainer.setDrawingCacheEnabled(false);
		}catch (OutOfMemoryError e){}
		catch (Exception e){}

		if (bitmap != null) return bitmap;

		// drawing cache failed: draw the container into a new bitmap
		try{
			if (progressDialog != null) progressDialog.setText(R.string.retry_combining);
			if (imageContainer==null){
				imageContainer = (FrameLayout) findViewById(R.id.frame_image);
			}
			// The base image's size wins over the container's measured size; a width or height of
			// 0 makes createBitmap throw, and the method then returns null.
			int width = 0;
			int height = 0;
			if(baseImage!=null){
				width = baseImage.getWidth();
				height = baseImage.getHeight();

			}else{
				width = imageContainer.getMeasuredWidth();
				height = imageContainer.getMeasuredHeight();
			}
			Breadcrumbs.trackBreadcrumb("combineImages", "w:"+width+"-h:"+height);
			bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// Lays the container out at the target size before drawing so that its children are
			// placed within the bitmap.
			imageContainer.layout(0, 0, width, height);
			imageContainer.draw(canvas);
			// Only this path caps the width at 1080 and keeps the aspect ratio; for example,
			// 1440x1920 becomes 1080x1440.
			if (bitmap.getWidth() > 1080){
				bitmap = Bitmap.createScaledBitmap(bitmap, 1080, (int)(bitmap.getHeight()*(1080f/bitmap.getWidth())), true);
			}
			Breadcrumbs.trackBreadcrumb("combineImages 1", "done return bitmap");
		}catch (OutOfMemoryError e){}
		catch (Exception e){}

		return bitmap;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed through onBackClick, so unsaved work prompts before the
		// activity finishes.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			onBackClick(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);    
	}

}
