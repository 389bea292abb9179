/*
 * Retrofit endpoints relative to the configured base URL: the category list, and sub-categories
 * filtered by cat_id; both parse into Responce.
 */
package app.galvaza.pipeffect.rest;

import app.galvaza.pipeffect.Model.Responce;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIService {

    @GET("pip_cat_data.php")
    Call<Responce> ResponceList();


    /**
     * If cat_id is null, Retrofit leaves the query parameter out.
     */
    @GET("pip_sub_cat_data.php")
    Call<Responce> ResponceSubList(@Query("cat_id") Integer cat_id);

}
