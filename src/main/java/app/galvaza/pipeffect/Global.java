/*
 * Application subclass that initializes the DBFlow database framework at startup and holds values
 * shared across the app. Ad unit identifiers, links, flags and picture-in-picture bitmaps are
 * public static fields. The foreground, background and image bitmaps are instance fields, reached
 * through getters and setters on the application object.
 */
package app.galvaza.pipeffect;

import android.graphics.Bitmap;

import app.galvaza.editor.edit.ApplicationLoader;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.appGeneratedDatabaseHolder;

import java.util.List;

public class Global extends ApplicationLoader
{

   public static  List<Bitmap> pip1bitmap;
    public static  List<Bitmap> pip2bitmap;
    public static  String INTRESTITIAL_AD_PUB_ID="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static  String BANNER_AD_PUB_ID="YOUR_BANNER_AD_UNIT_ID";

    public static  String BANNER_AD_PUB_ID1="YOUR_BANNER_AD_UNIT_ID_2";


    public static  String MORE_APP_LINK;
    public static  String RATE_APP_LINK;
    public static  boolean isAdVisible=true;
    public static  boolean download=false;


    public static  Bitmap pip1bitmap1,pip2bitmap2;
    /**
     * Instance fields, so they are reached through the application object; each holds one bitmap
     * until its setter replaces it.
     */
    Bitmap bitmap_forground,bitmap_background,image;

    public static  String UC_BANNER="YOUR_UC_BANNER_ID";
    public static  String UC_BANNER1="YOUR_UC_BANNER_ID_2";
    public static  String UC_INT="YOUR_UC_INTERSTITIAL_ID";

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Application.onCreate runs before any activity is created, so DBFlow's generated database
        // holder is registered before any database access.
        FlowManager.init(new FlowConfig.Builder(this)
                .addDatabaseHolder(appGeneratedDatabaseHolder.class)
                .build());
    }
    public Bitmap getbitmap_background() {

        return bitmap_background;
    }

    public void setbitmap_background(Bitmap bitmap_background) {
        this.bitmap_background = bitmap_background;
    }
    public Bitmap getImage() {

        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
    public Bitmap getBitmap_forground() {
        return bitmap_forground;
    }

    public void setBitmap_forground(Bitmap bitmap_forground) {

        this.bitmap_forground = bitmap_forground;
    }



}
