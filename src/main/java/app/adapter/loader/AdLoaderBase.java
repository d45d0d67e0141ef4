/*
 * Declares a loader type that adds no members to AdLoaderCore and inherits all its behaviour.
 */
package app.adapter.loader;

import ad.sdk.loader.config.core.AdLoaderCore;

public class AdLoaderBase extends AdLoaderCore {
}
