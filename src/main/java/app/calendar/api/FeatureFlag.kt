/*
 * Single on/off switch; implementations report its state through isEnabled.
 */
package app.calendar.api

interface FeatureFlag {
    fun isEnabled(): Boolean
}
