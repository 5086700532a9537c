/*
 * Registers a receiver through zao.zaa, sends a matching broadcast, and checks both that the
 * receiver gets it and which receiver and flags were recorded with the registration.
 */
package com.google.android.gms.internal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ZaoTest {

    @Test
    public void registersExportedReceiverThatGetsBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, because the anonymous receiver can only capture effectively final
        // locals yet must hand back the extra.
        String[] received = {null};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = intent.getStringExtra("value");
            }
        };

        zao.zaa(app, receiver, new IntentFilter("some.ACTION"));
        app.sendBroadcast(new Intent("some.ACTION").putExtra("value", "delivered"));
        // sendBroadcast only queues delivery on the main looper. Idling it runs onReceive before
        // received[0] is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("delivered", received[0]);
        // get(0) relies on this being the only receiver registered in the fresh test application.
        ShadowApplication.Wrapper registration = shadowOf(app).getRegisteredReceivers().get(0);
        assertSame(receiver, registration.broadcastReceiver);
        // Context.RECEIVER_EXPORTED exists from API 33 onward.
        assertEquals(Context.RECEIVER_EXPORTED, registration.flags);
    }
}
