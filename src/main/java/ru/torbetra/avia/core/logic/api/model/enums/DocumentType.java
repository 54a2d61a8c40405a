/*
 * Lists the identity document kinds, each with a display title resource, the string used for it in
 * JSON and an optional formatter for its number. format() turns a raw document number into display
 * text: constants with a FormattedTextType hand the number to it, and the rest return the number
 * unchanged. The nested converter gives LoganSquare the value names it needs to read and write the
 * enum.
 */
package ru.torbetra.avia.core.logic.api.model.enums;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import ru.touchin.templates.logansquare.LoganSquareEnum;
import ru.touchin.templates.logansquare.LoganSquareEnumConverter;
import ru.torbetra.avia.core.R;
import ru.torbetra.core.presentation.util.FormattedTextType;

public enum DocumentType implements LoganSquareEnum {

    PASSPORT(R.string.common_document_passport, "passport", FormattedTextType.PASSPORT_DOCUMENT_ID),
    DRIVER_LICENSE(R.string.common_document_driver_license, "diver_license", null),
    BIRTH_CERTIFICATE(R.string.common_document_birth_certificate, "birthcert", null),
    INTERNATIONAL(R.string.common_document_international, "international", FormattedTextType.INTERNATIONAL_DOCUMENT_ID),
    FOREIGN(R.string.common_document_foreign, "foreign", null);

    @StringRes
    private final int titleResId;
    @NonNull
    private final String valueName;
    /**
     * Null for documents with no number layout; only PASSPORT and INTERNATIONAL set one.
     */
    @Nullable
    private final FormattedTextType formattedTextType;

    DocumentType(@StringRes final int titleResId, @NonNull final String valueName, @Nullable final FormattedTextType formattedTextType) {
        this.titleResId = titleResId;
        this.valueName = valueName;
        this.formattedTextType = formattedTextType;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    @NonNull
    @Override
    public String getValueName() {
        return valueName;
    }

    /**
     * With no formatter the input comes back as is, so DRIVER_LICENSE.format("123") gives "123";
     * otherwise the result is whatever the FormattedTextType produces.
     */
    @NonNull
    public String format(@NonNull final String documentNumber) {
        return formattedTextType == null ? documentNumber : formattedTextType.format(documentNumber);
    }

    /**
     * Built from values(), so every constant's value name reaches the converter.
     */
    public static class DocumentTypeLoganSquareConverter extends LoganSquareEnumConverter<DocumentType> {

        public DocumentTypeLoganSquareConverter() {
            super(DocumentType.values());
        }
    }
}
