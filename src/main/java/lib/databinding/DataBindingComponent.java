package lib.databinding;

/** The data-binding component under the name that these bindings use. */
public interface DataBindingComponent extends o0ooo.o00OO.o0ooo_2 {
}
