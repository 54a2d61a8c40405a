/*
 * Ways that loading a list of stories by id can fail.
 */
package ru.torbetra.story.domain.model.error

sealed interface StoriesListError {
    data class Unknown(val throwable: Throwable) : StoriesListError
    data object NoInternet : StoriesListError
}
