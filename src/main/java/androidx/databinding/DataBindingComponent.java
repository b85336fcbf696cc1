package androidx.databinding;

/**
 * The data-binding compiler writes this per app: it lists the binding adapters that need an
 * instance. The app's binding adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
