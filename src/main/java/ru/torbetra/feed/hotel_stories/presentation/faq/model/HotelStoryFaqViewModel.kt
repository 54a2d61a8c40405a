/*
 * Holds the FAQ list state and turns user actions into results. The initial list comes from
 * HotelStoryFaqViewStateBuilder. Row clicks either toggle an expandable row in stateFlow or emit a
 * story-opening effect on effectFlow. Link taps and back presses skip the local state and go
 * straight out through the screen's inputOutput channel.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

internal class HotelStoryFaqViewModel @Inject constructor(
    viewStateBuilder: HotelStoryFaqViewStateBuilder,
    private val inputOutput: SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>,
) : ViewModel() {

    private val mutableStateFlow: MutableStateFlow<HotelStoryFaqViewState> =
        MutableStateFlow(viewStateBuilder.buildContent())
    val stateFlow: StateFlow<HotelStoryFaqViewState>
        get() = mutableStateFlow.asStateFlow()

    /**
     * There is no replay and no buffer, so an effect emitted while nothing collects effectFlow is
     * dropped, and emit suspends until every active collector has received it.
     */
    private val mutableEffectFlow: MutableSharedFlow<HotelStoryFaqEffect> = MutableSharedFlow()
    val effectFlow: SharedFlow<HotelStoryFaqEffect>
        get() = mutableEffectFlow.asSharedFlow()

    fun onOpenLink(url: String) {
        inputOutput.output(HotelStoryFaqScreenOutput.OpenUrl(url))
    }

    fun onItemClick(item: FaqItemUiModel) {
        when (item) {
            is FaqItemUiModel.ExpandableContent -> onExpandableContentItemClick(item)
            is FaqItemUiModel.HotelStoryContent -> viewModelScope.launch {
                mutableEffectFlow.emit(HotelStoryFaqEffect.OpenStory(item.storyId))
            }
        }
    }

    /**
     * A row is matched by data-class equality, including isExpanded. The caller must pass the row
     * as it is in the current state. For example, a row shown expanded and passed with isExpanded
     * = true becomes false, while a stale copy with false matches nothing and leaves the state
     * unchanged. Every equal row toggles together.
     */
    private fun onExpandableContentItemClick(expandableItem: FaqItemUiModel.ExpandableContent) {
        // update retries the lambda if the state changes at the same time, so a toggle is never
        // lost to a concurrent write.
        mutableStateFlow.update { currentState ->
            currentState.copy(content = currentState.content.map { item ->
                if (item is FaqItemUiModel.ExpandableContent && expandableItem == item) {
                    item.copy(isExpanded = !item.isExpanded)
                } else {
                    item
                }
            }.toPersistentList())
        }
    }

    fun onBack() {
        inputOutput.output(HotelStoryFaqScreenOutput.Close)
    }
}
