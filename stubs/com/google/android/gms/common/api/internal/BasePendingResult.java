/* Stands in for Play services' BasePendingResult: j is the thread's "a result transform is running" flag. */
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    public static final ThreadLocal<Boolean> j = ThreadLocal.withInitial(() -> Boolean.FALSE);
}
