/*
 * Ways a stories feed load can fail, including a feed that is not found.
 */
package ru.torbetra.story.domain.model.error

sealed interface StoriesFeedError {
    data class Unknown(val throwable: Throwable) : StoriesFeedError
    data object NoInternet : StoriesFeedError
    data object NotFound : StoriesFeedError
}
