// Stand-in for the AppMeasurementSdk core (R8 name h1_2): log tag, registered listeners, direct service and queued tasks.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class h1_2 {
    /** The remote measurement service, when one is bound. */
    public interface Service {
        void registerOnMeasurementEventListener(f1_2 proxy) throws RemoteException;
    }

    public final String a = "FA";
    public final List<Object> e = new ArrayList<>();
    public Service h;
    public final List<i1_2> queued = new ArrayList<>();

    /**
     * The task is only queued here; the real SDK runs it.
     */
    public void c(i1_2 task) {
        queued.add(task);
    }
}
