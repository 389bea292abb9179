/*
 * Holds a fixed name string and version number as public constants.
 */
package app.galvaza.pipeffect.Model;

public class DatabaseTable {

    public static final String NAME = "DatabaseTable";
    public static final int VERSION = 1;
}
