package androidx.databinding;

/**
 * The app's binding component, which the data-binding build step writes for each app. The app's
 * binding adapters are all static, so it holds no getters.
 */
public interface DataBindingComponent {
}
