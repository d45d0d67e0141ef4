package lib.binding;

/** The data-binding component under the name that these mappers use. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
