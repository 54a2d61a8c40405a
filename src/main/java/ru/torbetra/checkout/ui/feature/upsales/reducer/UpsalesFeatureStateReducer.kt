/*
 * Pure transitions for the upsales screen state: each public method takes the current
 * UpsalesFeatureState plus event data and returns a new state. Most go through reduceLoaded, so
 * they act only when a loaded value exists and otherwise return the input unchanged. Selection
 * status moves between ENABLED and TEMPRORARILY_DISABLED, while PERMANENTLY_DISABLED sticks once
 * set. recoverLoadedState undoes reduceReloading by unwrapping the Loaded it wrapped.
 */
package ru.torbetra.checkout.ui.feature.upsales.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.utils.sum
import ru.torbetra.checkout.ui.feature.upsales.state.SelectionStatus
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.utils.isAnySeatSelected
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UpsalesFeatureStateReducer @Inject constructor() {

    fun reduceOptionClicked(
        state: UpsalesFeatureState,
        upsaleAlias: Upsale.Alias,
        optionAlias: Upsale.Option.Alias,
    ): UpsalesFeatureState {
        return state.reduceLoaded { loadedState ->
            val newUpsales = loadedState.upsales.map { upsale ->
                if (upsale.alias != upsaleAlias) {
                    upsale
                } else {
                    upsale.copy(
                        selectedOptionAlias = optionAlias,
                    )
                }
            }
            loadedState.copy(
                upsales = newUpsales,
            )
        }
    }

    /**
     * Sets the highlight flag only; nothing in this class resets it to false.
     */
    fun reduceHighlightWithoutOptions(state: UpsalesFeatureState): UpsalesFeatureState {
        return state.reduceLoaded { loadedState ->
            loadedState.copy(
                isHighlightWithoutOptions = true,
            )
        }
    }

    fun reduceTemporarilyDisabled(state: UpsalesFeatureState): UpsalesFeatureState {
        return state.reduceLoaded { loadedState ->
            when (loadedState.selectionStatus) {
                // A permanent disable wins, so a temporary disable never downgrades it.
                SelectionStatus.PERMANENTLY_DISABLED -> loadedState
                SelectionStatus.ENABLED,
                SelectionStatus.TEMPRORARILY_DISABLED -> {
                    loadedState.copy(selectionStatus = SelectionStatus.TEMPRORARILY_DISABLED)
                }
            }
        }
    }

    /**
     * Overrides any current status, and no method here clears it afterwards.
     */
    fun reducePermanentlyDisabled(state: UpsalesFeatureState): UpsalesFeatureState {
        return state.reduceLoaded { loadedState ->
            loadedState.copy(selectionStatus = SelectionStatus.PERMANENTLY_DISABLED)
        }
    }

    fun reduceEnabled(state: UpsalesFeatureState): UpsalesFeatureState {
        return state.reduceLoaded { loadedState ->
            when (loadedState.selectionStatus) {
                // Enabling cannot lift a permanent disable; only the temporary one is cleared.
                SelectionStatus.PERMANENTLY_DISABLED -> loadedState
                SelectionStatus.ENABLED,
                SelectionStatus.TEMPRORARILY_DISABLED -> {
                    loadedState.copy(selectionStatus = SelectionStatus.ENABLED)
                }
            }
        }
    }

    fun reduceReloading(state: UpsalesFeatureState): UpsalesFeatureState {
        // Without a loaded value there is nothing to carry through the reload, so the state is
        // returned as is.
        val loadedState = state.loaded ?: return state
        return UpsalesFeatureState.Reloading(loadedState)
    }

    fun recoverLoadedState(state: UpsalesFeatureState): UpsalesFeatureState {
        // Only a Reloading state is unwrapped back to its Loaded; any other state passes through
        // untouched.
        val loadedState = (state as? UpsalesFeatureState.Reloading)?.previousLoadedState ?: return state
        return loadedState
    }

    private inline fun UpsalesFeatureState.reduceLoaded(
        reducer: (UpsalesFeatureState.Loaded) -> UpsalesFeatureState,
    ): UpsalesFeatureState {
        // Shared guard: a state without a loaded value skips the lambda entirely.
        val loaded = this.loaded ?: return this

        return reducer.invoke(loaded)
    }

    fun reduceSelectedSeats(
        state: UpsalesFeatureState,
        upsaleAlias: Upsale.Alias,
        selectedSeats: List<SelectedSeat>,
    ): UpsalesFeatureState {
        return state.reduceLoaded { loadedState ->
            val newUpsales = loadedState.upsales.map { upsale ->
                if (upsale.alias != upsaleAlias) {
                    upsale
                } else {
                    // Sums the known seat prices over every passenger of every seat. Passengers
                    // without seat details are dropped, and if none remain, toNonEmptyListOrNull
                    // yields null, so sum is null.
                    val sum = selectedSeats
                        .flatMap { it.passengerDetails }
                        .mapNotNull { it.seatDetails?.seatPrice }
                        .toNonEmptyListOrNull()
                        ?.sum()
                    // A paid seat selects the first service option, otherwise the empty option is used
                    val selectedOption = if (selectedSeats.isAnySeatSelected() && sum != null && sum.isPositive()) {
                        // serviceOptions is a NonEmptyList, so first() always has an element. For
                        // example, prices 0 and 0 give a zero sum, which is not positive, so the
                        // empty option is chosen instead.
                        upsale.serviceOptions.first().alias
                    } else {
                        Upsale.Option.Empty.aliasForEmptyOption
                    }
                    val updatedServices = upsale.serviceOptions
                        .map { service ->
                            val updatedPrice = selectedSeats
                                .flatMap { it.passengerDetails }
                                .firstOrNull { it.upsaleOptionId == service.id }
                                ?.seatDetails?.seatPrice
                            val updatedPriceDetails = service.priceDetails.run {
                                copy(price = price.copy(total = updatedPrice))
                            }
                            service.copy(priceDetails = updatedPriceDetails)
                        }
                    upsale.copy(
                        selectedOptionAlias = selectedOption,
                        serviceOptions = updatedServices.toNonEmptyList(),
                        selectedSeats = selectedSeats
                    )
                }
            }
            loadedState.copy(
                upsales = newUpsales,
            )
        }
    }

}
