/*
 * Declares an empty model class with no fields or methods.
 */
package app.ad.model;

public class EmptyStub {

}
