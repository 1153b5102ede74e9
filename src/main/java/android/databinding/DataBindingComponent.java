package android.databinding;

/**
 * The component passed to every binding. The app's bindings use only static binding adapters, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
