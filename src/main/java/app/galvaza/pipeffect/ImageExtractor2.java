/*
 * Fetches a paged JSON wallpaper listing from a URL and turns it into either a total count or a
 * list of maps. Each map holds one wallpaper's thumbnail and original URLs, id, downloads value
 * and fav number, all as strings. Both methods make their own GET through CustomHttpClient and
 * read the success flag first. Every exception is caught inside, so failures surface as a zero
 * count, a null list or a shortened list. GiftActivity's background task calls getImages and then
 * getCount on one instance.
 */
package app.galvaza.pipeffect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageExtractor2 {
	JSONArray wallpapers = null;
	private static final String TAG_SUCCESS = "success";
	public static String FROM_REPLACEMENT = "FROM_NUMBER";
	public static String PHOTOS_URI = "page="+FROM_REPLACEMENT;
	public static String IMAGES = "images";
	public static String IMAGE_POSITION = "image_position";
	public static String PREVIEW_IMAGES = "preview_images";
	public static String ORIGINAL_IMAGES = "original_images";
	public static String DOWNLOADS= "downloads";
	public static String FAV= "fav";
	public static String ID = "id";

	private String url;

	public ImageExtractor2(String pUrl) {

		setUrl(pUrl);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String pUrl) {
		url = pUrl;
	}

	/**
	 * Returns the server's count only when success is 1, otherwise 0; GiftActivity divides it by
	 * 21 to cap paging.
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
	 * Null means the server did not report success. An empty list means nothing was parsed or the
	 * server sent no entries, which is why GiftActivity shows its no-results text only for null.
	 */
	public ArrayList<HashMap<String, String>> getImages()
            throws IOException {
		// Init ArrayList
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

						// id and fav are read as JSON integers and kept as decimal strings, so an
						// id of 42 is stored as "42". downloads is read as a string and later used
						// as the market id.
						String id = String.valueOf(c.getInt("id"));
						String downloads = c.getString("downloads");
						String fav = String.valueOf(c.getInt("fav"));

						String orig_url = c.getString("orig_url");
						String thumb_url = c.getString("thumb_url");

						// creating new HashMap
						HashMap<String, String> map = new HashMap<String, String>();
						map.put(PREVIEW_IMAGES, thumb_url);
						map.put(ORIGINAL_IMAGES, orig_url);
						map.put(ID, id);
						map.put(DOWNLOADS, downloads);
						map.put(FAV, fav);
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
