/*
 * Keeps the per-passenger tariff choice in TariffsState current as tariffs, passengers and apply
 * clicks arrive. reduceTariffs and reduceVoyagers each replace one input and then rerun matching.
 * Matching picks, for every passenger slot, the first tariff in list order whose rules
 * TariffMatcher accepts. reduceApplyClick only flips the manual apply flag of a tariff that has
 * already been matched. Every method returns a new copy and leaves the given state untouched.
 */
package ru.torbetra.checkout.ui.feature.tariffs

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.ui.feature.tariffs.mapper.VoyagerTariffDataMapper
import ru.torbetra.checkout.ui.feature.tariffs.matcher.TariffMatcher
import ru.torbetra.checkout.ui.feature.tariffs.model.TariffsState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TariffsStateReducer @Inject constructor(
    private val tariffMatcher: TariffMatcher,
    private val voyagerDataMapper: VoyagerTariffDataMapper,
) {

    fun reduceTariffs(
        state: TariffsState,
        tariffs: List<Tariff>
    ): TariffsState = state.copy(availableTariffs = tariffs)
            .reduceMatchedTariffs()

    fun reduceVoyagers(
        state: TariffsState,
        voyagers: List<Triple<Int, VoyagerSlot, Voyager>>
    ): TariffsState {
        // Keyed by slot hash, so a later entry with the same hash replaces an earlier one; the
        // index is passed into the mapped data unchanged.
        val availableVoyagerData = voyagers.associate { (index, slot, voyager) ->
            val data = voyagerDataMapper.map(index, voyager)
            slot.hash to data
        }

        return state
            .copy(availableVoyagersData = availableVoyagerData)
            .reduceMatchedTariffs()
    }

    fun reduceApplyClick(
        state: TariffsState,
        slotHash: VoyagerSlot.Hash
    ): TariffsState {
        val oldTariffs = state.matchedTariffs.toMutableMap()
        // A slot with no matched tariff, or one whose policy is not Manual, returns the same state
        // object.
        val oldTariff = oldTariffs[slotHash] ?: return state
        val applyingPolicy = oldTariff.applyingPolicy
        if (applyingPolicy !is Tariff.ApplyingPolicy.Manual) return state

        // Toggles the flag: a Manual(false) tariff becomes Manual(true) on one click and back on
        // the next.
        val newApplyingPolicy = Tariff.ApplyingPolicy.Manual(!applyingPolicy.isApplied)
        val newTariff = oldTariff.copy(applyingPolicy = newApplyingPolicy)
        oldTariffs[slotHash] = newTariff

        return state.copy(matchedTariffs = oldTariffs)
    }

    /**
     * Пересчитывает актуальный справочник подходящих тарифов для каждого пассажира
     */
    private fun TariffsState.reduceMatchedTariffs(): TariffsState {
        // Only keys of availableVoyagersData are mapped, so slots for passengers that are no
        // longer present drop out of matchedTariffs.
        val matchedTariffs = availableVoyagersData.mapValues { (slotHash, voyagerData) ->
            val oldMatchingTariff = matchedTariffs[slotHash]

            // если ранее был применен тариф и он прошел матчинг, то оставляем его
            val newTariff = availableTariffs.firstOrNull { tariff ->
                tariffMatcher(tariff.matchingRules, voyagerData)
            }
            // Keeping the old instance when the ids are equal preserves its toggled applyingPolicy
            // across recomputation; a different or newly matched tariff comes in with its own
            // default policy.
            when (newTariff?.id) {
                oldMatchingTariff?.id -> oldMatchingTariff
                else -> newTariff
            }
        }

        // Slots where no tariff matched hold null here and are removed, which is what makes the
        // cast to a non-null value map hold.
        @Suppress("UNCHECKED_CAST")
        return copy(matchedTariffs = matchedTariffs.filterValues { it != null } as Map<VoyagerSlot.Hash, Tariff>)
    }
}
