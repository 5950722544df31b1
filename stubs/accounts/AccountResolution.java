// Stand-in for GMS ResolveAccountResponse (R8 name accounts.AccountResolution): the status and the account accessor's binder.
package accounts;

import android.os.IBinder;

import connection.ConnectionStatus;

public final class AccountResolution {
    public final ConnectionStatus status;
    public final IBinder accessorBinder;

    public AccountResolution(ConnectionStatus status, IBinder accessorBinder) {
        this.status = status;
        this.accessorBinder = accessorBinder;
    }
}
