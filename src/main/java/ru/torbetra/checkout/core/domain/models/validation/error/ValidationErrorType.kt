/*
 * Classifies a field validation failure as empty, invalid, or outside a length bound.
 */
package ru.torbetra.checkout.core.domain.models.validation.error

public sealed interface ValidationErrorType {

    public data object Empty : ValidationErrorType

    /**
     * Not sealed, so other packages add their own Invalid kinds.
     */
    public interface Invalid : ValidationErrorType {

        public object General : Invalid
    }

    @JvmInline
    value class TooShort(val minLength: Int) : ValidationErrorType

    @JvmInline
    value class TooLong(val maxLength: Int) : ValidationErrorType
}
