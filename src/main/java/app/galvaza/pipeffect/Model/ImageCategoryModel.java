package app.galvaza.pipeffect.Model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A PIP frame of a category: a bundled one (icon, frame and mask asset paths) or an online one
 * (image URLs, and the downloaded files' paths in fronturl, backurl and demourl); table
 * ImageCategoryModel, id given by SQLite.
 */
public class ImageCategoryModel extends BaseModel {

    private int id;
    private int cat_id;
    private String icon;
    private String frame;
    private String maskimage;
    private String cat_name;
    private String front_image;
    private String back_image;
    private String demo_image;
    private String url;
    private String demourl;
    private String fronturl;
    private String backurl;
    private int complete;

    public ImageCategoryModel() {
    }

    public ImageCategoryModel(String front_image, String back_image, String demo_image,
            int cat_id) {
        this.front_image = front_image;
        this.back_image = back_image;
        this.demo_image = demo_image;
        this.cat_id = cat_id;
    }

    public ImageCategoryModel(int cat_id, String icon, String frame, String maskimage) {
        this.cat_id = cat_id;
        this.icon = icon;
        this.frame = frame;
        this.maskimage = maskimage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getMaskimage() {
        return maskimage;
    }

    public void setMaskimage(String maskimage) {
        this.maskimage = maskimage;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDemourl() {
        return demourl;
    }

    public void setDemourl(String demourl) {
        this.demourl = demourl;
    }

    public String getFronturl() {
        return fronturl;
    }

    public void setFronturl(String fronturl) {
        this.fronturl = fronturl;
    }

    public String getBackurl() {
        return backurl;
    }

    public void setBackurl(String backurl) {
        this.backurl = backurl;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }
}
