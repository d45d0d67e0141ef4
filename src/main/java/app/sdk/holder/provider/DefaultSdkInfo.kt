/*
 * Declares an empty Marker implementation that SdkInfoProvider returns as its marker.
 */
package app.sdk.holder.provider

import app.core.info.Marker

class DefaultSdkInfo : Marker
