/*
 * An empty ModuleStub subclass adding no fields or methods of its own.
 */
package app.extension.adapter;

import sdk.module.stub.impl.ModuleStub;

public class ExtensionAdapter extends ModuleStub {
}
