// Stand-in for NavigationView.OnNavigationItemSelectedListener (R8 name h5.d_2); no menu is named, so no method.
package h5;

public interface d_2 {
}
