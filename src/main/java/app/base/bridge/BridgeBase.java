package app.base.bridge;

/** The base that NetBaseAdapter extends (no file calls a member of it). */
public class BridgeBase {
}
