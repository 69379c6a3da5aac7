/*
 * Walks up from a class to the nearest parameterized superclass and returns its first type
 * argument as a class, so Foo extends Base<Bar> yields Bar.
 */
package app.binding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 读取子类声明的泛型参数
 */
public class GenericTypes {

    /**
     * 从 c 开始向上找到第一个带类型参数的父类，返回其第一个类型参数的原始类
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> resolveTypeArgument(Class<?> c) {
        for (Class<?> cls = c; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    // A parameterized argument such as List<String> is reduced to its raw class
                    // List; an argument that is not a class, such as a type variable, sends the
                    // search up one level.
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
        }
        // Reached when no superclass below Object declares a usable class argument.
        throw new IllegalArgumentException("No type argument on " + c);
    }
}
