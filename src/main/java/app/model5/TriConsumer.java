/*
 * Functional interface that takes three values of independent types and returns nothing.
 */
package app.model5;

@FunctionalInterface
public interface TriConsumer<T, O, P> {

    void accept(T parameter, O parameter2, P parameter3);
}
