/*
 * Holds the main screen's views, each looked up once from the root view when the binding is built.
 */
package databinding

import android.view.View
import android.widget.Toolbar

import androidx.databinding.e_2
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.ralvira.iconicflashlight.torchlight.R

/** The binding that data binding generates for activity_main. */
class ActivityMainBinding(root: View) : e_2(root) {
    /**
     * The root itself must be a DrawerLayout, or the cast throws while the binding is built.
     */
    @JvmField val drawerLayout: DrawerLayout = root as DrawerLayout
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    @JvmField val navView: NavigationView = root.findViewById(R.id.nav_view)
    @JvmField val torchButton: View = root.findViewById(R.id.torch_button)
}
