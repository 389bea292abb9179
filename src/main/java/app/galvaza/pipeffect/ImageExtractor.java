/*
 * Fetches a JSON listing from a URL through CustomHttpClient. It turns the listing either into a
 * total count or into a list of maps, one per wallpaper, holding the thumbnail, sample and
 * original URLs. Both methods send their own GET to the same URL and read the success flag first.
 * They catch every exception, so failures show up as a zero count, a null list or a shorter list.
 */
package app.galvaza.pipeffect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageExtractor {
	JSONArray wallpapers = null;
	private static final String TAG_SUCCESS = "success";
	public static String FROM_REPLACEMENT = "FROM_NUMBER";
	/**
	 * Query fragment whose placeholder is replaced with a page number, so page 3 gives page=3.
	 */
	public static String PHOTOS_URI = "page="+FROM_REPLACEMENT;
	public static String IMAGES = "images";
	public static String IMAGE_POSITION = "image_position";
	/**
	 * These key strings are equal to those in ImageExtractor2, which lets GiftActivity read that
	 * class's maps with these constants.
	 */
	public static String PREVIEW_IMAGES = "preview_images";
	public static String ORIGINAL_IMAGES = "original_images";
	public static String SAMPLE_IMAGES = "sample_images";
	public static String DOWNLOADS= "downloads";
	public static String FAV= "fav";
	public static String ID = "id";

	private String url;

	public ImageExtractor(String pUrl) {

		setUrl(pUrl);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String pUrl) {
		url = pUrl;
	}

	/**
	 * Returns the count field only when success is 1; any other value, a parse error or a failed
	 * request gives 0.
	 */
	public int getCount() {

		int count_wallpaper =0;
		String data = "";
		try {

			data = CustomHttpClient.executeHttpGet(getUrl()).toString();
			JSONObject jObj = new JSONObject(data);
			int success = 0;
			try {
				success = jObj.getInt(TAG_SUCCESS);
				if (success == 1){
					count_wallpaper = jObj.getInt("count");
				}
			} catch (JSONException e) {
				// malformed response: count stays 0
			}

		} catch (Exception ex) {
			// request failed: count stays 0
		}
		return count_wallpaper;
	}

	/**
	 * Returns null when success is not 1. It returns an empty list when the request or the JSON
	 * parse fails before any entry is read. An error at entry i keeps entries 0 to i-1. Every
	 * exception is caught inside, so callers see failures only through the returned value.
	 */
	public ArrayList<HashMap<String, String>> getImages()
            throws IOException {
		// Result list, set to null when the server reports no success
		ArrayList<HashMap<String, String>> wallpaperList = new ArrayList<HashMap<String, String>>();
		String data = "";
		try {
			data = CustomHttpClient.executeHttpGet(getUrl()).toString();
			JSONObject jObj = new JSONObject(data);
			int success = 0;
			try {
				success = jObj.getInt(TAG_SUCCESS);
				if (success == 1) {
					wallpapers = jObj.getJSONArray("wallpapers");
					for (int i = 0; i < wallpapers.length(); i++) {
						JSONObject c = wallpapers.getJSONObject(i);
						String sample_url = c.getString("sample_url");
						String orig_url = c.getString("orig_url");
						String thumb_url = c.getString("thumb_url");

						// creating new HashMap
						HashMap<String, String> map = new HashMap<String, String>();
						map.put(PREVIEW_IMAGES, thumb_url);
						map.put(SAMPLE_IMAGES, sample_url);
						map.put(ORIGINAL_IMAGES, orig_url);
						// adding HashMap to ArrayList
						wallpaperList.add(map);
					}
				} else {
					wallpaperList = null;
				}
			} catch (JSONException e) {
				// malformed entry: keep what was parsed so far
			}

		} catch (Exception ex) {
			// request failed: return what was parsed so far
		}
		return wallpaperList;
	}
}
