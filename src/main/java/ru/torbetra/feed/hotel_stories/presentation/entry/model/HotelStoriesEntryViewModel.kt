/*
 * Drives the hotel story entry screen from the user's login state. When the user is logged out, it
 * asks for login. When logged in, it fetches the story payload for the configured hotel geo id and
 * turns the result into one screen output. The exposed state is only Idle or Loading, and all
 * outputs and analytics run as side effects inside that state flow's stages. The flow starts
 * lazily, so nothing happens until the state is first collected.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadError
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryOutput
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.entry.analytics.HotelStoriesEntryAnalytics
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.HotelStoriesUgcAnalyticError
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.utils.Either

internal class HotelStoriesEntryViewModel @Inject constructor(
    authDataProvider: AuthDataProvider,
    private val analytics: HotelStoriesEntryAnalytics,
    private val config: HotelStoriesEntryScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>,
    private val payloadRepo: HotelStoryPayloadRepo
) : ViewModel() {

    val stateFlow: StateFlow<HotelStoriesEntryViewState> = authDataProvider
        .isLoginedFlow()
        .onEach {
            // Runs on every false value, so each logout emission sends analytics and another login
            // request.
            if (!it) {
                handleLoginRequiredFlowState()
            }
        }
        .transform {
            // False values are dropped here, so only a logged-in value leads to a fetch and then
            // to an Idle state.
            if (it) {
                // The fetch suspends this stage, so the next login value waits until the current
                // result has been handled.
                emit(payloadRepo.getStoryPayload(config.hotelGeoId))
            }
        }
        .onEach { result ->
            handlePayloadResult(result)
        }
        .map { HotelStoriesEntryViewState.Idle }
        .let { idles ->
            // Loading is shown only if no result has arrived within the delay
            flow<HotelStoriesEntryViewState> {
                // This flag is shared by the timer flow and the result flow. Example: if the
                // result arrives at 300 ms, the flag is false by 500 ms and Loading is never
                // emitted. If it arrives at 800 ms, Loading shows at 500 ms and Idle replaces it
                // at 800 ms. When logged out, no Idle passes, so Loading is emitted at 500 ms.
                var responseIsNotEmitted = true
                emitAll(
                    merge(
                        flow {
                            delay(DELAY_RESPONSE_MS)
                            if (responseIsNotEmitted) {
                                emit(
                                    HotelStoriesEntryViewState.Loading
                                )
                            }
                        },
                        idles.onEach {
                            responseIsNotEmitted = false
                        }
                    )
                )
            }.stateIn(viewModelScope, SharingStarted.Lazily, HotelStoriesEntryViewState.Idle)
        }

    private fun handleLoginRequiredFlowState() {
        analytics.sendUgcErrorEvent(HotelStoriesUgcAnalyticError.NOT_AUTHORIZED)
        inputOutput.output(HotelStoriesEntryOutput.LoginRequest)
    }

    private fun handlePayloadResult(result: Either<HotelStoryPayload, HotelStoryPayloadError>) {
        // Left carries the payload and Right carries the error, so success opens the creation form
        // with that payload.
        when (result) {
            is Either.Left -> {
                inputOutput.output(
                    HotelStoriesEntryOutput.StartCreationFormScreen(
                        result.value
                    )
                )
            }
            is Either.Right -> {
                handlePayloadError(result.value)
            }
        }
    }

    private fun handlePayloadError(payloadError: HotelStoryPayloadError) {
        // Only the requirements case sends analytics; a Common error just forwards its error to
        // the screen.
        when (payloadError) {
            is HotelStoryPayloadError.Common -> {
                inputOutput.output(
                    HotelStoriesEntryOutput.ShowError(payloadError.error)
                )
            }
            is HotelStoryPayloadError.UserDoesNotMeetUgcRequirements -> {
                analytics.sendUgcErrorEvent(HotelStoriesUgcAnalyticError.NO_ORDER)
                inputOutput.output(
                    HotelStoriesEntryOutput.ShowUgcRequirements
                )
            }
        }
    }

    companion object {

        /**
         * Milliseconds the timer flow waits before it may emit Loading.
         */
        private const val DELAY_RESPONSE_MS = 500L
    }
}
