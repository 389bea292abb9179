/*
 * Runs the whole start once and records what happens instead of asserting. It launches the
 * launcher through Host and lets three seconds of main-looper time and background work pass. It
 * then draws the decor view into a bitmap saved as target/start.png, and prints the title, the
 * category rows and the frames of the current category.
 */
package app.galvaza.pipeffect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.galvaza.Host;
import app.galvaza.pipeffect.Model.CategoryModel;
import app.galvaza.pipeffect.Model.ImageCategoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (mvn -B test -Dtest=AppStart): the host starts the stand-in servers and what Android
 * would create, then the app and its launcher; it writes target/start.png and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        SelectedImageActivity launcher = Host.launch().get();
        // done never holds, so settle always runs the full three seconds, giving images and
        // delayed work time to arrive before the screenshot is taken.
        Host.settle(() -> false, 3000);
        View screen = launcher.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the screen qualifier on
        // the class.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File png = new File(System.getProperty("user.dir"), "target/start.png");
        // mkdirs creates target/ if it does not exist yet, so that opening the output stream does
        // not fail on a missing directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher: " + launcher.getTitle());
        // categoryRows, catId and frameRows are read straight from the launcher's fields as they
        // stand after settling.
        for (CategoryModel category : launcher.categoryRows) {
            System.out.println("  category " + category.getId() + " " + category.getCat_name());
        }
        System.out.println("  frames of category " + launcher.catId + ":");
        for (ImageCategoryModel frame : launcher.frameRows) {
            System.out.println("    " + frame.getIcon());
        }
        System.out.println("Screen written to " + png);
    }
}
