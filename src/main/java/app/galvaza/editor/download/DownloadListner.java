package app.galvaza.editor.download;

import app.galvaza.editor.model.Overlaymodel;
import app.galvaza.editor.model.Overlaymodel_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the overlay images queued for download, so a category counts as queued until each of its
 * images is reported downloaded or failed.
 */
public class DownloadListner {
    private final Map<Integer, Integer> queued = new HashMap<>();

    public void adddownload_category(int catid) {
        for (Overlaymodel model : SQLite.select().from(Overlaymodel.class)
                .where(Overlaymodel_Table.catid.eq(catid)).queryList()) {
            queued.put(model.getImageId(), catid);
        }
    }

    public boolean is_in_que(int catid) {
        return queued.containsValue(catid);
    }

    public void downloaded_id(int imageid) {
        queued.remove(imageid);
    }

    public void errored_downloaded_id(int imageid) {
        queued.remove(imageid);
    }
}
