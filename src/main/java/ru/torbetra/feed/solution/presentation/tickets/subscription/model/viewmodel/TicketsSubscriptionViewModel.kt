/*
 * The tickets subscription screen's state and actions: toggling transports, the next-month offers
 * option, e-mail notifications and their agreement, and the subscription request, whose result is
 * shown as a snackbar (the screen closes after a success).
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.analytics.tickets.subscription.TicketsSubscriptionAnalytics
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput
import ru.torbetra.feed.solution.domain.tickets.subscription.interactor.TicketsSubscriptionInteractor
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.extensions.particularState
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionUiEffect
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionViewStateBuilder
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

/**
 * The state lives in one MutableStateFlow: each handler replaces it with a new copy, and each
 * public flow exposes one slice of it. One-shot effects go through a separate channel, so a new
 * collector of the state flows gets the current state but not earlier snackbars or close requests.
 */
@ScreenScope
internal class TicketsSubscriptionViewModel @Inject constructor(
	private val config: TicketsSubscriptionScreenConfig,
	private val analytics: TicketsSubscriptionAnalytics,
	private val dispatchersProvider: DispatchersProvider,
	private val interactor: TicketsSubscriptionInteractor,
	private val inputOutput: SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>,
	private val viewStateBuilder: TicketsSubscriptionViewStateBuilder,
	private val paramsBuilder: TicketsSubscriptionParamsBuilder,
) : ViewModel() {

	private val internalViewStateFlow = MutableStateFlow(viewStateBuilder.buildInitial())
	/**
	 * Handlers read the current state and assign the updated copy through this delegated property.
	 */
	private var viewState by internalViewStateFlow.value()
	/**
	 * BUFFERED lets send() return without waiting for a collector until the buffer fills; after
	 * that, send() suspends and trySend() fails.
	 */
	private val uiEffects = Channel<TicketsSubscriptionUiEffect>(Channel.BUFFERED)
	/**
	 * Holds the last text passed to onEmailEntered, which toggleNotifications uses. init does not
	 * set it when it offers the user's address, so it stays empty until onEmailEntered runs.
	 */
	private var enteredEmail: String = ""

	/**
	 * Enabled only when the builder allows it and no request is running:
	 * isSubscriptionButtonEnabled true with isInProgress true gives false.
	 */
	val isSubscriptionButtonEnabledStateFlow: Flow<Boolean>
		get() = internalViewStateFlow.particularState(dispatchersProvider) { it.isSubscriptionButtonEnabled && !it.isInProgress }

	/**
	 * Each of these properties is a getter, so every read builds a new flow from the same state.
	 */
	val headerTextStateFlow: Flow<TextUiModel>
		get() = internalViewStateFlow.particularState(dispatchersProvider) { it.headerText }

	val nextMonthOffersCheckBoxStateFlow: Flow<TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState>
		get() = internalViewStateFlow.particularState(dispatchersProvider) { it.nextMonthOffersCheckBoxState }

	val transportItemsStateFlow: Flow<List<TicketsSubscriptionTransportItem>>
		get() = internalViewStateFlow.particularState(dispatchersProvider) { it.transportItems }

	val isInProgressStateFlow: Flow<Boolean>
		get() = internalViewStateFlow.particularState(dispatchersProvider) { it.isInProgress }

	val notificationStateFlow: Flow<TicketsSubscriptionViewState.NotificationsViewState>
		get() = internalViewStateFlow.particularState(dispatchersProvider) { it.notificationsState }

	/**
	 * receiveAsFlow hands each effect to only one collector; with two collectors the effects are
	 * split between them, not copied.
	 */
	val uiEffectsFlow: Flow<TicketsSubscriptionUiEffect>
		get() = uiEffects.receiveAsFlow()

	init {
		// The user's own address is offered in the e-mail field.
		viewModelScope.launch {
			// Any failure of getUserEmail counts as no address, and a null or blank address sends
			// no effect.
			val email = runCatching { interactor.getUserEmail() }.getOrNull()?.value
			if (!email.isNullOrBlank()) {
				uiEffects.send(TicketsSubscriptionUiEffect.ShowUserEmail(email))
			}
		}
	}

	fun sendScreenDisplayedEvent() {
		// Reports the transport preselected in the config, not the current check states.
		analytics.sendScreenDisplayingEvent(
			preCheckedTransport = config.selectedTransport,
			geoPointsPair = geoPointsPair(),
			departureDate = config.departureDate,
			returnDate = config.returnDate,
		)
	}

	fun onCloseButtonClicked() {
		// trySend does not suspend, so it can run from a click handler outside a coroutine. It
		// returns a failed result instead of throwing when the buffer is full.
		uiEffects.trySend(TicketsSubscriptionUiEffect.CloseScreen)
	}

	fun onTransportItemClicked(item: TicketsSubscriptionTransportItem) {
		// Taps on disabled items, and all taps while a request runs, change nothing, so the
		// transports cannot change after the params were built.
		if (!item.isEnabled || viewState.isInProgress) return
		viewState = viewStateBuilder.toggleTransport(viewState, item)
		// The event takes the item from the new state, so it carries the toggled check state. If
		// no item has that transport, no event is sent.
		viewState.transportItems.firstOrNull { it.transport == item.transport }?.let(analytics::sendTransportToggledEvent)
	}

	fun onNextMonthOffersClicked() {
		viewState = viewStateBuilder.toggleNextMonthOffers(viewState)
		analytics.sendNextMonthOffersToggledEvent(viewState.nextMonthOffersCheckBoxState)
	}

	fun onEmailNotificationsCheckBoxClicked() {
		viewState = viewStateBuilder.toggleNotifications(viewState, enteredEmail)
		analytics.sendEmailToggledEvent(viewState.notificationsState)
	}

	fun onAgreementCheckBoxClicked() {
		viewState = viewStateBuilder.toggleAgreement(viewState)
		analytics.sendAgreementToggledEvent(viewState.notificationsState)
	}

	fun onEmailEntered(email: String) {
		enteredEmail = email
		viewState = viewStateBuilder.updateEmail(viewState, email)
	}

	fun onPersonalDataLinkClicked() {
		// Only emits the output; opening the page is left to whoever handles the screen output.
		inputOutput.output(TicketsSubscriptionScreenOutput.OpenUrl(PERSONAL_DATA_URL))
	}

	fun onSubscribeButtonClicked() {
		// A null from buildFromState means the click is ignored: no progress, no request and no
		// analytics event.
		val params = paramsBuilder.buildFromState(viewState) ?: return
		// Set before the launch, so the button flow turns false and transport taps are ignored at
		// once, until the result arrives.
		viewState = viewState.copy(isInProgress = true)
		viewModelScope.launch {
			val result = interactor.subscribeOnTickets(params)
			// Only a Left holding true counts as success; a Left(false) and any Right both lead to
			// the error snackbar.
			val isSuccessful = result is Either.Left && result.value
			// Cleared before the effects are sent, so the button is enabled again even while a
			// snackbar waits in the channel.
			viewState = viewState.copy(isInProgress = false)
			analytics.sendSubscriptionResultEvent(
				checkedTransports = params.transports,
				geoPointsPair = geoPointsPair(),
				departureDate = config.departureDate,
				returnDate = config.returnDate,
				isSuccessful = isSuccessful,
			)
			if (isSuccessful) {
				uiEffects.send(
					TicketsSubscriptionUiEffect.ShowSnackbar(
						message = TextResource(R.string.fdsn_tickets_subscription_success),
						color = ColorResource(ru.torbetra.design.R.color.tutu_kiwi),
					)
				)
				// Sent after the snackbar, so a collector receives the snackbar first and then the
				// close request.
				uiEffects.send(TicketsSubscriptionUiEffect.CloseScreen)
			} else {
				uiEffects.send(
					TicketsSubscriptionUiEffect.ShowSnackbar(
						message = TextResource(R.string.fdsn_tickets_subscription_error),
						color = ColorResource(ru.torbetra.design.R.color.tutu_strawberry),
					)
				)
			}
		}
	}

	/**
	 * Needs both common geo ids. For example, a departure id with a null arrival id gives null,
	 * and the analytics calls receive that null as is.
	 */
	private fun geoPointsPair(): GeoPointsPair? {
		val departureId = config.departurePoint.commonGeoId ?: return null
		val arrivalId = config.arrivalPoint.commonGeoId ?: return null
		return GeoPointsPair(departureId = departureId, arrivalId = arrivalId)
	}

	private companion object {
		/**
		 * The page address that onPersonalDataLinkClicked sends as screen output.
		 */
		const val PERSONAL_DATA_URL = "https://www.travel-service.example/2read/legal_information/legal_personal/"
	}
}
