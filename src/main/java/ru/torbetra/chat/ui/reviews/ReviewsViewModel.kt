/*
 * Drives the reviews screen. State starts as Loading, criterions are then fetched for the
 * configured resolution, and rating edits replace the state through ReviewsViewStateBuilder. The
 * UI observes stateFlow, while back and send actions are reported through io as
 * ReviewsScreenOutput events launched in viewModelScope.
 */
package ru.torbetra.chat.ui.reviews

import ru.torbetra.chat.core.domain.model.ReviewStarRating
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.chat.core.data.repo.ReviewsRepository
import ru.torbetra.chat.ui.reviews.model.ReviewsScreenState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class ReviewsViewModel @Inject constructor(
    private val stateBuilder: ReviewsViewStateBuilder,
    private val repository: ReviewsRepository,
    private val io: ReviewsScreenIO,
    private val config: ReviewsScreenConfig,
) : ViewModel() {
    private val mutableStateFlow = MutableStateFlow<ReviewsScreenState>(stateBuilder.buildLoading())
    val stateFlow: StateFlow<ReviewsScreenState>
        get() = mutableStateFlow
    /**
     * Private read-write view over the flow's value, so every assignment is published to stateFlow
     * collectors.
     */
    private var viewState: ReviewsScreenState
        get() = mutableStateFlow.value
        set(value) {
            mutableStateFlow.value = value
        }

    init {
        getReviews()
    }

    /**
     * Builds from the caller-supplied Content rather than the current viewState, and
     * criterionIndex must be a valid position in its criterions list.
     */
    fun onChangeCriterionReview(criterionIndex: Int, criterionRating: ReviewStarRating, currentState: ReviewsScreenState.Content) {
        viewState = stateBuilder.buildContentWithNewRate(criterionIndex, criterionRating, currentState)
    }

    fun onBackClick() {
        viewModelScope.launch {
            io.output(ReviewsScreenOutput.OnClose)
        }
    }

    fun onRefreshClick() {
        getReviews()
    }

    /**
     * The send call's result is not inspected before OnSendReviews is emitted.
     */
    fun onSendReviews(comment: String, currentState: ReviewsScreenState.Content) {
        val resolutionId = config.resolutionId
        val reviews = currentState.criterions.map { it.asReviewCriterionWithEmptyDescription() }

        repository.sendReviewCriterions(resolutionId, comment, reviews)
        viewModelScope.launch {
            io.output(ReviewsScreenOutput.OnSendReviews)
        }
    }

    private fun getReviews() {
        // Resetting to Loading first means a refresh from Error or Content shows progress while
        // the request runs.
        viewState = stateBuilder.buildLoading()
        viewModelScope.launch {
            val result = repository.getReviewCriterions(config.resolutionId)
            // Here Left carries the loaded criterions, unwrapped through value.criterions, and
            // Right carries the ReviewCriterionsError.
            when (result) {
                is Either.Left -> viewState = stateBuilder.buildInitialContent(result.value.criterions)
                is Either.Right -> viewState = stateBuilder.buildError(result.value)
            }
        }
    }
}
