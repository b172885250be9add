package app.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks that the Java code calls under one name (kotlin.jvm.internal.Intrinsics and
 * kotlin.LazyKt.lazy).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object o) {
        Intrinsics.checkNotNull(o);
    }

    public static void checkNotNull(Object o, String message) {
        Intrinsics.checkNotNull(o, message);
    }

    public static void checkNotNullParameter(Object o, String name) {
        Intrinsics.checkNotNullParameter(o, name);
    }

    public static void checkNotNullExpressionValue(Object o, String expression) {
        Intrinsics.checkNotNullExpressionValue(o, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
