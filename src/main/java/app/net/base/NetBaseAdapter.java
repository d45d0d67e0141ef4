/*
 * An empty BridgeBase subclass that adds no fields or methods.
 */
package app.net.base;

import app.base.bridge.BridgeBase;

public class NetBaseAdapter extends BridgeBase {
}
