/*
 * Declares a configuration type with no members of its own; all behaviour comes from AdConfigBase.
 */
package app.settings.ads;

import app.common.config.AdConfigBase;

public class AdConfig extends AdConfigBase {
}
