// Stand-in for AppMeasurementSdk.OnEventListener (R8 name a6.b_2); only registered here, never called.
package a6;

public interface b_2 {
}
