/*
 * Empty subclass of PlaceholderHostBase; all of its behavior comes from the base class.
 */
package app.placeholder.permission;

import sdk.core.runtime.stub.PlaceholderHostBase;

public class PlaceholderPermissionHost extends PlaceholderHostBase {
    // Stub
}
