/*
 * Lets code see a Glide object through a renamed interface. An object that is already of that type
 * comes back as it is; any other object is placed behind a dynamic proxy that forwards each call.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Hands a Glide object out under the renamed interface that extends its own: each call goes on to it. */
public final class Renamed {
    private Renamed() {
    }

    public static <T> T as(Class<T> renamedType, Object glideObject) {
        if (glideObject == null || renamedType.isInstance(glideObject)) {
            return renamedType.cast(glideObject);
        }
        return renamedType.cast(Proxy.newProxyInstance(renamedType.getClassLoader(), new Class<?>[] {renamedType},
                (proxy, method, args) -> {
                    try {
                        return targetOf(glideObject, method).invoke(glideObject, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the target's own exception instead of the reflection wrapper.
                        throw e.getCause();
                    }
                }));
    }

    private static Method targetOf(Object glideObject, Method method) throws NoSuchMethodException {
        // A method the object already has through its declaring type, including Object's equals,
        // hashCode and toString, is invoked as it is.
        if (method.getDeclaringClass().isInstance(glideObject)) {
            return method;
        }
        // Otherwise a public method with the same name and parameter types is looked up; if none
        // exists, the NoSuchMethodException reaches the caller wrapped in
        // UndeclaredThrowableException.
        Method target = glideObject.getClass().getMethod(method.getName(), method.getParameterTypes());
        target.setAccessible(true);
        return target;
    }
}
