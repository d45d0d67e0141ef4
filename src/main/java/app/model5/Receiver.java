/*
 * Functional interface that takes one value and returns nothing to the caller.
 */
package app.model5;

@FunctionalInterface
public interface Receiver<T> {

    void accept(T parameter);
}
