package app.galvaza.editor.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An overlay image of a category, read from overlayimg.json (imageId is its key there and in the
 * Overlaymodel table); imagePath and checkdownload 1 are set once it is downloaded.
 */
public class Overlaymodel extends BaseModel {

    private int imageId;
    private int catid;
    private String catName;
    private String imageUrl;
    private String imagePath;
    private int checkdownload;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getCatid() {
        return catid;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getCheckdownload() {
        return checkdownload;
    }

    public void setCheckdownload(int checkdownload) {
        this.checkdownload = checkdownload;
    }
}
