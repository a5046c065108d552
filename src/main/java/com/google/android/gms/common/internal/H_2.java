package com.google.android.gms.common.internal;

/** Play services' Preconditions and Objects under a shrunk name: i = checkNotNull, l = Objects.equal. */
public final class H_2 {
    public static <T> T i(T reference) { return Preconditions.checkNotNull(reference); }

    public static boolean l(Object a, Object b) { return Objects.equal(a, b); }
}
