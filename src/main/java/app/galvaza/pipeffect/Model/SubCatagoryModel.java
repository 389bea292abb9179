package app.galvaza.pipeffect.Model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An online frame of a category as the frames server lists it (front, back and demo image URLs);
 * table SubCatagoryModel.
 */
public class SubCatagoryModel extends BaseModel {

    private int id;
    private String cat_name;
    private String front_image;
    private String back_image;
    private String demo_image;
    private int complete;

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

    public String getFront_image() {
        return front_image;
    }

    public void setFront_image(String front_image) {
        this.front_image = front_image;
    }

    public String getBack_image() {
        return back_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public String getDemo_image() {
        return demo_image;
    }

    public void setDemo_image(String demo_image) {
        this.demo_image = demo_image;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }
}
