/*
 * Models what the loading screen shows: either the single Loading object or one of two fixed Error
 * cases, each bundling the text resources and icon to render.
 */
package ru.torbetra.train.seats.presentation.loading.state

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.seats.R

sealed interface LoadingUiState {

    data object Loading : LoadingUiState

    /**
     * Each error case is a constant whose content is fixed at construction; buttonText falls back
     * to the refresh label, and neither case overrides it.
     */
    enum class Error(
        val title: TextUiModel,
        val description: TextUiModel,
        val icon: Icon,
        val buttonText: TextUiModel = TextResource(R.string.ls_refresh_button),
    ) : LoadingUiState {

        NoInternet(
            title = TextResource(R.string.ls_no_internet_error_title),
            description = TextResource(R.string.ls_no_internet_error_description),
            icon = Icons.wifi_slash,
        ),
        UnknownError(
            title = TextResource(R.string.ls_unknown_error_title),
            description = TextResource(R.string.ls_unknown_error_description),
            icon = Icons.exclamation_mark_triangle,
        )
    }
}
