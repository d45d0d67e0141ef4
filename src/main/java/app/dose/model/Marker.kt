/*
 * Empty interface that declares no members for implementers.
 */
package app.dose.model

interface Marker
