// Stand-in for MessengerIpcClient's MessengerWrapper (R8 name model.MessengerWrapper): wraps a binder that is a messenger.
package model;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerWrapper {
    public final Messenger messenger;

    public MessengerWrapper(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor) && !"com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        this.messenger = new Messenger(binder);
    }
}
