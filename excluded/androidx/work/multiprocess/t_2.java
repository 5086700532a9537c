/*
 * Serves remote work-management requests by decoding each call's arguments, asking the shared
 * WorkManagerBridge for a future, and handing that future, the bridge's executor and the caller's
 * callback to an anonymous d_2 whose b turns the result into reply bytes before a() is called.
 * Byte-array arguments are unmarshalled through ParcelUtils with the matching request CREATOR,
 * while string arguments are used directly or parsed as UUIDs. Only E sends back data, a
 * marshalled WorkInfoListResponse; every other method replies with the shared empty array b. Any
 * Throwable raised while building a call is passed with the callback to d_2.a_2.a instead of
 * propagating.
 */
package androidx.work.multiprocess;

import runnables.WorkCancelRunnableFactory;
import runnables.WorkStopRunnableFactory;

import taskexecutor.Executor;
import taskexecutor.TaskExecutor;

import concurrent.ListenableFuture;

import parcelable.ParcelUtils;
import parcelable.UniqueWorkRequest;
import parcelable.WorkIdRequest;
import parcelable.WorkIdsRequest;
import parcelable.WorkInfoListResponse;
import parcelable.WorkNamesRequest;
import parcelable.WorkQueryRequest;
import parcelable.WorkTagRequest;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.UUID;

import core.WorkInfoQuery;
import core.WorkRequestSpec;

import manager.WorkManagerBridge;
import manager.WorkQueryHelper;

public class t_2 extends b_2.a_2 {
    // Empty payload returned for operations that carry no result
    public static byte[] b = new byte[0];
    /**
     * Fetched once in the constructor; every method takes its executor, database, processor or
     * queries from this bridge.
     */
    public final WorkManagerBridge a;

    public t_2(Context context) {
        this.a = WorkManagerBridge.getInstance(context);
    }

    @Override
    public void E(byte[] requestBytes, c_2 callback) {
        try {
            // Unmarshalling comes first, so a malformed payload fails before any query starts and
            // lands in the catch block.
            WorkIdsRequest request = (WorkIdsRequest) ParcelUtils.unmarshall(requestBytes, WorkIdsRequest.CREATOR);
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            ListenableFuture future = this.a.getWorkInfosByIds(request.getIds());
            new d_2(executor, callback, future) {
                @Override
                public byte[] b(Object o) {
                    return c((List) o);
                }

                // Wraps the list exactly as received, so an empty list still produces a response
                // object rather than the empty array b.
                public byte[] c(List workInfos) {
                    return ParcelUtils.marshall(new WorkInfoListResponse(workInfos));
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void R(String id, c_2 callback) {
        try {
            // UUID.fromString throws IllegalArgumentException for a string not in UUID form, such
            // as "abc", and the catch below forwards that to the callback.
            WorkInfoQuery infoQuery = this.a.getWorkInfoById(UUID.fromString(id));
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            new d_2(executor, callback, infoQuery.getFuture()) {
                @Override
                public byte[] b(Object o) {
                    return c((WorkInfoQuery.Result.Value) o);
                }

                // The Value is ignored; reaching this point only signals success, so the reply is
                // the empty array b.
                public byte[] c(WorkInfoQuery.Result.Value value) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void V(byte[] requestBytes, c_2 callback) {
        try {
            WorkIdRequest request = (WorkIdRequest) ParcelUtils.unmarshall(requestBytes, WorkIdRequest.CREATOR);
            // The WorkManagerImpl serves both as the TaskExecutor given to the factory and as the
            // source of the executor used for the callback.
            TaskExecutor taskExecutor = this.a.getWorkManagerImpl();
            Executor executor = taskExecutor.getExecutor();
            WorkDatabase database = this.a.getWorkDatabase();
            // The cancel factory takes the processor as well as the database and task executor,
            // unlike the stop factory used in l0.
            WorkCancelRunnableFactory factory = new WorkCancelRunnableFactory(database, this.a.getProcessor(), taskExecutor);
            Context context = this.a.getApplicationContext();
            UUID id = UUID.fromString(request.getId());
            // The flag from the request is forwarded unchanged to the factory together with the
            // parsed id.
            ListenableFuture future = factory.create(context, id, request.getFlag());
            new d_2(executor, callback, future) {
                @Override
                public byte[] b(Object o) {
                    return c((Void) o);
                }

                // A Void future carries no value, so the reply is always the empty array b.
                public byte[] c(Void aVoid) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void Z(String name, byte[] requestBytes, c_2 callback) {
        try {
            WorkTagRequest request = (WorkTagRequest) ParcelUtils.unmarshall(requestBytes, WorkTagRequest.CREATOR);
            WorkRequestSpec spec = request.getSpec();
            // Both the name argument and the spec decoded from the payload go to
            // WorkQueryHelper.create, which builds the query against the bridge.
            WorkInfoQuery infoQuery = WorkQueryHelper.create(this.a, name, spec);
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            new d_2(executor, callback, infoQuery.getFuture()) {
                @Override
                public byte[] b(Object o) {
                    return c((WorkInfoQuery.Result.Value) o);
                }

                public byte[] c(WorkInfoQuery.Result.Value value) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void c0(String id, c_2 callback) {
        try {
            // Unlike R, the id string is passed to the bridge as it is, without being parsed as a
            // UUID here.
            WorkInfoQuery infoQuery = this.a.cancelWorkById(id);
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            new d_2(executor, callback, infoQuery.getFuture()) {
                @Override
                public byte[] b(Object o) {
                    return c((WorkInfoQuery.Result.Value) o);
                }

                public byte[] c(WorkInfoQuery.Result.Value value) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void e(String tag, c_2 callback) {
        try {
            // The tag string goes straight to the bridge; no payload is decoded for this call.
            WorkInfoQuery infoQuery = this.a.cancelWorkByTag(tag);
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            new d_2(executor, callback, infoQuery.getFuture()) {
                @Override
                public byte[] b(Object o) {
                    return c((WorkInfoQuery.Result.Value) o);
                }

                public byte[] c(WorkInfoQuery.Result.Value value) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void i(byte[] requestBytes, c_2 callback) {
        try {
            WorkNamesRequest request = (WorkNamesRequest) ParcelUtils.unmarshall(requestBytes, WorkNamesRequest.CREATOR);
            List names = request.getNames();
            // The whole list of names from the request is given to getWorkInfosByTags in a single
            // call.
            WorkInfoQuery infoQuery = this.a.getWorkInfosByTags(names);
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            new d_2(executor, callback, infoQuery.getFuture()) {
                @Override
                public byte[] b(Object o) {
                    return c((WorkInfoQuery.Result.Value) o);
                }

                public byte[] c(WorkInfoQuery.Result.Value value) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void l0(byte[] requestBytes, c_2 callback) {
        try {
            UniqueWorkRequest request = (UniqueWorkRequest) ParcelUtils.unmarshall(requestBytes, UniqueWorkRequest.CREATOR);
            Context context = this.a.getApplicationContext();
            TaskExecutor taskExecutor = this.a.getWorkManagerImpl();
            Executor executor = taskExecutor.getExecutor();
            WorkDatabase database = this.a.getWorkDatabase();
            // Built without the processor, which only the cancel path in V supplies.
            WorkStopRunnableFactory factory = new WorkStopRunnableFactory(database, taskExecutor);
            // Although decoded as a UniqueWorkRequest, the payload is read only for its id and
            // flag, as in V.
            UUID id = UUID.fromString(request.getId());
            ListenableFuture future = factory.create(context, id, request.getFlag());
            new d_2(executor, callback, future) {
                @Override
                public byte[] b(Object o) {
                    return c((Void) o);
                }

                public byte[] c(Void aVoid) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void m(c_2 callback) {
        try {
            // Takes no input, so the only failures the catch can see come from the bridge or
            // executor lookups.
            WorkInfoQuery infoQuery = this.a.getAllWorkInfos();
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            new d_2(executor, callback, infoQuery.getFuture()) {
                @Override
                public byte[] b(Object o) {
                    return c((WorkInfoQuery.Result.Value) o);
                }

                public byte[] c(WorkInfoQuery.Result.Value value) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }

    @Override
    public void n0(byte[] requestBytes, c_2 callback) {
        try {
            WorkQueryRequest request = (WorkQueryRequest) ParcelUtils.unmarshall(requestBytes, WorkQueryRequest.CREATOR);
            // The request turns itself into a helper bound to the bridge, and build() produces the
            // query whose future is awaited.
            WorkInfoQuery infoQuery = request.toHelper(this.a).build();
            Executor executor = this.a.getWorkManagerImpl().getExecutor();
            new d_2(executor, callback, infoQuery.getFuture()) {
                @Override
                public byte[] b(Object o) {
                    return c((WorkInfoQuery.Result.Value) o);
                }

                public byte[] c(WorkInfoQuery.Result.Value value) {
                    return t_2.b;
                }
            }.a();
        } catch (Throwable t) {
            d_2.a_2.a(callback, t);
        }
    }
}
