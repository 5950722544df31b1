// Stand-in for Play services' OnConnectionFailedListener (R8 name y3.i_2).
package y3;

public interface i_2 {
    void b(w3.b_2 result);
}
