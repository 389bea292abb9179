package app.galvaza.pipeffect.Model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A PIP frame category from the frames server (JSON keys id, cat_name, cat_image); table
 * CategoryModel.
 */
public class CategoryModel extends BaseModel {

    private int id;
    private String cat_name;
    private String cat_image;
    private int complete;

    public CategoryModel() {
    }

    public CategoryModel(int id, String cat_name, String cat_image) {
        this.id = id;
        this.cat_name = cat_name;
        this.cat_image = cat_image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_image() {
        return cat_image;
    }

    public void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }
}
