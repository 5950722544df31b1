// Stand-in for Play services' ConnectionCallbacks (R8 name y3.d_2): connected and suspended.
package y3;

public interface d_2 {
    void g();

    void e(int cause);
}
