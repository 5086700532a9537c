/*
 * A single version check for callers that branch on the running platform level.
 */
package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    // True from Android 13 (API 33), where registerReceiver takes the exported flags.
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
