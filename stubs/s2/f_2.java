// Stand-in for Glide's DataUrlLoader (R8 name s2.f_2): holds the variant tag and the data-URL decoder it loads with.
package s2;

public class f_2 implements x_2 {
    public final int kind;
    public final d_2 decoder;

    public f_2(int kind, d_2 decoder) {
        this.kind = kind;
        this.decoder = decoder;
    }
}
