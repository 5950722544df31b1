// Stand-in for DataBindingUtil (R8 name androidx.databinding.b_2): holds the mapper.
package androidx.databinding;

public class b_2 {
    public static final MergedDataBinderMapper a = new MergedDataBinderMapper();
}
