/*
 * Declares an empty marker interface with no members.
 */
package app.core.info

interface Marker
