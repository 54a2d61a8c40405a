/*
 * Turns a domain GeneralError into snackbar text. The error's own description is used when it is
 * non-empty. Missing internet gets its own message, and every other case falls back to the generic
 * unknown-error text, which is also exposed for callers without an error object.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SnackbarErrorFormatter @Inject constructor() {

    fun formatGeneralError(generalError: GeneralError): TextUiModel {
        return when (generalError) {
            is GeneralError.WithMessage -> {
                // An empty description falls back to the generic text, so the snackbar never shows
                // a blank message.
                generalError.errorMessage.description
                    .takeIf { it.isNotEmpty() }
                    ?.toText()
                    ?: formatUnknownError()
            }
            GeneralError.NoInternet -> {
                formatNoInternetError()
            }
            is GeneralError.Unknown,
            is GeneralError.CartAlreadyPaid -> {
                formatUnknownError()
            }
        }
    }

    fun formatUnknownError(): TextUiModel {
        return TextResource(R.string.cosn_error_message_unknown)
    }

    private fun formatNoInternetError(): TextUiModel {
        return TextResource(R.string.cosn_error_message_no_internet)
    }
}
