package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates into an app (here empty: the
 * app's two data-binding layouts use no binding adapters). Named by the generated *BindingImpl
 * classes and by ViewDataBinding.
 */
public interface DataBindingComponent {
}
