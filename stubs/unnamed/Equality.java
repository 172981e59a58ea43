/*
 * Stands in for kotlin.jvm.internal.Intrinsics and the kotlin stdlib helpers R8 merged under one
 * renamed holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Equality {
    protected Equality() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List singletonList(long element) {
        return java.util.Collections.singletonList(element);
    }

    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static FileList newFileList() {
        return new FileList();
    }

    public static FileList copyOf(FileList list) {
        return new FileList(list);
    }

    /** kotlin.ranges' coerceAtLeast. */
    public static int atLeast(int value, int minimum) {
        return value < minimum ? minimum : value;
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** kotlin.collections.builders: a new list builder. */
    public static FileList newList() {
        return new FileList();
    }

    /** Finishes a list builder as a read-only list. */
    public static FileList build(FileList list) {
        // Unlike the builder behind Kotlin's buildList, whose build makes the list read-only, this
        // returns the same list, still mutable.
        return list;
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        // Unlike Kotlin's coerceIn, which throws IllegalArgumentException when minimum exceeds
        // maximum, this makes no such check: value 5 with bounds 10 and 2 gives 10.
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    public static boolean d(Object first, int second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static ObservableState collectAsState(Object flow, Object composer) {
        return FlowState.collect(flow, composer);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Icons.Filled.Add */
    public static x41 addIcon() {
        return MaterialIcons.get("Filled.Add");
    }

    /** Cache of the Filled.History icon its caller builds. */
    public static IconImage cachedHistoryIcon;

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** R8-outlined message building: prefix + value. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** An outlined string template: prefix followed by the value. */
    public static String joinStrings(Object value, String prefix) {
        return prefix + value;
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** prefix followed by the decimal value (a string template). */
    public static String formatIndex(int value, String prefix) {
        return prefix + value;
    }
}
