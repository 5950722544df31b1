// Stand-in for BaseGmsClient.BaseConnectionCallbacks (R8 name z3.b_2): connected and suspended.
package z3;

public interface b_2 {
    void g();

    void e(int cause);
}
