// Stand-in for IAccountAccessor.Stub (R8 name accounts.AccessorStub): only its id is read.
package accounts;

public final class AccessorStub {
    public static final int STUB_ID = 0;

    private AccessorStub() {
    }
}
