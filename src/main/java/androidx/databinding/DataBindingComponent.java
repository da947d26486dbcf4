package androidx.databinding;

/**
 * The app's data-binding component, which the data binding build generates: its binding adapters
 * are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
