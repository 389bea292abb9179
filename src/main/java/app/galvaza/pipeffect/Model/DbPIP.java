/*
 * Holds a fixed name string and version number as public constants.
 */
package app.galvaza.pipeffect.Model;

public class DbPIP {

    public static final String NAME = "DbPIP";
    public static final int VERSION = 1;
}
