// Stand-in for AppCompatActivity (R8 name d.p_2): an Activity whose support action bar is the platform one.
package d;

import android.app.Activity;
import android.widget.Toolbar;

public class p_2 extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
