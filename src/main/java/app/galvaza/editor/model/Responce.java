package app.galvaza.editor.model;

import java.util.List;

/**
 * The overlay list of overlayimg.json: its "records".
 */
public class Responce {

    private List<Overlaymodel> records;

    public List<Overlaymodel> getRecords() {
        return records;
    }
}
