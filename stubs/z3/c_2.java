// Stand-in for BaseGmsClient.BaseOnConnectionFailedListener (R8 name z3.c_2).
package z3;

public interface c_2 {
    void b(w3.b_2 result);
}
