/*
 * Snackbar content for the feed, holding text and a type; the only type declared here wraps a
 * VoyagersValidationError.
 */
package ru.torbetra.feed.solution.presentation.feed.model

import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedSnackbarUiModel(
    val text: TextUiModel,
    val type: Type,
) {
    sealed interface Type {
        @JvmInline
        value class VoyagerError(val value: VoyagersValidationError) : Type
    }
}
