/*
 * Holds a lazily created, process-wide set of work configuration, task executor, scheduler and
 * processor, obtained through c. When a WorkManagerBridge already exists, its configuration and
 * executor are reused; otherwise both are built from the application context.
 */
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.Configuration;

import taskexecutor.TaskExecutor;
import taskexecutor.TaskExecutorImpl;

import core.Processor;
import core.Scheduler;

import manager.WorkManagerBridge;

public final class u_2 {
    public static volatile u_2 f;
    public static final Object e = new Object();
    public final Configuration a;
    public final TaskExecutor b;
    public final Scheduler c;
    public final Processor d;

    public u_2(Context context) {
        WorkManagerBridge workManager = WorkManagerBridge.getInstanceOrNull();
        if (workManager != null) {
            this.a = workManager.getConfiguration();
            this.b = workManager.getWorkManagerImpl();
        } else {
            // Configuration precedence: an application implementing Configuration.Provider
            // supplies its own, otherwise a default configuration uses the package name as the
            // default process name.
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Configuration.Provider) {
                this.a = ((Configuration.Provider) appContext).getWorkManagerConfiguration();
            } else {
                this.a = new Configuration.Builder().setDefaultProcessName(appContext.getPackageName()).build();
            }
            this.b = new TaskExecutorImpl(this.a.m());
        }
        this.c = new o_2();
        this.d = new k_2();
    }

    public static u_2 c(Context context) {
        // Double-checked locking on f: only the first caller's context is used, and later calls
        // return the same instance and ignore their argument.
        if (f == null) {
            synchronized (e) {
                if (f == null) {
                    f = new u_2(context);
                }
            }
        }
        return f;
    }

    public Configuration a() {
        return this.a;
    }

    public Processor b() {
        return this.d;
    }

    public Scheduler d() {
        return this.c;
    }

    public TaskExecutor e() {
        return this.b;
    }
}
