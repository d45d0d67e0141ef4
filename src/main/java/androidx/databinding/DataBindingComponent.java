package androidx.databinding;

/**
 * Made by the data-binding compiler in an Android build; this app's layouts bind no adapters that
 * take instance methods, so the component has no getters.
 */
public interface DataBindingComponent {
}
