package oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oOOO0;

import com.bumptech.glide.request.target.Target;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** Glide's Target under the name that this app's code uses. */
public interface oo0O00OO_2<R> extends Target<R> {

    /** The given Glide target under this type: each call goes on to it. */
    @SuppressWarnings("unchecked")
    static <R> oo0O00OO_2<R> of(Target<R> target) {
        if (target == null || target instanceof oo0O00OO_2) {
            return (oo0O00OO_2<R>) target;
        }
        return (oo0O00OO_2<R>) Proxy.newProxyInstance(oo0O00OO_2.class.getClassLoader(),
                new Class<?>[] {oo0O00OO_2.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
