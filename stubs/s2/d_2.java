// Stand-in for Glide's DataUrlLoader.DataDecoder (R8 name s2.d_2); the decoder here is static, so no method.
package s2;

public interface d_2 {
}
