// Stand-in for Play services' Tasks Continuation (R8 name r4.a_2): runs when a task completes.
package r4;

public interface a_2 {
    Object h(i_2 task);
}
