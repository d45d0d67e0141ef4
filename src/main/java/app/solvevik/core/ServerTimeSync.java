package app.solvevik.core;

/** The offset of the server's clock from the local one, as the last response's timestamp gave it. */
public final class ServerTimeSync {
    private static final ServerTimeSync INSTANCE = new ServerTimeSync();

    private volatile long offset;

    public static ServerTimeSync getInstance() {
        return INSTANCE;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
