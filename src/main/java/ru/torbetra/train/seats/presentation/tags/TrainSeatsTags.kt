/*
 * String tags naming the seat-selection and car-selection screens and their scheme, car panel,
 * summary panel and next button, shared as constants.
 */
package ru.torbetra.train.seats.presentation.tags

internal object TrainSeatsTags {
    const val SEATS_SELECTION_SUMMARY_PANEL_TAG = "SeatsSelectionSummaryPanel"
    const val SEATS_SELECTION_NEXT_BUTTON_TAG = "SeatsSelectionNextButton"

    // Seats side
    const val SEATS_SELECTION_SCREEN_TAG = "SeatsSelectionScreen"
    const val SEATS_SELECTION_SCHEME_TAG = "SeatsSelectionScheme"

    // Car side
    const val CAR_SELECTION_SCREEN_TAG = "CarSelectionScreen"
    const val CAR_SELECTION_CAR_PANEL_TAG = "CarSelectionCarPanel"
}
