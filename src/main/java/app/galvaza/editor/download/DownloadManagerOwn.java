package app.galvaza.editor.download;

import app.galvaza.editor.model.Overlaymodel;
import app.galvaza.editor.model.Overlaymodel_Table;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Listener of the overlay download queue: stores each downloaded image's file in its Overlaymodel
 * row (the task's tag is the imageId) and reports images and whole categories.
 */
public class DownloadManagerOwn {
    private final Download_Own_interface callback;

    public DownloadManagerOwn(Download_Own_interface callback) {
        this.callback = callback;
    }

    public FileDownloadListener download_manage() {
        return new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                Overlaymodel model = find(task);
                model.setImagePath(task.getTargetFilePath());
                model.setCheckdownload(1);
                model.save();
                callback.ondownloaded_Imageid(model.getImageId());
                for (Overlaymodel row : SQLite.select().from(Overlaymodel.class)
                        .where(Overlaymodel_Table.catid.eq(model.getCatid())).queryList()) {
                    if (row.getCheckdownload() == 0) {
                        return;
                    }
                }
                callback.downlodedCategory(model.getCatid(), true);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Overlaymodel model = find(task);
                callback.onErrorDownloaded(model.getImageId());
                callback.downlodedCategory(model.getCatid(), false);
            }
        };
    }

    private static Overlaymodel find(BaseDownloadTask task) {
        return SQLite.select().from(Overlaymodel.class)
                .where(Overlaymodel_Table.imageId.eq((Integer) task.getTag())).querySingle();
    }
}
