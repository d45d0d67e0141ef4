/*
 * Declares an SDK type that adds no members to AdSdkBase and inherits all its behaviour.
 */
package app.zenmenix;

import ad.sdk.loader.core.AdSdkBase;

public class AdSdkStub extends AdSdkBase {
}
