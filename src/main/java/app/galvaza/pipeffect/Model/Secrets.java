/*
 * Holds one public static, non-final string naming a base address, reassignable anywhere.
 */
package app.galvaza.pipeffect.Model;

public class Secrets {

    public  static String API_BASE = "http://frames-server.example/photo_frame/";

}
