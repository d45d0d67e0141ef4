package lib.binding;

/** The data-binding component under the name that app.binding's mapper hands to its bindings. */
public interface BindingComponent extends o0ooo.o00OO.o0ooo_2 {
}
