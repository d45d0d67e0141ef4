package sdk.core.common.base.singleton;

import java.util.HashMap;
import java.util.Map;

/** Base of the SDK layer's singletons: one instance of each subclass, made on first use. */
public class SingletonBase {
    private static final Map<Class<?>, SingletonBase> INSTANCES = new HashMap<>();

    public static synchronized SingletonBase getInstance(Class<? extends SingletonBase> type) {
        SingletonBase instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't make " + type, e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
