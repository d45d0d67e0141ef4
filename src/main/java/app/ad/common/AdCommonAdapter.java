/*
 * An empty ModuleStub subclass with no fields or methods of its own.
 */
package app.ad.common;

import sdk.module.stub.impl.ModuleStub;

public class AdCommonAdapter extends ModuleStub {
}
