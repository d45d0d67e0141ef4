/*
 * Functional interface that maps three inputs of independent types to a single result.
 */
package app.model5;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {

    R apply(T parameter1, O parameter2, P parameter3);
}
