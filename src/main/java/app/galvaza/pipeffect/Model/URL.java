/*
 * Holds shared URL strings: the API base from Secrets and a query fragment.
 */
package app.galvaza.pipeffect.Model;

public class URL {


    public static String BASE = Secrets.API_BASE;

    public static String U3 = "detectversion&";
}
