/*
 * Shows a scrolling grid of wallpaper thumbnails fetched from a gallery server, and opens a market
 * page for the tapped item. onCreate checks connectivity, builds the grid and starts a
 * DownloadPreviewImagesTask. On success the task appends each returned entry to five parallel
 * lists that ImageAdapter reads. EndlessListListener starts another task for the next page when
 * scrolling nears the end, limited by the total count the task stores in the shared count field.
 * Without a connection a dialog is shown, and its OK button finishes the activity.
 */
package app.galvaza.pipeffect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.pipcamera.stickerzone.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftActivity extends Activity {
	private GridView gridView;
	private TextView results;
	private ImageAdapter imageAdapter;
	private DisplayImageOptions options;
	private TextView noConnectTextView;
	/**
	 * Parallel lists filled together by initOriginalAndPreviewUrls, so index i in each refers to
	 * the same wallpaper and one grid position indexes all of them.
	 */
	private List<String> imageUrls, ids, downloads,fav,previewImageUrls;
	/**
	 * Next page number the scroll listener will request; it rises by one for each request it
	 * starts.
	 */
	private int page = 0;
	/**
	 * Total items reported by the server; the task's background thread writes it and onScroll
	 * reads it to cap paging.
	 */
	int count = 0;
	protected ImageLoader imageLoader=ImageLoader.getInstance();
    /**
     * Ends with the query separator, so the page parameter can be appended directly, giving a
     * query such as page=1.
     */
    private String gallery_url="http://gallery.example/android/photo.php?";

	// connection detector class
    ConnectionDetector connectionDetector;

    Boolean isInternetPresent = false;
    private DownloadPreviewImagesTask downloadPreviewImagesTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift);
		noConnectTextView=findViewById(R.id.no_connect_message);
		connectionDetector = new ConnectionDetector(this);
		results=findViewById(R.id.tresults);
// get Internet status
        isInternetPresent = connectionDetector.isConnectingToInternet();

        // The lists and the grid are created only when a connection is present.
        if(isInternetPresent) {
			imageUrls = new ArrayList<>();
			previewImageUrls = new ArrayList<>();
			downloads = new ArrayList<>();
			fav = new ArrayList<>();
			ids = new ArrayList<>();
			initGridView();
			downloadPreviewImagesTask=getDownloadPreviewImagesTask(R.id.preview_img_loading, geturl());
			// If the task is still running at this point, the activity is attached again and its
			// spinner is shown again.
			if (downloadPreviewImagesTask != null
					&& downloadPreviewImagesTask.getStatus() == AsyncTask.Status.RUNNING) {
				downloadPreviewImagesTask.attachActivity(GiftActivity.this);
				downloadPreviewImagesTask.setSpinnerVisible();
			}
		}

			else{
				showAlertDialog(GiftActivity.this, "No Internet Connection",
						"You don't have internet connection!", false);

			}
    }

	/**
	 * Builds and shows a one-button dialog; pressing OK finishes the activity, so the
	 * no-connection case closes this screen.
	 */
	public void showAlertDialog(Context context, String title, String message,
								Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();

			}
		});

		// Showing Alert Message
		alertDialog.show();
	}
	public	String geturl(){
		return gallery_url;
	}
	/**
	 * Creates, configures and starts a task, and also stores it in the downloadPreviewImagesTask
	 * field, which the scroll listener checks so that requests do not overlap. The spinner id and
	 * the activity must be set before execute, because onPreExecute looks the spinner up through
	 * the attached activity.
	 */
	private DownloadPreviewImagesTask getDownloadPreviewImagesTask(int spinnerId, String url) {
		downloadPreviewImagesTask = new DownloadPreviewImagesTask();
		downloadPreviewImagesTask.setSpinner(spinnerId);
		downloadPreviewImagesTask.attachActivity(GiftActivity.this);
		downloadPreviewImagesTask.execute(url);
		return downloadPreviewImagesTask;
	}

	public ImageAdapter getImageAdapter() {
		return imageAdapter;
	}

	/**
	 * Reports a failed fetch by showing the exception message in the no-connection text view.
	 */
	void showError(Exception exception) {
		noConnectTextView.setText(exception.getMessage());
		noConnectTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * Appends one entry to each parallel list for each map, which keeps their indexes aligned.
	 * Each map must hold all five keys, because a missing one makes toString throw. The lists are
	 * only ever appended to, so each page adds to the items already shown.
	 */
	void initOriginalAndPreviewUrls(ArrayList<HashMap<String, String>> wallpaperList) {

		for (int i = 0; i <= wallpaperList.size() - 1; i++) {
			String originalUrl = wallpaperList.get(i)
					.get(ImageExtractor.ORIGINAL_IMAGES).toString();
			String previewUrl = wallpaperList.get(i)
					.get(ImageExtractor.PREVIEW_IMAGES).toString();
			String downloadUrl = wallpaperList.get(i)
					.get(ImageExtractor.DOWNLOADS).toString();

			String favUrl = wallpaperList.get(i)
					.get(ImageExtractor.FAV).toString();
			String idUrl = wallpaperList.get(i)
					.get(ImageExtractor.ID).toString();
			imageUrls.add(originalUrl);
			previewImageUrls.add(previewUrl);
			downloads.add(downloadUrl);
			fav.add(favUrl);
			ids.add(idUrl);


		}

	}



	/**
	 * Opens a market details page whose id is the downloads value at the tapped position.
	 */
	private void openMarketPage(int position) {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + downloads.get(position))));


	}

	private void initGridView() {
		gridView = findViewById(R.id.gridview);
		imageAdapter = new ImageAdapter();
		gridView.setAdapter(imageAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				openMarketPage(position);
			}
		});
		gridView.setOnScrollListener(new EndlessListListener());

		// Display options shared by every grid cell: a stub image while loading, a fallback image
		// for empty or failed URLs, memory and disk caching, and RGB_565 bitmaps at two bytes per
		// pixel.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(com.example.admin.edito.R.drawable.stub_image)
				.showImageForEmptyUri(com.example.admin.edito.R.drawable.image_for_empty_url)
				.showImageOnFail(com.example.admin.edito.R.drawable.image_for_empty_url).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	class DownloadPreviewImagesTask extends
			AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {
		private int spinnerId;
		private Exception exc = null;
		private GiftActivity activity = null;

		private ProgressBar spinner;

		public AsyncTask<String, Void, ArrayList<HashMap<String, String>>> setSpinner(
				int spinnerId) {
			this.spinnerId = spinnerId;
			return (this);
		}

		/**
		 * The task keeps this activity for spinner lookup and for delivering results;
		 * detachActivity clears it.
		 */
		public void attachActivity(GiftActivity activity) {
			this.activity = activity;

		}

		public void detachActivity() {
			this.activity = null;
		}

		public ProgressBar getSpinner() {
			return (spinner);
		}

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(
				String... params) {
			// With no argument, the extractor is given an empty URL.
			String url = params.length > 0 ? params[0] : "";

			ImageExtractor2 extractor = new ImageExtractor2(url);
			ArrayList<HashMap<String, String>> wallpaperArrayList = null;
			try {
				wallpaperArrayList = extractor.getImages();
				// getCount sends its own request to the same URL, so each task makes two requests;
				// the result goes into the activity's count field for paging.
				count = extractor.getCount();
			} catch (IOException e) {
				exc = e;
				Log.e("catched_error", e.getMessage(), e);
			}
			return wallpaperArrayList;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			setSpinnerVisible();
		}

		public void setSpinnerVisible() {
			// Looks the progress bar up in the attached activity, so an activity must be attached
			// before this is called.
			spinner = activity.findViewById(spinnerId);
			spinner.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onPostExecute(
				ArrayList<HashMap<String, String>> wallpaperList) {
			super.onPostExecute(wallpaperList);
			// The spinner is hidden for every outcome before the result is handled.
			spinner.setVisibility(View.GONE);
			// There are three outcomes. A stored exception is shown as an error. A non-null list,
			// even an empty one, is appended and the grid refreshed. Null, which the extractor
			// returns when the server reports no success, shows the no-results text.
			if (exc != null) {
				activity.showError(exc);
			} else if (wallpaperList != null) {

				activity.initOriginalAndPreviewUrls(wallpaperList);

				// The grid is built here only when neither it nor the adapter exists; otherwise
				// the adapter is told that the lists grew.
				if (gridView == null&& imageAdapter==null) {
					initGridView();
				} else {
					activity.getImageAdapter().notifyDataSetChanged();
				}
			}else {
				results.setText("Sorry! No Results Found!");
			}


		}
	}

	class EndlessListListener implements AbsListView.OnScrollListener {
		/**
		 * visibleThreshold is how many items from the end a new page is requested; previousTotal
		 * is the item count last seen; loading blocks new requests until that count grows.
		 */
		private int visibleThreshold = 5;
		private int previousTotal = 0;
		private boolean loading = true;

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
							 int visibleItemCount, int totalItemCount) {

			// While loading, wait for the item count to rise above the last seen total. Because
			// previousTotal starts at 0, the first scroll with any items clears the flag.
			if (loading) {
				if (totalItemCount > previousTotal) {
					loading = false;
					previousTotal = totalItemCount;
				}
			}

			// Triggers when the items left past the visible ones are within the threshold. For
			// example, with 21 items, 9 visible and the first visible at 8: 21 - 9 = 12 <= 8 + 5 =
			// 13, so a page is requested.
			if (!loading
					&& (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {

				Log.d("loadData", "new data loaded");
				String from = String.valueOf(page);
				String url_param = ImageExtractor.PHOTOS_URI.replace(
						ImageExtractor.FROM_REPLACEMENT, from);
				String url=geturl()+url_param;
				// pages hold 21 items each
				if ((downloadPreviewImagesTask == null || downloadPreviewImagesTask
						.getStatus() != AsyncTask.Status.RUNNING) &&page < count / 21) {
					downloadPreviewImagesTask = getDownloadPreviewImagesTask(
							R.id.new_photos_loading, url);
					Log.i("url",url);
					page++;
				}
				// Set even when no request started, so the listener waits until the item count
				// grows again before it can trigger again.
				loading = true;
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Don't take any action on changed
		}
	}

	public class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The item count follows imageUrls, so the grid grows as pages are appended.
			return imageUrls.size();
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
		public View getView(int position, View recycledView, ViewGroup parent) {
			ImageView imageView;
			if (recycledView == null) {
				imageView = (ImageView) getLayoutInflater().inflate(
						R.layout.item_grid_image, parent, false);
			} else {
				imageView = (ImageView) recycledView;
			}
				// The shared loader is initialized with a default configuration before each
				// display, then loads the preview URL at this position into the cell using the
				// activity's options.
				imageLoader.init(ImageLoaderConfiguration
						.createDefault(GiftActivity.this));
				imageLoader.displayImage(previewImageUrls.get(position), imageView,
						options);
			return imageView;
		}
	}



}
