// Stand-in for Glide's ModelLoader (R8 name s2.x_2); only used as a type here.
package s2;

public interface x_2 {
}
