package app.solvevik.event;

/** An event that one video layer sends to the others, told apart by its type. */
public class AdCallbackDispatcher {

    private final int type;

    protected AdCallbackDispatcher(int type) {
        this.type = type;
    }

    public static AdCallbackDispatcher obtain(int type) {
        return new AdCallbackDispatcher(type);
    }

    public int getType() {
        return type;
    }
}
