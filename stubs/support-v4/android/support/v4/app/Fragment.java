// Stand-in for the support library's android.support.v4.app.Fragment, which Glide 3.7.0 names in its Glide.with overloads; the app's fragments are androidx ones.
package android.support.v4.app;

public class Fragment {
}
