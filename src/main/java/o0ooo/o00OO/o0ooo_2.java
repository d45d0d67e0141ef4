package o0ooo.o00OO;

/** The data-binding component under the name that the bindings and mappers use. */
public interface o0ooo_2 extends lib.databinding.DataBindingComponent {
}
