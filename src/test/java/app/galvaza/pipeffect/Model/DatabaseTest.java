/*
 * Runs DBFlow queries against the DbPIP database under Robolectric without starting any activity.
 * It checks the seed of bundled frames from InsertDataBase, and that saving a CategoryModel with
 * an existing id replaces that row. It also checks that an ImageCategoryModel saved without an id
 * gets one and is updated by its next save. Finally, it checks that a distinct single-column
 * select fills only that column of each Overlaymodel.
 */
package app.galvaza.pipeffect.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.galvaza.editor.model.Overlaymodel;
import app.galvaza.editor.model.Overlaymodel_Table;
import app.galvaza.editor.model.Responce;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The DbPIP database that Global opens: seeding, saving by key and by autoincrement, queries. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private static List<ImageCategoryModel> frames(int catId) {
        // Loads every frame whose cat_id equals the given category id.
        return SQLite.select().from(ImageCategoryModel.class)
                .where(ImageCategoryModel_Table.cat_id.eq(catId)).queryList();
    }

    @Test
    public void seedsFiveBundledFramesPerCategory() {
        InsertDataBase.database();

        // 45 rows means five frames for each of the nine categories, 5 to 13.
        assertEquals(45, SQLite.select().from(ImageCategoryModel.class).queryList().size());
        for (int catId = 5; catId <= 13; catId++) {
            assertEquals(5, frames(catId).size());
        }
        // The third frame of category 12 has one path per kind, under the Icon, FrameOFImage and
        // MaskImage folders.
        ImageCategoryModel frame = frames(12).get(2);
        assertEquals("Images/Frame/Icon/frame333.jpg", frame.getIcon());
        assertEquals("Images/Frame/FrameOFImage/frame3.png", frame.getFrame());
        assertEquals("Images/Frame/MaskImage/frame33.png", frame.getMaskimage());
    }

    @Test
    public void categoryWithTheSameIdIsUpdated() {
        // Both saves use id 3, so the second one updates the existing row instead of adding one,
        // leaving one row with the second name and image.
        new CategoryModel(3, "Love", "love.png").save();
        new CategoryModel(3, "Heart", "heart.png").save();

        List<CategoryModel> rows = SQLite.select().from(CategoryModel.class).queryList();
        assertEquals(1, rows.size());
        assertEquals("Heart", rows.get(0).getCat_name());
        assertEquals("heart.png", rows.get(0).getCat_image());
    }

    @Test
    public void onlineFrameGetsItsIdAndIsUpdatedByItsNextSave() {
        // Built without an id; the autoincrement key is written back into frame by the first save,
        // so the second save updates that row instead of inserting another.
        ImageCategoryModel frame = new ImageCategoryModel("f.png", "b.png", "d.png", 20);
        frame.save();
        frame.setDemourl("/files/d.png");
        frame.save();

        List<ImageCategoryModel> rows = frames(20);
        assertEquals(1, rows.size());
        assertEquals(frame.getId(), rows.get(0).getId());
        assertEquals("/files/d.png", rows.get(0).getDemourl());
        assertEquals("f.png", rows.get(0).getFront_image());
    }

    @Test
    public void distinctColumnSelectLoadsOneModelPerValue() {
        // Three records in two categories, decoded by Gson into Overlaymodel objects that
        // getRecords returns.
        Responce packs = new Gson().fromJson("{\"records\":["
                + "{\"imageId\":7,\"catid\":1,\"catName\":\"A\"},"
                + "{\"imageId\":8,\"catid\":1,\"catName\":\"A\"},"
                + "{\"imageId\":9,\"catid\":2,\"catName\":\"B\"}]}", Responce.class);
        for (Overlaymodel image : packs.getRecords()) {
            image.save();
        }

        // Selecting only catid with distinct gives one model per value, 1 and 2, and only catid is
        // loaded, so catName stays null.
        List<Overlaymodel> categories = SQLite.select(Overlaymodel_Table.catid).distinct()
                .from(Overlaymodel.class).queryList();
        assertEquals(2, categories.size());
        assertEquals(1, categories.get(0).getCatid());
        assertEquals(2, categories.get(1).getCatid());
        assertNull(categories.get(0).getCatName());
    }
}
