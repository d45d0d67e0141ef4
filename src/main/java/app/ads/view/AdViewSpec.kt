/*
 * Marker interface with no members, implemented by AdViewCache.
 */
package app.ads.view

interface AdViewSpec
