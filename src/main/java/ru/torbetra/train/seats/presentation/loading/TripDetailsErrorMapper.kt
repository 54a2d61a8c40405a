/*
 * Turns trip-loading failures into the error states the loading screen shows, keeping only whether
 * connectivity was missing.
 */
package ru.torbetra.train.seats.presentation.loading

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.errors.TripDetailsError
import ru.torbetra.train.seats.presentation.loading.state.LoadingUiState

@ScreenScope
internal class TripDetailsErrorMapper @Inject constructor() {

    /**
     * This when has no else branch, so a new TripDetailsError subtype will not compile until it is
     * mapped here.
     */
    fun map(error: TripDetailsError): LoadingUiState.Error =
        when (error) {
            TripDetailsError.NoInternetError -> LoadingUiState.Error.NoInternet
            is TripDetailsError.UnknownError -> LoadingUiState.Error.UnknownError
        }
}
