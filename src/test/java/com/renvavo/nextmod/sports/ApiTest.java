/*
 * Checks that the URLs exposed by api embed the key stored under sport_api and today's date.
 */
package com.renvavo.nextmod.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.renvavo.nextmod.sports.activity.RTXSport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void urlsCarryStoredKeyAndTodaysDate() {
        // commit writes synchronously, so the key is in place before RTXSport starts and api is
        // first read.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("sport_api", "K123").commit();
        // The activity is started before api is touched, so it already exists when api's static
        // URLs are first built from the stored key.
        Robolectric.buildActivity(RTXSport.class).setup();
        // Formatted like Utilits' date, so a run that crosses midnight could compare two different
        // days.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        assertEquals("https://www.thesportsdb.com/api/v1/json/K123/all_sports.php", api.all_sports);
        assertTrue(api.lookup_league.endsWith("/K123/lookupleague.php?id="));
        assertTrue(api.events_tv.endsWith("/K123/eventstv.php?d=" + today));
    }
}
