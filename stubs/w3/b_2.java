// Stand-in for Play services' ConnectionResult (R8 name w3.b_2): holds the status code, 0 meaning success.
package w3;

public class b_2 {
    public final int o;

    public b_2(int status) {
        this.o = status;
    }
}
