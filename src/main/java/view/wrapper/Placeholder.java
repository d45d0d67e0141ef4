/*
 * Declares an empty public class with no fields or methods.
 */
package view.wrapper;

public class Placeholder {
}
