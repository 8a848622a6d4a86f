package androidx.databinding;

/**
 * The component that bindings hand to their adapters. The app's adapters are static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
