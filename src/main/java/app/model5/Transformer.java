/*
 * Functional interface that maps one input value to one result value.
 */
package app.model5;

@FunctionalInterface
public interface Transformer<T, R> {

    R apply(T parameter);
}
