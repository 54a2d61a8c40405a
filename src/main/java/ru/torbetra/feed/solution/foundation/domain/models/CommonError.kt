/*
 * The errors that feed screens tell apart: no connection, or anything else.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class CommonError {
    NO_INTERNET,
    UNKNOWN,
}
