/*
 * Maps passenger age categories to the string values used in JSON, where an adult is written as
 * "full". The nested converter lets LoganSquare read and write the enum through those strings.
 */
package ru.torbetra.avia.core.logic.api.model.enums;

import android.support.annotation.NonNull;

import ru.touchin.templates.logansquare.LoganSquareEnum;
import ru.touchin.templates.logansquare.LoganSquareEnumConverter;

public enum AgeType implements LoganSquareEnum {

    ADULT("full"),
    CHILD("child"),
    INFANT("infant");

    @NonNull
    private final String valueName;

    AgeType(@NonNull final String valueName) {
        this.valueName = valueName;
    }

    @NonNull
    @Override
    public String getValueName() {
        return valueName;
    }

    /**
     * Built from values(), so a constant added to the enum is covered without changing the
     * converter.
     */
    public static class AgeTypeLoganSquareConverter extends LoganSquareEnumConverter<AgeType> {

        public AgeTypeLoganSquareConverter() {
            super(AgeType.values());
        }
    }
}
