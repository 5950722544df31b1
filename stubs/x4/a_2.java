// Stand-in for a listener interface (R8 name x4.a_2) that no code here calls into; no method.
package x4;

public interface a_2 {
}
