/*
 * Declares a second empty public class in app.ad.model, with no declared members.
 */
package app.ad.model;

public class PlaceholderB {
}
