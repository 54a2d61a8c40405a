/*
 * Names why loading review criteria failed: no internet or something else.
 */
package ru.torbetra.chat.core.domain.model

enum class ReviewCriterionsError {
    UNKNOWN,
    NO_INTERNET
}
