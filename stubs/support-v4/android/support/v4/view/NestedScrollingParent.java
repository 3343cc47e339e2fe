// Stand-in for the support library's android.support.v4.view.NestedScrollingParent, a supertype of SmartRefreshLayout
// (refresh-layout-kernel, built against the support library); the app's code only needs it to compile against that class.
package android.support.v4.view;

public interface NestedScrollingParent {
}
