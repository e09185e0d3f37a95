/* Stand-in for the AndroidX data-binding runtime (not served here): the project uses no adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
