/*
 * Turns the voyager form's screen callbacks into state updates of an MVI feature that starts from
 * the builder's initial state and runs on the main dispatcher. Most intents read the loaded state,
 * find the slot data by hash and return quietly if either is missing. They then pass value checks
 * to the interactor and the new state to the reducer. Until a load succeeds, those intents change
 * nothing.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input

import javax.inject.Inject

import ru.torbetra.checkout.analytics.feature.voyagers.input.VoyagersInputAnalytics
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.voyagers.input.builder.VoyagersInputStateBuilder
import ru.torbetra.checkout.ui.feature.voyagers.input.reducer.VoyagersInputStateReducer
import ru.torbetra.checkout.ui.feature.voyagers.input.state.VoyagersInputState
import ru.torbetra.checkout.ui.voyagers.model.VoyagerSlotPool
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class VoyagersInputFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val interactor: VoyagersInputInteractor,
    private val stateBuilder: VoyagersInputStateBuilder,
    private val stateReducer: VoyagersInputStateReducer,
    private val voyagerSlotsPool: VoyagerSlotPool,
    private val analytics: VoyagersInputAnalytics,
) : MviFeature<VoyagersInputState, VoyagersInputEvent>(stateBuilder.buildInit(), dispatchersProvider.main) {

    /**
     * The interactor returns an Either whose Left carries slot data and whose Right carries an
     * error value. Either side becomes a whole new state from the builder, replacing the current
     * one.
     */
    fun loadVoyagers(cartItemId: String) = intent {
        when (val voyagersData = interactor.getVoyagerSlots(cartItemId)) {
            is Either.Left -> {
                reduce { stateBuilder.buildData(voyagersData.value) }
                // The slot pool is set up only after the state is replaced, and only when the data
                // has a templates configuration, using the main template's slot and the hashes.
                voyagersData.value.templatesConfiguration?.let {
                    voyagerSlotsPool.setup(it.mainTemplate.slot, it.alternativeTemplate?.slot, it.hashes)
                }
            }

            is Either.Right -> {
                reduce { stateBuilder.buildError(voyagersData.value) }
            }
        }
    }

    fun onVoyagerSelected(slotHash: VoyagerSlot.Hash, savedVoyager: Voyager) = intent {
        val slot = state.loaded ?: return@intent
        val voyagerData = slot.get(slotHash) ?: return@intent
        // The transliteration check runs on the saved voyager as a whole, so its error can be
        // shown as soon as the selection is applied.
        val error = interactor.transliterateVoyager(savedVoyager)

        // A final citizenship is looked up again by ISO code. If that lookup gives null, or the
        // citizenship was not final, only the country name is kept, as an intermediate value.
        val citizenship = savedVoyager.documentInfo.citizenship
            .let { citizenship ->
                if (citizenship is DocumentInfo.Citizenship.Final) {
                    interactor.findCitizenship(citizenship.countryIsoCode)
                        ?: DocumentInfo.Citizenship.Intermediate(citizenship.countryName)
                } else {
                    DocumentInfo.Citizenship.Intermediate(citizenship.countryName)
                }
            }

        reduce {
            stateReducer.reduceSelectedVoyager(
                currentState = this,
                slotHash = slotHash,
                savedVoyager = savedVoyager,
                correctCitizenship = citizenship,
                suitableSlotType = findSuitableSlotType(voyagerData.slot, savedVoyager),
                transliterationResult = error
            )
        }
        // The event is sent only when a card exists with a non-empty number, after the state is
        // reduced.
        savedVoyager.bonusCard?.let {
            if (it.number.isNotEmpty()) {
                analytics.sendSavedBonusCardLoaded()
            }
        }
    }

    fun onVoyagerTextFieldChanged(
        slotHash: VoyagerSlot.Hash,
        changedField: VoyagerField,
        changedValue: String
    ) = intent {
        val slot = state.loaded ?: return@intent
        val voyagerData = slot.get(slotHash) ?: return@intent
        // A value equal to the stored one is ignored, so repeated identical text causes no reduce
        // and no new check.
        if (voyagerData.voyager.get(changedField) == changedValue) return@intent
        when (changedField) {
            // Name and document number input is checked against the current document type, and the
            // result goes to the reducer along with the raw input.
            VoyagerField.LAST_NAME,
            VoyagerField.FIRST_NAME,
            VoyagerField.MIDDLE_NAME,
            VoyagerField.DOCUMENT_NUMBER -> {
                reduce {
                    stateReducer.reduceChangedTextField(
                        currentState = this,
                        slotHash = slotHash,
                        changedField = changedField,
                        changedValue = changedValue,
                        transliteration = interactor.transliterateField(
                            changedField,
                            changedValue,
                            voyagerData.voyager.documentInfo.type
                        )
                    )
                }
            }

            // These fields are stored as typed, without a transliteration check.
            VoyagerField.BONUS_CARD_NUMBER,
            VoyagerField.DATE_OF_BIRTH,
            VoyagerField.MILITARY_SERVICE_START_DATE,
            VoyagerField.DOCUMENT_EXPIRATION_DATE -> {
                reduce {
                    stateReducer.reduceChangedTextField(
                        currentState = this,
                        slotHash = slotHash,
                        changedField = changedField,
                        changedValue = changedValue,
                    )
                }
            }

            // The lookup result, which may be null, is passed to the reducer as is.
            VoyagerField.DOCUMENT_CITIZENSHIP -> {
                val citizenship = interactor.findCitizenship(changedValue)
                reduce { stateReducer.reduceChangedCitizenship(this, slotHash, citizenship) }
            }

            // These fields throw IllegalArgumentException here, so callers must not route them
            // through this method.
            VoyagerField.DOCUMENT,
            VoyagerField.BONUS_CARD_COMPANY,
            VoyagerField.SERVICEMAN_CATEGORY,
            VoyagerField.SEX -> throw IllegalArgumentException("$changedField can`t be changed via this method")
        }
    }

    fun onVoyagerFieldFocusChanged(
        slotHash: VoyagerSlot.Hash,
        field: VoyagerField,
        isFieldFocused: Boolean,
    ) = intent {
        val slot = state.loaded ?: return@intent
        val voyagerData = slot.get(slotHash) ?: return@intent
        // If the voyager has no value for the field, nothing further happens, not even analytics.
        val value = voyagerData.voyager.get(field) ?: return@intent
        // Gaining focus only reports a click, with whether the field already has a value and the
        // slot's index. The state is left unchanged.
        if (isFieldFocused) {
            analytics.sendFieldClickEvent(
                field,
                value.isNotEmpty(),
                voyagerData.index
            )
            return@intent
        }

        // On focus loss, the slot type is recomputed from the current birthday and the field is
        // checked again. A finished date or name therefore updates the type and the error
        // together.
        val voyagerSlotType = findSuitableSlotType(
            slot = voyagerData.slot,
            voyager = voyagerData.voyager
        )
        val error = interactor.transliterateField(field, value, voyagerData.voyager.documentInfo.type)
        reduce {
            stateReducer.reduceFieldFocusLoss(
                currentState = this,
                slotHash = slotHash,
                field = field,
                suitableSlotType = voyagerSlotType,
                transliteration = error
            )
        }
    }

    fun onVoyagerFieldCleared(slotHash: VoyagerSlot.Hash, field: VoyagerField) = intent {
    }

    fun onVoyagerBonusCardExpandCollapseClicked(slotHash: VoyagerSlot.Hash, isVisible: Boolean) = intent {
        val slot = state.loaded ?: return@intent
        // The intent stops when no slot in the loaded state has this hash, because indexOfFirst
        // then gives -1.
        val slotIndex = slot.slotsData.indexOfFirst { it.slot.hash == slotHash }
        if (slotIndex == -1) return@intent
        reduce {
            stateReducer.reduceBonusCardFieldsVisibilityChanged(
                currentState = this,
                slotHash = slotHash,
                isVisible = isVisible
            )
        }
    }

    fun onHasNoMiddleNameCheckBoxClicked(slotHash: VoyagerSlot.Hash, hasNoMiddleName: Boolean) = intent {
        // This intent reduces without first checking for a loaded state.
        reduce { stateReducer.reduceHasNoMiddleName(this, slotHash, hasNoMiddleName) }
    }

    fun onAddVoyagerClicked() = intent {
    }

    fun onRemoveVoyagerClicked(slotHash: VoyagerSlot.Hash) = intent {
    }

    fun onCancelVoyagerRemovingClicked() = intent {
    }

    fun onRestoreVoyagerCanceled(isReplaced: Boolean) = intent {
    }

    /**
     * Returns null when the voyager has no birthday. Otherwise the interactor picks the slot type
     * from that date.
     */
    private fun findSuitableSlotType(slot: VoyagerSlot, voyager: Voyager): VoyagerSlot.Type? {
        return voyager.birthday?.let {
            interactor.findSuitableSlotType(slot, it)
        }
    }

}
