/*
 * Enumerates the generic error cases: no internet connection or unknown failure.
 */
package ru.torbetra.messenger.core.domain.model.result

enum class CommonError {
    NO_INTERNET,
    UNKNOWN
}
