/*
 * Abstract service that creates one binder, an f_2 built with the service, in onCreate and returns
 * that same binder to every onBind request, logging each bind.
 */
package androidx.work.multiprocess;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.Logger;

public abstract class v_2 extends Service {
    static final String TAG = Logger.tagWithPrefix("RemoteWorkerService");
    private IBinder mBinder;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        Logger.get().debug(TAG, "Binding to RemoteWorkerService");
        return this.mBinder;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        this.mBinder = new f_2(this);
    }
}
