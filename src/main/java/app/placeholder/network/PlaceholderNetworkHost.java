/*
 * Empty subclass of PlaceholderHostBase; all of its behavior comes from the base class.
 */
package app.placeholder.network;

import sdk.core.runtime.stub.PlaceholderHostBase;

public class PlaceholderNetworkHost extends PlaceholderHostBase {
    // Stub
}
