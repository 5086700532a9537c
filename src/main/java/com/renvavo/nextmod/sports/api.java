/*
 * Collects the addresses used by the sports screens: data-service request URLs that embed a key
 * from stored app data, and icon image URLs.
 */
package com.renvavo.nextmod.sports;

import com.renvavo.nextmod.sports.activity.RTXSport;
import com.renvavo.nextmod.sports.utilis.Utilits;

public class api {

    /**
     * These initializers call key() once, when the class is first initialized, so later changes to
     * the stored key are not reflected; RTXSport.RTXActivity is read at that moment.
     */
    public static  String all_sports = "https://www.thesportsdb.com/api/v1/json/" + key() + "/all_sports.php";
    public static  String all_leagues = "https://www.thesportsdb.com/api/v1/json/" + key() + "/all_leagues.php";
    /**
     * URLs ending in id= need an id appended before use.
     */
    public static  String events_nextleague = "https://www.thesportsdb.com/api/v1/json/" + key() + "/eventsnextleague.php?id=";
    public static  String lookup_league = "https://www.thesportsdb.com/api/v1/json/" + key() + "/lookupleague.php?id=";
    public static  String lookup_tv = "https://www.thesportsdb.com/api/v1/json/" + key() + "/lookuptv.php?id=";

    public static String today_img ="https://i.ibb.co/n8Z02Nfw/tv-today.png";
    public static String today_banner ="https://i.ibb.co/PZLTDvbP/today-sp.png";

    /**
     * The date is fixed at class initialization, so this URL keeps that date for the rest of the
     * process.
     */
    public static String events_tv = "https://www.thesportsdb.com/api/v1/json/" + key() + "/eventstv.php?d=" + Utilits.getCurrentDateAndTime();

    public static  String image_allsport = "https://i.ibb.co/20jNW3gH/sports-shoes-1-svgrepo-com.png";
    public static  String image_favorts  = "https://i.ibb.co/nqcRgQhx/favorite-round-svgrepo-com.png";
    public static  String image_events = "https://i.ibb.co/3mvQC7Fb/event-svgrepo-com.png";
    public static  String image_tv = "https://i.ibb.co/4H9C9TQ/tv-svgrepo-com.png";

    // Sports API key kept in the app's stored data
    public static String key() {
        return Utilits.getData(RTXSport.RTXActivity, "sport_api");
    }
}
