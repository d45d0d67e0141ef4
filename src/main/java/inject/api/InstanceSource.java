package inject.api;

/** Hands out an instance of T (the dependency graph's provider type). */
public interface InstanceSource<T> {
    T get();
}
