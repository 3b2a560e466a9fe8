package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component declares no getters. The Impl
 * constructors and the mapper still take it as their component type.
 */
public interface DataBindingComponent {
}
