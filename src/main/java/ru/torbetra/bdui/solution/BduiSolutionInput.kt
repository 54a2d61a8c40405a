/*
 * Lists the events a coordinator can receive: a bottom sheet expanding, a suggestion click with
 * its index among all suggestions, and a BlackBox loading, loaded or empty.
 */
package ru.torbetra.bdui.solution

sealed interface BduiSolutionInput {

    data object OnBduiBottomSheetContainerExpanded : BduiSolutionInput

    data class OnSuggestSelected(
        val totalNumberOfSuggests: Int,
        val positionClickIndex: Int,
        val departureCityId: Int,
        val departureName: String?
    ) : BduiSolutionInput

    @JvmInline
    value class OnBlackBoxLoading(val blackBox: BlackBox) : BduiSolutionInput

    @JvmInline
    value class OnBlackBoxLoaded(val blackBox: BlackBox) : BduiSolutionInput


    @JvmInline
    value class OnBlackBoxEmpty(val blackBox: BlackBox) : BduiSolutionInput
}
