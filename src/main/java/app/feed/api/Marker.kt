/*
 * Declares a member-less interface; implementing it adds a type but no behavior.
 */
package app.feed.api

public interface Marker
