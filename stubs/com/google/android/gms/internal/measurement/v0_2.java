// Stand-in for the measurement bundle callback (R8 name v0_2), an AIDL-style receiver of one result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface v0_2 {
    void d(Bundle result) throws RemoteException;
}
