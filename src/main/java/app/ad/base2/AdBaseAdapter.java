/*
 * An empty ModuleStub subclass that adds no fields or methods.
 */
package app.ad.base2;

import sdk.module.stub.impl.ModuleStub;

public class AdBaseAdapter extends ModuleStub {
}
