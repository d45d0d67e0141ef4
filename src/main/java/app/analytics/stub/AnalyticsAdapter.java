/*
 * An empty ModuleStub subclass that declares no fields or methods.
 */
package app.analytics.stub;

import sdk.module.stub.impl.ModuleStub;

public class AnalyticsAdapter extends ModuleStub {
}
