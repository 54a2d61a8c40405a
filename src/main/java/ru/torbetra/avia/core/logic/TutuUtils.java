/*
 * Returns a fresh ArrayList copy of the given list, or null for null input.
 */
package ru.torbetra.avia.core.logic;

import java.util.ArrayList;
import java.util.List;

public final class TutuUtils {

    private TutuUtils() {
    }

    public static <T> List<T> unmodifiableList(final List<? extends T> source) {
        return source == null
                ? null
                : new ArrayList<>(source);
    }

}
