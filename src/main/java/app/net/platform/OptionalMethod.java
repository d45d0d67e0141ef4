package app.net.platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Access an optional method on a peer using reflection.
 */
public class OptionalMethod<T> {
    /**
     * The return type the method must have, or {@code null} to accept any.
     */
    public final Class<?> parameterTypes;

    /**
     * The method's name.
     */
    public final String name;

    /**
     * The types to match the method's parameter types against.
     */
    public final Class[] returnType;

    /**
     * The first argument is stored in parameterTypes and is matched against the return type in
     * findMethod, where null accepts any type. The varargs are stored in returnType and used as
     * the parameter types for lookup.
     */
    public OptionalMethod(Class<?> parameterTypes, String name, Class... returnType) {
        this.parameterTypes = parameterTypes;
        this.name = name;
        this.returnType = returnType;
    }

    /**
     * Returns true if the method exists on the supplied {@code instance}.
     */
    public boolean isSupported(T instance) {
        // instance must not be null. The lookup uses its runtime class, so a subclass can support
        // a method that its declared type lacks.
        return findMethod(instance.getClass()) != null;
    }

    /**
     * Invokes the method on {@code instance} with {@code args}. Returns the
     * method's result or null if the method is unsupported.
     */
    public Object invokeOptional(T instance, Object... args) throws InvocationTargetException {
        Method method = findMethod(instance.getClass());
        if (method == null) {
            return null;
        }

        try {
            // Exceptions thrown by the target method arrive wrapped in InvocationTargetException.
            return method.invoke(instance, args);
        } catch (IllegalAccessException e) {
            // Should not happen; method should be public.
            return null;
        }
    }

    /**
     * Invokes the method on {@code instance} with {@code args}. Returns the
     * method's result or null if the method is unsupported.
     */
    public Object invokeOptionalWithoutCheckedException(T instance, Object... args) {
        try {
            return invokeOptional(instance, args);
        } catch (InvocationTargetException e) {
            // Runtime exceptions are rethrown unchanged. Checked exceptions and Errors become an
            // AssertionError with the original as its cause.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Invokes the method on {@code instance} with {@code args}. Throws an
     * {@link AssertionError} if the method is unsupported.
     */
    public Object invokeWithoutCheckedException(T instance, Object... args) {
        // Unwraps the target exception the same way as invokeOptionalWithoutCheckedException, but
        // an unsupported method raises AssertionError instead of returning null.
        try {
            return invokeOrThrow(instance, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Invokes the method on {@code instance} with {@code args}. Throws an
     * {@link AssertionError} if the method is unsupported.
     */
    public Object invokeOrThrow(T instance, Object... args) throws InvocationTargetException {
        Method method = findMethod(instance.getClass());
        if (method == null) {
            throw new AssertionError("Method " + name + " not supported for object " + instance);
        }

        try {
            return method.invoke(instance, args);
        } catch (IllegalAccessException e) {
            // Should not happen; method should be public.
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error;
        }
    }

    /**
     * A null name never matches. Because the return check uses isAssignableFrom, a method
     * returning a subtype of parameterTypes also matches.
     */
    public final Method findMethod(Class<?> instanceClass) {
        if (name != null) {
            Method method = getPublicMethod(instanceClass, name, returnType);

            if (method != null && (parameterTypes == null
                    || parameterTypes.isAssignableFrom(method.getReturnType()))) {
                return method;
            }
        }
        return null;
    }

    /**
     * Returns a public method called {@code methodName}. The method may be
     * defined on a public superclass of {@code clazz}.
     */
    public static Method getPublicMethod(Class<?> clazz, String methodName, Class[] parameterTypes) {
        Method method = null;
        try {
            // getMethod finds inherited public methods too, and signals absence by throwing rather
            // than by returning null.
            method = clazz.getMethod(methodName, parameterTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) != 0) {
                return method;
            } else {
                return null;
            }
        } catch (NoSuchMethodException ignored) {
            return null;
        }
    }
}
