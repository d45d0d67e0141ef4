/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package app.model5

interface ItemMarker {
}
