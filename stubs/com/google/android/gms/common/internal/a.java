/*
 * Stands in for Play services' BaseGmsClient under its obfuscated name: a client of a Play services
 * service (e min APK version, m the service interface of a binder, o the API features, r the
 * service descriptor, s the start action, t whether it reports telemetry). There is no Play services
 * process here, so a client is never connected.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a {
    public final Context context;
    public final Looper looper;
    public final int clientId;

    protected a(Context context, Looper looper, int clientId, unnamed.ig settings, unnamed.ry0 connectionCallbacks,
                unnamed.sy0 connectionFailedListener, int containerProps) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
    }

    public abstract int e();

    public abstract IInterface m(IBinder binder);

    public abstract unnamed.ho0[] o();

    public abstract String r();

    public abstract String s();

    public abstract boolean t();

    public boolean isConnected() {
        return false;
    }
}
