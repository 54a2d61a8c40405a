/*
 * Maps passenger gender to the single-letter codes "M" and "F" used in JSON. The nested converter
 * lets LoganSquare read and write those codes.
 */
package ru.torbetra.avia.core.logic.api.model.enums;

import android.support.annotation.NonNull;

import ru.touchin.templates.logansquare.LoganSquareEnum;
import ru.touchin.templates.logansquare.LoganSquareEnumConverter;

public enum Gender implements LoganSquareEnum {

    MALE("M"),
    FEMALE("F");

    @NonNull
    private final String valueName;

    Gender(@NonNull final String valueName) {
        this.valueName = valueName;
    }

    @NonNull
    @Override
    public String getValueName() {
        return valueName;
    }

    /**
     * Takes values(), so both constants are known to the converter.
     */
    public static class GenderLoganSquareConverter extends LoganSquareEnumConverter<Gender> {

        public GenderLoganSquareConverter() {
            super(Gender.values());
        }
    }
}
