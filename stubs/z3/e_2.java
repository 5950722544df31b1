// Stand-in for Play services' BaseGmsClient (R8 name z3.e_2): holds its scopes, failure listener and the last service request.
package z3;

import java.util.HashSet;
import java.util.Set;

public class e_2 {
    public c_2 p;
    public final Set<String> scopes = new HashSet<>();
    public Set<String> requested;

    public Set<String> o() {
        return scopes;
    }

    public void f(Object accountAccessor, Set<String> scopes) {
        requested = scopes;
    }
}
