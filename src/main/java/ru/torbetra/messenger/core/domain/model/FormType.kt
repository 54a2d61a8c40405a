package ru.torbetra.messenger.core.domain.model

/**
 * Chat form type.
 */
enum class FormType {
    /**
     * Rate form
     */
    RATE,

    /**
     * Unknown form
     */
    UNKNOWN
}
