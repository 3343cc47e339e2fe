// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates and no artifact holds: this app binds no adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
