/*
 * Holds app-wide static settings: an admin base address, a flag and an activity class name.
 */
package com.renvavo.nextmod;

public class mUrl {

    public static String mAdminURl = "https://panel.example/api/";
  public static boolean TrustManagerEnable =true;
    public static String nextactivity ="fr.selleren.atv.foundation.TvActivity";


}
