// Stand-in for the support library's android.support.v4.app.FragmentActivity, which Glide 3.7.0 names (Glide.with overloads, an instanceof in Glide.with(Context)); no app screen extends it.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
