package app.galvaza.editor.edit;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Base application of the editor: sets up FileDownloader, which the overlay downloads use.
 */
public class ApplicationLoader extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
    }
}
