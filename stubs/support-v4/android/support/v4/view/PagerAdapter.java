// Stand-in for the support library's android.support.v4.view.PagerAdapter, which BGABanner 2.1.7's page adapter extends; the androidx PagerAdapter does the work.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
