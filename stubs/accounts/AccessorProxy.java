// Stand-in for IAccountAccessor.Stub.Proxy (R8 name accounts.AccessorProxy): wraps a remote accessor binder.
package accounts;

import android.os.IBinder;

public final class AccessorProxy implements AccountAccessor {
    private final IBinder remote;
    private final String descriptor;
    private final int kind;

    public AccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
