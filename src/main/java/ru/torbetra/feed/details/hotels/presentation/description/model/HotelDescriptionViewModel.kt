/*
 * The hotel description screen's view model: it holds the state built once from the config, and
 * sends the screen's outputs (close, open a paragraph's info) to the flow.
 */
package ru.torbetra.feed.details.hotels.presentation.description.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenConfig
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenOutput
import ru.torbetra.feed.details.hotels.presentation.description.model.builders.HotelDescScreenViewStateBuilder
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * stateBuilder is a plain constructor parameter, not a field: it is used once to build viewState
 * and then dropped.
 */
class HotelDescriptionViewModel @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<Any, HotelDescriptionScreenOutput>,
    stateBuilder: HotelDescScreenViewStateBuilder,
) : ViewModel() {

    /**
     * Built once, when the view model is created; the state never changes, so the screen reads it
     * without observing it.
     */
    val viewState: HotelDescriptionViewState = stateBuilder.build()

    /**
     * Sends Close on every call; closing is left to whatever handles the output, so repeated back
     * presses send repeated Close outputs.
     */
    fun onBackClick() = inputOutput.output(HotelDescriptionScreenOutput.Close)

    /**
     * Copies the info's title and body into the output instead of passing the Info object itself.
     */
    fun onInfoClick(info: HotelDescriptionScreenConfig.Paragraph.Info) =
        inputOutput.output(HotelDescriptionScreenOutput.OpenInfo(title = info.title, body = info.body))
}

data class HotelDescriptionViewState(
    val title: TextUiModel,
    val paragraphs: List<Paragraph>,
) {
    /**
     * Pairs the drawn model with the info a tap opens; a null info means the paragraph takes no
     * tap.
     */
    data class Paragraph(
        val model: HotelDescriptionParagraphUiModel,
        val info: HotelDescriptionScreenConfig.Paragraph.Info?,
    )
}
