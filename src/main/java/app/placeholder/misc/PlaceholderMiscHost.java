/*
 * Empty subclass of PlaceholderHostBase; all of its behavior comes from the base class.
 */
package app.placeholder.misc;

import sdk.core.runtime.stub.PlaceholderHostBase;

public class PlaceholderMiscHost extends PlaceholderHostBase {
    // Stub
}
