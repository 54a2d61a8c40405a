/*
 * Drives the hotel story form screen: it loads a form for the configured hotel, lets the user pick
 * a category, opens the story editor and sends the editor's outcome out of the screen. Data moves
 * one way. The interactor's result goes through the state builder into a single state flow, and
 * user handlers derive new states from the current one. One-off actions such as opening the editor
 * travel through the effect flow, while navigation leaves through the input-output contract.
 * Editor callbacks are collected for the ViewModel's lifetime and mostly become analytics events;
 * a moderation result closes the editor and opens the result screen.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategory
import ru.torbetra.feed.hotel_stories.domain.HotelStoryForm
import ru.torbetra.feed.hotel_stories.domain.interactor.HotelStoryFormInteractor
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.HotelStoryFormAnalytics
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesEditorEvent
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelStoryFormViewModel @Inject constructor(
    private val config: HotelStoryFormScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>,
    private val stateBuilder: HotelStoryFormViewStateBuilder,
    private val effectBuilder: HotelStoryFormEffectBuilder,
    private val hotelStoryFormInteractor: HotelStoryFormInteractor,
    private val inAppStoryEditor: InAppStoryEditor,
    private val analytics: HotelStoryFormAnalytics
) : ViewModel() {

    /**
     * Starts in the loading state so the screen has something to render before the first load
     * finishes.
     */
    private val mutableState: MutableStateFlow<HotelStoryFormViewState> =
        MutableStateFlow(stateBuilder.buildLoading())

    /**
     * With no replay and no buffer, an effect emitted while nothing is collecting is dropped, not
     * delivered later.
     */
    private val mutableEffectFlow: MutableSharedFlow<HotelStoryFormEffect> = MutableSharedFlow()

    val stateFlow: StateFlow<HotelStoryFormViewState>
        get() = mutableState.asStateFlow()

    val effectFlow: SharedFlow<HotelStoryFormEffect>
        get() = mutableEffectFlow.asSharedFlow()

    /**
     * The editor subscription starts before the first load, so editor callbacks are handled
     * whatever state the form is in.
     */
    init {
        subscribeToUgcEditor()
        loadData()
    }

    fun onSelectCategory(item: HotelStoriesCategoryListItem) {
        analytics.sendChooseCategoryClickEvent(item.model.id)
        // update applies the builder to the latest state atomically, so a load result arriving
        // meanwhile is not overwritten by a stale copy.
        mutableState.update { state ->
            stateBuilder.selectCategory(item, state)
        }
    }

    fun onSubmitCategory() {
        // Does nothing unless content is shown and a category is selected; in the loading or error
        // state, or with no selection, no analytics event or effect is sent.
        val state = stateFlow.value as? HotelStoryFormViewState.Content ?: return
        val selectedCategory = findSelectedCategory(state.categories) ?: return

        analytics.sendChooseCategoryLoadClickEvent(selectedCategory.id)

        val effect = effectBuilder.buildOpenEditorEffect(
            selectedCategory.id,
            state.hotelStoryPayload
        )
        // The emit runs in a coroutine because emit suspends, so this handler returns at once.
        viewModelScope.launch {
            mutableEffectFlow.emit(effect)
        }
    }

    fun onOpenLink(url: String) {
        inputOutput.output(HotelStoryFormScreenOutput.OpenUrl(url))
    }

    fun onClose() {
        analytics.sendChooseCategoryCloseClickEvent()
        inputOutput.output(HotelStoryFormScreenOutput.Close)
    }

    fun onFaqClick() {
        inputOutput.output(HotelStoryFormScreenOutput.ShowFAQ)
    }

    fun onRetry() {
        loadData()
    }

    /**
     * Only the two moderation outcomes change navigation; every other editor event is only
     * reported to analytics.
     */
    private fun handleEditorEvent(event: HotelStoriesEditorEvent) {
        when (event) {
            is HotelStoriesEditorEvent.Closed -> analytics.sendEditorClosedEvent()
            is HotelStoriesEditorEvent.SentToModerationFail -> {
                analytics.sendSentStoryErrorEvent(event.reason, event.totalSlides)
                handleSentToModeration(isSuccess = false)
            }

            is HotelStoriesEditorEvent.SentToModerationSuccess -> {
                analytics.sendSentStorySuccessEvent(event.totalSlides)
                handleSentToModeration(isSuccess = true)
            }

            is HotelStoriesEditorEvent.Shown -> analytics.sendEditorShownEvent()
            is HotelStoriesEditorEvent.SlideAdded ->
                analytics.sendAddSlideEvent(event.index, event.totalSlides)

            is HotelStoriesEditorEvent.SlideRemoved ->
                analytics.sendRemoveSlideEvent(event.index, event.totalSlides)
        }
    }

    /**
     * Success and failure take the same path: the editor is closed first, then the result screen
     * opens with the flag and the payload from config.
     */
    private fun handleSentToModeration(isSuccess: Boolean) {
        inAppStoryEditor.closeEditor()
        inputOutput.output(
            HotelStoryFormScreenOutput.OpenSuccessScreen(
                isSuccess,
                config.storyPayload
            )
        )
    }

    private fun subscribeToUgcEditor() {
        inAppStoryEditor
            .subscribeToEditorCallbacks()
            .onEach(::handleEditorEvent)
            .launchIn(viewModelScope)
    }

    /**
     * Resetting to loading first means a retry from the error state shows progress again; the
     * result then replaces whatever state is current.
     */
    private fun loadData() {
        mutableState.update { stateBuilder.buildLoading() }

        viewModelScope.launch {
            val result = hotelStoryFormInteractor.loadForm(
                HotelGeoId(config.hotelGeoId),
                config.storyPayload
            )

            // Here Left carries the loaded form and Right carries the error.
            when (result) {
                is Either.Left -> handleStoryForm(result.value)
                is Either.Right -> handleFormError(result.value)
            }
        }
    }

    private fun handleStoryForm(form: HotelStoryForm) {
        mutableState.update {
            stateBuilder.buildContent(form)
        }
    }

    private fun handleFormError(error: CommonError) {
        mutableState.update { state ->
            stateBuilder.buildError(error)
        }
    }

    /**
     * Returns the model of the first item flagged as selected, or null if none is, which turns
     * submit into a no-op.
     */
    private fun findSelectedCategory(categories: List<HotelStoriesCategoryListItem>): HotelStoriesCategory? {
        return categories.find(HotelStoriesCategoryListItem::isSelected)?.model
    }
}
