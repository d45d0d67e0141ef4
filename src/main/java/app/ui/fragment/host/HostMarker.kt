/*
 * Declares an empty marker interface with no members to implement.
 */
package app.ui.fragment.host

interface HostMarker
