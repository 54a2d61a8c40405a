/*
 * Reduces the whole VoyagerSlotData of one voyager slot for the input screen's events. Voyager
 * changes go to VoyagerReducer, age-type refreshes go to VoyagerSlotReducer, and visibility goes
 * to the builder and reducer. Each public method chains private VoyagerSlotData extensions that
 * each return a copy. The slot is refreshed for a new suitable type before the voyager is reduced,
 * because reduceVoyager passes the updated slot data to the lambda, and that slot is used to check
 * the document type. Visibility and input rules are rebuilt only after a saved voyager is
 * selected, from the resulting document type.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot.Type
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Citizenship
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.voyagers.input.builder.VoyagerFieldsVisibilityBuilder
import ru.torbetra.checkout.ui.feature.voyagers.input.builder.VoyagerInputRulesBuilder
import ru.torbetra.checkout.ui.feature.voyagers.input.state.VoyagerSlotData
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerSlotDataReducer @Inject constructor(
    private val voyagerSlotReducer: VoyagerSlotReducer,
    private val voyagerReducer: VoyagerReducer,
    private val fieldsVisibilityReducer: VoyagerFieldsVisibilityReducer,
    private val fieldsVisibilityBuilder: VoyagerFieldsVisibilityBuilder,
    private val fieldInputRulesBuilder: VoyagerInputRulesBuilder
) {

    /**
     * The lambda ignores currentVoyager and starts from savedVoyager, so the slot's previous
     * voyager is replaced entirely.
     */
    fun reduceVoyagerSelected(
        currentSlotData: VoyagerSlotData,
        savedVoyager: Voyager,
        correctCitizenship: Citizenship,
        suitableSlotType: Type?,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?
    ): VoyagerSlotData = currentSlotData
        .reduceNewSuitableSlotType(suitableSlotType)
        .reduceVoyager { slotData, currentVoyager ->
            voyagerReducer.reduceSavedVoyagerSelected(
                currentVoyager = savedVoyager,
                slot = slotData.slot,
                correctCitizenship = correctCitizenship,
                transliterationResult = transliterationResult
            )
        }
        .rebuildFieldsVisibilityForSelectedVoyager()
        .rebuildInputRules()

    /**
     * Stores the typed value and sets the field's hint to transliteration; with a null
     * transliteration the map still holds that field, with a null value.
     */
    fun reduceChangedTextField(
        currentSlotData: VoyagerSlotData,
        changedField: VoyagerField,
        changedValue: String,
        transliteration: NonEmptyString?
    ): VoyagerSlotData = currentSlotData.reduceVoyager { slotData, currentVoyager ->
        voyagerReducer.reduceTextFieldChanged(currentVoyager, changedField, changedValue)
    }.removeTransliteratedHint(changedField, transliteration)

    /**
     * Changes only citizenship, leaving visibility, input rules and hints as they were.
     */
    fun reduceChangedCitizenshipField(
        currentSlotData: VoyagerSlotData,
        changedCitizenship: Citizenship
    ): VoyagerSlotData = currentSlotData
        .reduceVoyager { slotData, currentVoyager ->
            voyagerReducer.reduceChangedCitizenship(currentVoyager, changedCitizenship)
        }

    /**
     * The slot is refreshed first, then the voyager is corrected, transliterated and uppercased
     * for this field, and the field's hint entry is removed entirely.
     */
    fun reduceFieldFocusLoss(
        currentSlotData: VoyagerSlotData,
        field: VoyagerField,
        suitableSlotType: Type?,
        transliteration: NonEmptyString?
    ): VoyagerSlotData = currentSlotData
        .reduceNewSuitableSlotType(suitableSlotType)
        .reduceVoyager { slotData, currentVoyager ->
            voyagerReducer.reduceFocusLoss(currentVoyager, slotData.slot, field, transliteration)
        }
        .removeTransliteratedHint(field)

    fun reduceBonusCardFieldsVisibilityChanged(
        currentSlotData: VoyagerSlotData,
        isVisible: Boolean
    ): VoyagerSlotData = currentSlotData.reduceBonusCardFieldsVisibility(isVisible)

    private fun VoyagerSlotData.reduceNewSuitableSlotType(
        newSuitableSlotType: Type?
    ): VoyagerSlotData {
        // With no new type, the slot and its per-type flags are kept as they are.
        if (newSuitableSlotType == null) {
            return this
        }
        return copy(
            slot = voyagerSlotReducer.reduceRefreshedRequirements(
                voyagerSlot = slot,
                newAgeType = newSuitableSlotType.ageType
            )
        )
    }

    private fun VoyagerSlotData.reduceVoyager(
        reducer: (VoyagerSlotData, Voyager) -> Voyager
    ): VoyagerSlotData {
        // The reducer receives this slot data, which already carries any refreshed slot, together
        // with the current voyager.
        return copy(voyager = reducer(this, voyager))
    }

    private fun VoyagerSlotData.rebuildFieldsVisibilityForSelectedVoyager(): VoyagerSlotData =
        copy(
            fieldVisibility = fieldsVisibilityBuilder.buildForSelectedVoyager(
                voyagerSlot = slot,
                documentType = voyager.documentInfo.type
            )
        )

    private fun VoyagerSlotData.rebuildInputRules(): VoyagerSlotData = copy(
        fieldInputRules = fieldInputRulesBuilder.build(voyager.documentInfo.type)
    )

    /**
     * Puts the hint under the field and overwrites any earlier one; a null hint keeps the key with
     * a null value instead of removing it.
     */
    private fun VoyagerSlotData.removeTransliteratedHint(
        field: VoyagerField,
        hint: NonEmptyString?
    ): VoyagerSlotData = copy(
        fieldTransliteratedHints = fieldTransliteratedHints + (field to hint)
    )

    /**
     * Drops the key; if the key is missing, the map is unchanged.
     */
    private fun VoyagerSlotData.removeTransliteratedHint(field: VoyagerField):
        VoyagerSlotData = copy(fieldTransliteratedHints = fieldTransliteratedHints - (field))

    /**
     * Recomputes bonus card field visibility from the current visibility map and the slot.
     */
    private fun VoyagerSlotData.reduceBonusCardFieldsVisibility(isVisible: Boolean):
        VoyagerSlotData = copy(
        fieldVisibility = fieldsVisibilityReducer.reduceBonusCardFieldsVisibility(
            fieldVisibility,
            slot,
            isVisible
        )
    )

}
