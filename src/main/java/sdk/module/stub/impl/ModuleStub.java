package sdk.module.stub.impl;

/**
 * Base of the SDK's module adapters (ads, common ads, extensions, analytics) that the SDK's core
 * looks up by class name. The adapters add nothing of their own, and the code calls nothing on
 * them.
 */
public class ModuleStub {
}
