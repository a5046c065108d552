package h5;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList under its shrunk name: u = of(element). */
public final class M_2 {
    public static <E> ImmutableList<E> u(E element) { return ImmutableList.of(element); }
}
