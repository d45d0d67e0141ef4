package o0ooo.o00OO;

/** The data-binding component under the name that the bindings use. */
public interface o0ooo_2 extends androidx.databinding.DataBindingComponent {
}
