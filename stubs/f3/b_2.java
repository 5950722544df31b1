// Stand-in for Glide's FactoryPools.Poolable (R8 name f3.b_2): a pooled object with a state verifier.
package f3;

public interface b_2 {
    e_2 a();
}
