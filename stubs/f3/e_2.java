// Stand-in for Glide's StateVerifier (R8 name f3.e_2): one per pooled object; nothing calls into it here.
package f3;

public class e_2 {
}
