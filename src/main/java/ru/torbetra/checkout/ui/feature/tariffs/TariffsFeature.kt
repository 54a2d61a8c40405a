/*
 * Screen-scoped MVI feature that loads tariffs for a cart item, tracks voyager data per slot, and
 * handles tariff apply and hint clicks. Every intent runs on the main dispatcher. Each intent
 * changes state only through TariffsStateReducer, whose results are keyed by VoyagerSlot.Hash in
 * matchedTariffs and availableVoyagersData. Load and voyager updates snapshot the state first,
 * then diff old against new to report a shown event for each changed slot. Click handlers reduce
 * first and then read the updated state, so analytics sees the tariff as it is after the click.
 */
package ru.torbetra.checkout.ui.feature.tariffs

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject

import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalytics
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.repo.TariffsRepo
import ru.torbetra.checkout.ui.feature.tariffs.model.TariffsState
import ru.torbetra.checkout.utils.findNewOrChangedFrom
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
class TariffsFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    stateBuilder: TariffsStateBuilder,
    private val repo: TariffsRepo,
    private val analytics: TariffsAnalytics,
    private val reducer: TariffsStateReducer,
) : MviFeature<TariffsState, TariffsEvent>(
    initialState = stateBuilder.buildInitial(),
    coroutineContext = dispatchersProvider.main,
), TariffsIntents {

    override fun loadTariffs(cartItem: String) = intent {
        // Taken before reduce so the shown diff compares against the state before loading.
        val oldState = state
        // With no left value, the reducer receives an empty list rather than failing.
        val tariffs = repo.getTariffs(cartItem).leftOrNull.orEmpty()

        reduce { reducer.reduceTariffs(state, tariffs) }

        checkAndSendAnalyticsOnShown(oldState, state)
    }

    override fun handleVoyagersDataChanged(voyagers: List<Triple<Int, VoyagerSlot, Voyager>>) = intent {
        val oldState = state
        reduce { reducer.reduceVoyagers(state, voyagers) }

        checkAndSendAnalyticsOnShown(oldState, state)
    }

    override fun onTariffApplyClick(slotHash: VoyagerSlot.Hash) = intent {
        reduce { reducer.reduceApplyClick(state, slotHash) }

        // Read after reducing, so onApplied gets the isApplied value that the click produced.
        val tariff = state.matchedTariffs[slotHash] ?: return@intent
        val voyagerIndex = state.availableVoyagersData[slotHash]?.voyagerIndex ?: return@intent
        analytics.onApplied(voyagerIndex, tariff.analyticsName, tariff.isApplied)
    }

    override fun onTariffHintClick(slotHash: VoyagerSlot.Hash) = intent {
        val tariff = state.matchedTariffs[slotHash] ?: return@intent
        val hint = tariff.hint.nonEmptyOrNull ?: return@intent
        sendEvent(TariffsEvent.ShowHint(hint))

        // The hint event has already been sent by this point, so a missing voyager only skips
        // analytics.
        val voyagerIndex = state.availableVoyagersData[slotHash]?.voyagerIndex ?: return@intent
        analytics.onHintClicked(voyagerIndex, tariff.analyticsName)
    }

    // Reports "shown" for every slot whose voyager data or matched tariff is new or changed
    private fun checkAndSendAnalyticsOnShown(oldState: TariffsState, newState: TariffsState) {
        val newVoyagers = newState.availableVoyagersData.findNewOrChangedFrom(oldState.availableVoyagersData)
        val newTariffs = newState.matchedTariffs.findNewOrChangedFrom(oldState.matchedTariffs)

        val slotsToAnalyze = newVoyagers.keys.union(newTariffs.keys)
        for (slot in slotsToAnalyze) {
            val voyager = newVoyagers[slot]
            val tariff = newTariffs[slot]

            if (voyager == null && tariff == null) continue

            val voyagerIndex = state.availableVoyagersData[slot]?.voyagerIndex ?: continue
            // If only the voyager changed, the name comes from the slot's current matched tariff,
            // and a slot with no matched tariff is not reported.
            val tariffName = tariff?.analyticsName ?: newState.matchedTariffs[slot]?.analyticsName ?: continue
            analytics.onShown(voyagerIndex, tariffName)
        }
    }
}
