/*
 * Empty subclass of PlaceholderHostBase; all of its behavior comes from the base class.
 */
package app.placeholder.storage;

import sdk.core.runtime.stub.PlaceholderHostBase;

public class PlaceholderStorageHost extends PlaceholderHostBase {
    // Stub
}
