/*
 * Holds the ratings screen's state: loads the reviews of every carrier of the config, then lets
 * the user switch carriers, open long reviews and retry after a failure.
 */
package ru.torbetra.feed.ratings.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.ratings.analytics.RatingsAnalytics
import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractor
import ru.torbetra.feed.ratings.presentation.model.builders.RatingsViewStateBuilder
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Keeps the ratings screen state in a StateFlow that only this class writes, and
 * RatingsViewStateBuilder builds each new value from the previous one. Creation sends the
 * screen-opened event and starts loading, and a retry resets the state and loads again. A carrier
 * event goes out only when the current carrier changes.
 */
@ScreenScope
internal class RatingsViewModel @Inject constructor(
    private val config: RatingsConfig,
    private val interactor: ReviewsInteractor,
    private val analytics: RatingsAnalytics,
    private val viewStateBuilder: RatingsViewStateBuilder,
    private val dispatchers: DispatchersProvider,
) : ViewModel() {

    /**
     * This must stay above init. Property initializers and init blocks run in source order, so
     * moving it below would leave it unset when init reads it.
     */
    private val mutableViewState = MutableStateFlow(viewStateBuilder.buildInitial())

    val viewState: StateFlow<RatingsViewState> = mutableViewState.asStateFlow()

    init {
        analytics.sendScreenOpenedEvent()
        loadReviews()
    }

    fun onCarrierClicked(item: HorizontalSelectorItem<CommonCarrierInfo>) {
        val previous = mutableViewState.value.currentCarrierState
        val newState = viewStateBuilder.chooseCarrier(mutableViewState.value, item)
        mutableViewState.value = newState
        // Picking a carrier that leaves currentCarrierState equal, as the builder decides, sends
        // no event.
        if (newState.currentCarrierState != previous) {
            analytics.sendCarrierChangedEvent(newState.currentCarrierState)
        }
    }

    fun onExpandReviewClicked(item: RatingsListItem.Review) {
        mutableViewState.value = viewStateBuilder.expandReview(mutableViewState.value, item)
    }

    fun onRetryClicked() {
        // Resetting first means the load's build starts from the initial state, not from the
        // failed one.
        mutableViewState.value = viewStateBuilder.buildInitial()
        loadReviews()
    }

    private fun loadReviews() {
        viewModelScope.launch(dispatchers.main) {
            val reviews = interactor.getReviews(config)
            // The state is read when the load ends, so a carrier switch or expansion made in the
            // meantime is kept as the base. The interactor itself moves the repository calls to
            // the io dispatcher.
            val newState = viewStateBuilder.build(mutableViewState.value, reviews)
            mutableViewState.value = newState
            analytics.sendCarrierReviewsLoadedEvent(newState.currentCarrierState)
        }
    }
}
