// Stand-in for GMS IAccountAccessor (R8 name accounts.AccountAccessor): only the type is used.
package accounts;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
