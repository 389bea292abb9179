/*
 * Holds one decoded REST reply, with Gson filling a list of categories and a list of subcategories
 * from the matching JSON keys.
 */
package app.galvaza.pipeffect.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Responce {

    /**
     * Both lists start empty, so a reply lacking either key still yields an empty list rather than
     * null.
     */
    @SerializedName("pip_category")
    @Expose
    private List<CategoryModel> pip_category = new ArrayList<>();

    @SerializedName("pip_sub_category")
    @Expose
    private List<SubCatagoryModel> pip_sub_category = new ArrayList<>();

    public List<CategoryModel> getPip_category() {
        return pip_category;
    }

    public void setPip_category(List<CategoryModel> pip_category) {
        this.pip_category = pip_category;
    }

    public List<SubCatagoryModel> getPip_sub_category() {
        return pip_sub_category;
    }

    public void setPip_sub_category(List<SubCatagoryModel> pip_sub_category) {
        this.pip_sub_category = pip_sub_category;
    }
}
