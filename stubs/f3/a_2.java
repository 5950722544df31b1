// Stand-in for Glide's FactoryPools.Factory (R8 name f3.a_2): makes a new pooled object.
package f3;

public interface a_2 {
    Object q();
}
