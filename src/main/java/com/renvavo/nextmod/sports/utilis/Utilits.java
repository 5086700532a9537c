/*
 * Two static helpers: a lookup in the default shared preferences, and today's date formatted for a
 * query string.
 */
package com.renvavo.nextmod.sports.utilis;

import android.content.Context;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utilits {

    // The string stored under key in the app's shared preferences, or null when none is
    public static String getData(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /**
     * Today's date as yyyy-MM-dd, the form eventstv.php?d= takes.
     */
    public static String getCurrentDateAndTime() {
        // Locale.US keeps the digits ASCII whatever the device locale. The date follows the
        // default time zone, so it is the local calendar day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
