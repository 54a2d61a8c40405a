/*
 * Updates the voyager input screen state immutably, one passenger slot at a time. Each public
 * method finds the target slot by its hash through the private reduceSlotData helper, then either
 * hands that slot's data to VoyagerSlotDataReducer or, for the middle-name flag, copies the
 * voyager directly. Every call takes the current state and returns a new one, so callers must feed
 * the returned state into the next call. Only a Loaded state is ever changed.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.reducer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.voyagers.input.state.VoyagerSlotData
import ru.torbetra.checkout.ui.feature.voyagers.input.state.VoyagersInputState
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersInputStateReducer @Inject constructor(
    private val voyagerSlotDataReducer: VoyagerSlotDataReducer,
) {
    /**
     * Filling a slot from a saved voyager passes the nullable slot type and transliteration result
     * to the delegate as they are; this class does not check them.
     */
    fun reduceSelectedVoyager(
        currentState: VoyagersInputState,
        slotHash: VoyagerSlot.Hash,
        savedVoyager: Voyager,
        correctCitizenship: DocumentInfo.Citizenship,
        suitableSlotType: VoyagerSlot.Type?,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ): VoyagersInputState {
        return currentState.reduceSlotData(slotHash) { currentSlotData ->
            voyagerSlotDataReducer.reduceVoyagerSelected(
                currentSlotData, savedVoyager, correctCitizenship,
                suitableSlotType, transliterationResult,
            )
        }
    }

    /**
     * The transliteration parameter defaults to null, so callers without one can omit it; it is
     * forwarded unchanged.
     */
    fun reduceChangedTextField(
        currentState: VoyagersInputState,
        slotHash: VoyagerSlot.Hash,
        changedField: VoyagerField,
        changedValue: String,
        transliteration: NonEmptyString? = null,
    ): VoyagersInputState {
        return currentState.reduceSlotData(slotHash) { currentSlotData ->
            voyagerSlotDataReducer.reduceChangedTextField(currentSlotData, changedField, changedValue, transliteration)
        }
    }

    fun reduceChangedCitizenship(
        currentState: VoyagersInputState,
        slotHash: VoyagerSlot.Hash,
        citizenship: DocumentInfo.Citizenship,
    ): VoyagersInputState {
        return currentState.reduceSlotData(slotHash) { currentSlotData ->
            voyagerSlotDataReducer.reduceChangedCitizenshipField(currentSlotData, citizenship)
        }
    }

    fun reduceFieldFocusLoss(
        currentState: VoyagersInputState,
        slotHash: VoyagerSlot.Hash,
        field: VoyagerField,
        suitableSlotType: VoyagerSlot.Type?,
        transliteration: NonEmptyString?,
    ): VoyagersInputState {
        return currentState.reduceSlotData(slotHash) { currentSlotData ->
            voyagerSlotDataReducer.reduceFieldFocusLoss(
                currentSlotData, field, suitableSlotType, transliteration,
            )
        }
    }

    /**
     * The delegate is not used here: only the voyager's hasNoMiddleName flag is replaced, and the
     * slot's visibility, hints and input rules stay as they were.
     */
    fun reduceHasNoMiddleName(
        currentState: VoyagersInputState,
        slotHash: VoyagerSlot.Hash,
        hasNoMiddleName: Boolean,
    ): VoyagersInputState {
        return currentState.reduceSlotData(slotHash) { currentSlotData ->
            currentSlotData.copy(
                voyager = currentSlotData.voyager.copy(hasNoMiddleName = hasNoMiddleName),
            )
        }
    }

    fun reduceBonusCardFieldsVisibilityChanged(
        currentState: VoyagersInputState,
        slotHash: VoyagerSlot.Hash,
        isVisible: Boolean,
    ): VoyagersInputState {
        return currentState.reduceSlotData(slotHash) { currentSlotData ->
            voyagerSlotDataReducer.reduceBonusCardFieldsVisibilityChanged(
                currentSlotData,
                isVisible,
            )
        }
    }

    /**
     * The helper maps over every slot and wraps the result in a new Loaded. If no slot has the
     * hash, the new state holds the same elements. If several slots share the hash, each of them
     * is reduced.
     */
    private fun VoyagersInputState.reduceSlotData(
        slotHash: VoyagerSlot.Hash,
        reduce: (VoyagerSlotData) -> VoyagerSlotData,
    ): VoyagersInputState {
        // Applies the reducer only to the slot with the given hash
        fun slotDataMapper(slotData: VoyagerSlotData): VoyagerSlotData {
            return if (slotData.slot.hash == slotHash) reduce.invoke(slotData) else slotData
        }
        // For Loading or Error, loaded is null, so the receiver itself comes back unchanged and
        // the update has no effect.
        return loaded?.slotsData?.map { slotData -> slotDataMapper(slotData) }
            ?.let { slotsData -> VoyagersInputState.Loaded(slotsData) } ?: this
    }
}
