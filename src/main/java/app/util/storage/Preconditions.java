package app.util.storage;

/**
 * 参数检查工具类
 * 提供用于验证方法参数的通用检查
 */
public class Preconditions {

    /**
     * 验证参数不为null
     * @param ref 要检查的引用
     * @param message 异常消息
     * @throws IllegalArgumentException 当参数为null时抛出
     */
    public static void checkNotNull(Object ref, String message){
        if (ref == null) {
            throwIllegalArgument(message);
            // Not reached, because the call above always throws. If reached, it would throw
            // NullPointerException.
            throw null;
        }
    }

    /**
     * 触发参数验证失败
     * @param message 异常消息
     * @throws IllegalArgumentException 总是抛出
     */
    public static void fail(String message) {
        throwIllegalArgument(message);
        throw null;
    }

    /**
     * checkNotNull and fail both end here with an IllegalArgumentException carrying the given
     * message.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
