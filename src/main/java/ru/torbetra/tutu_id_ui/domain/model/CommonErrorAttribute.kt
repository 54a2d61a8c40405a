/*
 * Tags an error as plain, session-related or validation-related.
 */
package ru.torbetra.tutu_id_ui.domain.model

enum class CommonErrorAttribute {
    EMPTY,
    SESSION_ERROR,
    VALIDATION_ERROR
}
