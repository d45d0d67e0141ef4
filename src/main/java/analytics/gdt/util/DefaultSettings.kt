/*
 * Empty Marker implementation; AppInfoProvider exposes one instance as its marker.
 */
package analytics.gdt.util

import app.core.info.Marker

class DefaultSettings : Marker
