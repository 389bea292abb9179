/*
 * Fills the local tables in two ways: by fetching category and subcategory lists from the REST
 * service and saving each entry, and by writing a fixed set of image-frame rows built from asset
 * path patterns. Network results arrive on Retrofit callbacks after the calling method has already
 * returned, so nothing saved by them is visible right away. Failed requests are only logged and
 * leave the tables unchanged.
 */
package app.galvaza.pipeffect.Model;

import android.util.Log;

import app.galvaza.pipeffect.rest.API;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertDataBase {


    public static void GET1(final int cat_id) {
        // The cat_id is final so the callback can copy it onto every saved row, linking each
        // subcategory image to the category it was requested for.
        Call<Responce> call = API.getInstance().getApiService().ResponceSubList(cat_id);
        // Logged before enqueue, so it only shows the call was built, not that any request
        // succeeded.
        Log.e("String", "success");
        call.enqueue(new Callback<Responce>() {
            @Override
            public void onResponse(Call<Responce> call, Response<Responce> response) {
                Log.e("Api_success", response.toString());
                if (response.isSuccessful()) {
                    // Each subcategory entry becomes one new ImageCategoryModel carrying its
                    // front, back and demo image plus the requested cat_id; no lookup of existing
                    // rows is made before saving.
                    for (int i = 0; i < response.body().getPip_sub_category().size(); i++) {
                        Log.e("Success", "Success" + response.body().getPip_sub_category().get(i).getDemo_image());
                        new ImageCategoryModel(
                                response.body().getPip_sub_category().get(i).getFront_image(),
                                response.body().getPip_sub_category().get(i).getBack_image(),
                                response.body().getPip_sub_category().get(i).getDemo_image(), cat_id).save();
                    }


                }
            }

            @Override
            public void onFailure(Call<Responce> call, Throwable t) {
                Log.e("Api_failure", call.toString() + ":" + t.getMessage() + ":");

            }
        });
    }

    public static void GET() {
        API.getInstance().getApiService().ResponceList().enqueue(new Callback<Responce>() {
            @Override
            public void onResponse(Call<Responce> call, Response<Responce> response) {

                // A non-2xx response skips saving silently; only transport failures reach
                // onFailure.
                if (response.isSuccessful()) {
                    for (int i = 0; i < response.body().getPip_category().size(); i++) {
                        // The server's own category id is passed into the model along with its
                        // name and image.
                        new CategoryModel(response.body().getPip_category().get(i).getId(),
                                response.body().getPip_category().get(i).getCat_name(),
                                response.body().getPip_category().get(i).getCat_image()).save();
                    }

                }

            }

            @Override
            public void onFailure(Call<Responce> call, Throwable t) {
                Log.e("Api_failure", call.toString() + ":" + t.getMessage() + ":");
            }
        });

    }

    /**
     * Writes nine groups of five rows, 45 in total, with category ids 5 through 13 in the order
     * shown. save() is called directly on the caller's thread for each row.
     */
    public static void database() {
        /*----------------------SIMPLE-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            // With i = 2 the icon is "simple222.jpg", the frame "simple2.png" and the mask
            // "simple22.png": the digit repeated three, one and two times.
            String icon = "Images/Simple/Icon/simple" + num + num + num + ".jpg";
            String frame = "Images/Simple/Frame/simple" + num + ".png";
            String mask = "Images/Simple/MaskImage/simple" + num + num + ".png";
            Log.e("icon", icon + ":::");
            // Category id 5 marks every row of this group; each later group uses the next id.
            new ImageCategoryModel(5, icon, frame, mask).save();
        }
        /*----------------------BOTTLE-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Bottle/Icon/bottle" + num + num + num + ".jpg";
            String frame = "Images/Bottle/Frame/bottle" + num + ".png";
            String mask = "Images/Bottle/MaskImage/bottle" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(6, icon, frame, mask).save();
        }
        /*----------------------LOVE-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Love/Icon/love" + num + num + num + ".jpg";
            String frame = "Images/Love/Frame/love" + num + ".png";
            String mask = "Images/Love/MaskImage/love" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(7, icon, frame, mask).save();
        }
        /*----------------------MAGAZINE-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Magazine/Icon/magazine" + num + num + num + ".jpg";
            String frame = "Images/Magazine/Frame/magazine" + num + ".png";
            String mask = "Images/Magazine/MaskImage/magazine" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(8, icon, frame, mask).save();
        }
        /*----------------------FLOWER-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Flower/Icon/flower" + num + num + num + ".jpg";
            String frame = "Images/Flower/Frame/flower" + num + ".png";
            String mask = "Images/Flower/MaskImage/flower" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(9, icon, frame, mask).save();
        }
        /*----------------------SHAPE-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Shape/Icon/shape" + num + num + num + ".jpg";
            String frame = "Images/Shape/Frame/shape" + num + ".png";
            String mask = "Images/Shape/MaskImage/shape" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(10, icon, frame, mask).save();
        }

        /*----------------------Digital-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Digital/Icon/digital" + num + num + num + ".jpg";
            String frame = "Images/Digital/Frame/digital" + num + ".png";
            String mask = "Images/Digital/MaskImage/digital" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(11, icon, frame, mask).save();
        }

        /*----------------------FRAME-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Frame/Icon/frame" + num + num + num + ".jpg";
            // Unlike the other groups, frames here sit in a folder named FrameOFImage, since the
            // group itself is named Frame.
            String frame = "Images/Frame/FrameOFImage/frame" + num + ".png";
            String mask = "Images/Frame/MaskImage/frame" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(12, icon, frame, mask).save();
        }

        /*----------------------Classic-------------*/

        for (int i = 1; i < 6; i++) {
            String num = String.valueOf(i);
            String icon = "Images/Classic/Icon/classic" + num + num + num + ".jpg";
            String frame = "Images/Classic/Frame/classic" + num + ".png";
            String mask = "Images/Classic/MaskImage/classic" + num + num + ".png";
            Log.e("icon", icon + ":::");
            new ImageCategoryModel(13, icon, frame, mask).save();
        }

    }


}
