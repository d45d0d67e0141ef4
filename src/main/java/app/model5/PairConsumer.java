/*
 * Functional interface that takes two values of independent types and returns nothing.
 */
package app.model5;

@FunctionalInterface
public interface PairConsumer<T, O> {

    void accept(T parameter1, O parameter2);
}
