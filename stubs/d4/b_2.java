// Stand-in for Play services' DefaultClock (R8 name d4.b_2); the code reads the system clock itself.
package d4;

public class b_2 {
}
