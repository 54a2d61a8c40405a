/*
 * An error comes either from UI validation or wraps a common string code.
 */
package ru.torbetra.tutu_id_ui.presentation.model

sealed interface ErrorCode {

    data object UiValidation : ErrorCode

    @JvmInline
    value class Common(val value: String) : ErrorCode
}
