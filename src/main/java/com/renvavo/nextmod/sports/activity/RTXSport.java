/*
 * An activity whose onCreate stores it in a static field. That field is null until one has been
 * created, and then holds the latest instance.
 */
package com.renvavo.nextmod.sports.activity;

import android.app.Activity;
import android.os.Bundle;

public class RTXSport extends Activity {

    /**
     * The running activity, which api reads its stored key through.
     */
    public static Activity RTXActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RTXActivity = this;
    }
}
