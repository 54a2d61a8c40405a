/*
 * Turns a voyager validation error into a snackbar for a product feed. The COMMON feed never gets
 * one, and an error without message text also gives null, so null means no snackbar. The
 * snackbar's type keeps the original error alongside the text.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError
import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedSnackbarBuilder @Inject constructor() {

    fun build(feedType: FeedType, validationError: VoyagersValidationError): FeedSnackbarUiModel? {
        return when (feedType) {
            FeedType.COMMON -> null
            FeedType.AVIA,
            FeedType.TRAIN,
            FeedType.HOTELS,
            FeedType.BUS -> {
                val text = formatValidationError(validationError)
                text?.let { FeedSnackbarUiModel(it, FeedSnackbarUiModel.Type.VoyagerError(validationError)) }
            }
        }
    }

    private fun formatValidationError(validationError: VoyagersValidationError): TextUiModel? {
        // Both when expressions cover every enum constant with no else branch, so a new FeedType
        // or VoyagersValidationError constant will not compile until it is mapped here.
        val resId = when (validationError) {
            VoyagersValidationError.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT -> R.string.fdsn_train_max_voyagers_error
            // Too few voyagers has no message. For example, TRAIN with
            // VOYAGERS_COUNT_LESS_THAN_MIN_COUNT builds no snackbar.
            VoyagersValidationError.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT -> null
            VoyagersValidationError.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT -> R.string.fdsn_hotels_max_adults_error
            VoyagersValidationError.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT -> R.string.fdsn_hotels_max_children_error
            VoyagersValidationError.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT -> R.string.fdsn_avia_adults_count_less_then_infants_count_error
        }

        return resId?.let { TextResource(it) }
    }

}
