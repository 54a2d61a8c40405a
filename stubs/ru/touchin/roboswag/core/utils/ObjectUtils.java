/* Stand-in for the Touch Instinct "roboswag" library (not served by any registry): only the members this project calls. */
package ru.touchin.roboswag.core.utils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ObjectUtils {

    public static boolean equals(final Object object1, final Object object2) {
        return object1 == null ? object2 == null : object1.equals(object2);
    }

    public static int hashCode(final Object... objects) {
        return Arrays.hashCode(objects);
    }

    /** Equal sizes and equal items in iteration order. */
    public static boolean isCollectionsEquals(final Collection<?> collection1, final Collection<?> collection2) {
        if (collection1 == collection2) {
            return true;
        }
        if (collection1 == null || collection2 == null || collection1.size() != collection2.size()) {
            return false;
        }
        final Iterator<?> iterator2 = collection2.iterator();
        for (final Object item : collection1) {
            if (!equals(item, iterator2.next())) {
                return false;
            }
        }
        return true;
    }

    private ObjectUtils() {
    }
}
