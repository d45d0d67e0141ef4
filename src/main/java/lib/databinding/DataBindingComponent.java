package lib.databinding;

/**
 * The data-binding component under the name that these bindings use; the component that the
 * mappers hand over (o0ooo.o00OO.o0ooo_2) is one of these.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
