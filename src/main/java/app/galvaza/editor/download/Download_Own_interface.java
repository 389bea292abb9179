package app.galvaza.editor.download;

/**
 * Callbacks of the overlay downloads: one image done or failed, and a category finished.
 */
public interface Download_Own_interface {

    void ondownloaded_Imageid(int imageid);

    void downlodedCategory(int catid, boolean iscomplete);

    void onErrorDownloaded(int errorimageid);
}
