// Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks (R8 name z3.d_2): reports a service binding.
package z3;

public interface d_2 {
    void c(w3.b_2 result);
}
