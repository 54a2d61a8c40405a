/*
 * Passenger gender, with a lookup from the exact constant name.
 */
package ru.torbetra.bus_core.domain.passenger;

import android.text.TextUtils;

public enum Gender {

    MALE,
    FEMALE,
    UNDEFINED;

    /**
     * Case-sensitive name match; a null or unknown value returns null, not UNDEFINED.
     */
    public static Gender create(String value) {
        for (Gender item: values()) {
            if (TextUtils.equals(item.name(), value)) {
                return item;
            }
        }
        return null;
    }

}
