package androidx.databinding;

/**
 * What the data binding annotation processor would generate for an app without binding adapters
 * of its own: an empty component, named by the bindings.
 */
public interface DataBindingComponent {
}
