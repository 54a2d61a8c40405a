/*
 * Keeps one passenger form item immutable: each public method takes a VoyagerDataItem plus one
 * user event (text edit, focus change, picker choice, a voyager picked from a list, validation
 * result, tariff change) and returns an updated copy. The injected builders, formatters and
 * reducers compute the individual parts, such as hints, field visibility, warnings, input rules,
 * transliteration, bonus card state and slot requirements. Private helpers chain together: a new
 * date of birth or a picked voyager can give a new slot type. That can then force a new document
 * type, which rebuilds every document-dependent part of the item. The bonus card feature flag is
 * read on each call that touches the card, not cached.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.ui.selection.state.SelectionViewState.SelectionType
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldVisibilityBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldCheckboxTitlesBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldWarningBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.inputrule.VoyagerInputRulesBuilder
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerDataItemTitleFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerUppercaseFormatter
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerFieldErrorsMapper
import ru.torbetra.checkout.ui.voyagers.model.input.Document
import ru.torbetra.checkout.ui.voyagers.model.input.MilitaryInfo
import ru.torbetra.checkout.ui.voyagers.model.input.Sex
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.field.FieldVisibilityReducer
import ru.torbetra.checkout.ui.voyagers.reducer.field.VoyagerFieldErrorVisibilityReducer
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped reducer with no mutable state of its own; every result is built with copy, so
 * callers must store the returned item for a change to take effect.
 */
@ScreenScope
internal class VoyagerDataItemReducer @Inject constructor(
    private val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    private val documentTypesReducer: DocumentTypesReducer,
    private val bonusCardReducer: BonusCardReducer,
    private val fieldHintBuilder: FieldHintBuilder,
    private val fieldWarningBuilder: VoyagerFieldWarningBuilder,
    private val fieldVisibilityBuilder: FieldVisibilityBuilder,
    private val fieldInputRulesBuilder: VoyagerInputRulesBuilder,
    private val fieldCheckboxTitlesBuilder: VoyagerFieldCheckboxTitlesBuilder,
    private val fieldVisibilityReducer: FieldVisibilityReducer,
    private val fieldErrorsMapper: VoyagerFieldErrorsMapper,
    private val fieldErrorVisibilityReducer: VoyagerFieldErrorVisibilityReducer,
    private val transliterationReducer: TransliterationReducer,
    private val sexByMiddleNameReducer: SexByMiddleNameReducer,
    private val itemTitleFormatter: VoyagerDataItemTitleFormatter,
    private val uppercaseFormatter: VoyagerUppercaseFormatter,
    private val slotUnitReducer: VoyagerSlotUnitReducer,
    private val tariffViewStateBuilder: TariffViewStateBuilder,
) {

    /**
     * Writes the new text into the changed field and recomputes hints. A transliteration result
     * makes the transliteration reducer adjust the current hints; a null result rebuilds default
     * hints for the document type.
     */
    fun reduceFieldTextChanged(
        currentItem: VoyagerDataItem,
        changedField: VoyagerField,
        newFieldText: String,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ): VoyagerDataItem {
        // Only the voyager text changes here; errors and error visibility are left as they were
        // until focus is lost or validation runs.
        val newVoyager = currentItem.voyager.copyWithNewFieldText(
            field = changedField,
            text = newFieldText
        )

        return currentItem.copy(
            voyager = newVoyager,
            fieldHints = transliterationResult
                ?.let { transliterationResult ->
                    transliterationReducer.reduceHintsTransliteration(
                        currentFieldHints = currentItem.fieldHints,
                        transliterationResult = transliterationResult,
                        documentType = currentItem.voyager.document.type
                    )
                }
                ?: fieldHintBuilder.buildForVoyager(
                    documentType = newVoyager.document.type
                )
        )
    }

    /**
     * A gain stores the field, but any loss clears it whichever field it names. So if a loss for
     * field A arrives after a gain for field B, no field is recorded as focused.
     */
    fun reduceFieldFocusChanged(
        currentItem: VoyagerDataItem,
        field: VoyagerField,
        hasFocus: Boolean,
    ): VoyagerDataItem {
        return currentItem.copy(
            focusedField = if (hasFocus) field else null
        )
    }

    /**
     * Runs the focus-loss pipeline in a fixed order: apply transliteration, uppercase only the
     * field that lost focus, and infer sex from the middle name. For a new date of birth it also
     * applies a new slot type. Hints are rebuilt last, and error display is switched on for the
     * field.
     */
    fun reduceFieldFocusLoss(
        currentItem: VoyagerDataItem,
        field: VoyagerField,
        suitableSlotType: VoyagerSlot.Type?,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ): VoyagerDataItem {
        val transliteratedVoyager = transliterationResult?.let {
            transliterationReducer.reduceVoyagerTransliteration(
                voyager = currentItem.voyager,
                transliterationResult = it
            )
        } ?: currentItem.voyager

        // Uppercasing happens after transliteration so that transliterated text is also formatted.
        val formattedVoyager = uppercaseFormatter.formatField(transliteratedVoyager, field)
        // Sex is inferred only when the middle name itself loses focus, using the already
        // formatted value.
        val updatedVoyager = if (field == VoyagerField.MIDDLE_NAME) {
            sexByMiddleNameReducer.reduce(formattedVoyager)
        } else {
            formattedVoyager
        }

        var updatedItem: VoyagerDataItem = currentItem.copy(voyager = updatedVoyager)

        // Only a date-of-birth change with a known slot type can change the allowed documents. A
        // null suitableSlotType keeps the slot, available documents and bonus card as they are.
        if (field == VoyagerField.DATE_OF_BIRTH && suitableSlotType != null) {
            updatedItem = reduceNewSuitableSlotType(updatedItem, suitableSlotType)
            val currentDocumentType = updatedItem.voyager.document.type

            // If the new slot no longer allows the current document, the item switches to the
            // first available type and clears document data. This relies on the new list having at
            // least one entry, because index 0 is read.
            if (currentDocumentType !in updatedItem.availableDocumentTypes) {
                updatedItem = reduceNewDocumentType(
                    currentItem = updatedItem,
                    availableDocumentIndex = 0,
                    isClearDocumentInfo = true
                )
            }
        }

        // Hints are built from the final document type, which may have just been replaced above,
        // so they must come after the slot step.
        return updatedItem.copy(
            fieldHints = fieldHintBuilder.buildForVoyager(
                documentType = updatedItem.voyager.document.type
            ),
            fieldErrorVisibility = fieldErrorVisibilityReducer.enableForField(
                fieldVisibility = updatedItem.fieldErrorVisibility,
                field = field
            )
        )
    }

    /**
     * Fills the item from a voyager picked from a saved list. The order is: optional citizenship
     * override, transliteration, full uppercasing, bonus card visibility, slot type, then
     * reconciling the document type with what the slot allows.
     */
    fun reduceSelectedVoyager(
        currentItem: VoyagerDataItem,
        selectedVoyager: Voyager,
        citizenship: DocumentInfo.Citizenship?,
        suitableSlotType: VoyagerSlot.Type?,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ): VoyagerDataItem {
        // A non-null citizenship replaces the one stored on the picked voyager's document; null
        // keeps the stored one.
        val selectedVoyagerWithCitizenship = if (citizenship != null) {
            selectedVoyager.copy(
                document = selectedVoyager.document.copy(citizenship = citizenship)
            )
        } else {
            selectedVoyager
        }

        val transliteratedVoyagerFromVoyagersList = transliterationResult?.let {
            transliterationReducer.reduceVoyagerTransliteration(
                voyager = selectedVoyagerWithCitizenship,
                transliterationResult = it
            )
        } ?: selectedVoyagerWithCitizenship

        val formattedVoyagerFromVoyagersList =
            uppercaseFormatter.formatVoyager(transliteratedVoyagerFromVoyagersList)
        val selectedBonusCard = formattedVoyagerFromVoyagersList.bonusCard
        // Bonus card fields are shown only when the picked voyager has a card and the feature flag
        // is on; otherwise the current visibility map is kept unchanged.
        var updatedItem = currentItem.copy(
            voyager = formattedVoyagerFromVoyagersList,
            fieldVisibility = if (selectedBonusCard != null && featureFlagProvider.isBonusCardEnabled()) {
                fieldVisibilityReducer.reduceBonusCardFields(
                    fieldVisibility = currentItem.fieldVisibility,
                    bonusCard = selectedBonusCard
                )
            } else {
                currentItem.fieldVisibility
            }
        )

        // The slot step runs before the document check because it replaces availableDocumentTypes,
        // which the check below reads.
        if (suitableSlotType != null) {
            updatedItem = reduceNewSuitableSlotType(updatedItem, suitableSlotType)
        }

        val voyagerDocumentType = selectedVoyager.document.type
        // Three cases. A type not allowed gets the first allowed type and an empty document. An
        // allowed type that differs from the current one keeps the picked document data under its
        // own type. A type equal to the current one leaves the item as it is.
        updatedItem = if (voyagerDocumentType !in updatedItem.availableDocumentTypes) {
            reduceNewDocumentType(
                currentItem = updatedItem,
                availableDocumentIndex = 0,
                isClearDocumentInfo = true
            )
        } else if (voyagerDocumentType != currentItem.voyager.document.type) {
            // indexOf cannot return -1 here because the first branch already handled types missing
            // from the list. For example, if the list is [A, B] and the picked type is B, index 1
            // is passed on.
            val availableDocumentIndex = updatedItem.availableDocumentTypes
                .indexOf(voyagerDocumentType)
            reduceNewDocumentType(
                currentItem = updatedItem,
                availableDocumentIndex = availableDocumentIndex,
                isClearDocumentInfo = false
            )
        } else {
            updatedItem
        }

        return updatedItem
    }

    /**
     * Replaces all stored errors with the mapped result. Fields absent from fieldErrors lose their
     * previous error, and visibility flags are not touched.
     */
    fun reduceVoyagerValidation(
        item: VoyagerDataItem,
        fieldErrors: Map<VoyagerField, ValidationErrorType>,
    ): VoyagerDataItem {
        return item.copy(
            fieldErrors = fieldErrorsMapper.map(fieldErrors = fieldErrors)
        )
    }

    /**
     * Only the citizenship error is dropped; errors on other document fields stay until validation
     * runs again.
     */
    fun reduceSuggestCitizenshipSelected(
        item: VoyagerDataItem,
        citizenship: DocumentInfo.Citizenship,
    ): VoyagerDataItem {
        val citizenshipField = VoyagerField.DOCUMENT_CITIZENSHIP

        return item.copy(
            voyager = item.voyager.copy(
                document = item.voyager.document.copy(
                    citizenship = citizenship
                )
            ),
            fieldErrors = item.fieldErrors - citizenshipField
        )
    }

    /**
     * Flips the bonus card between expanded and collapsed and updates visibility to match. The
     * item is returned unchanged when the voyager has no card or when the bonus card reducer
     * returns null.
     */
    fun reverseBonusCardExpandCollapseState(item: VoyagerDataItem): VoyagerDataItem {
        val currentBonusCard = item.voyager.bonusCard

        return currentBonusCard?.let { bonusCard ->
            bonusCardReducer.reduceExpandCollapse(bonusCard)?.let { newBonusCard ->
                item.copy(
                    voyager = item.voyager.copy(bonusCard = newBonusCard),
                    fieldVisibility = fieldVisibilityReducer.reduceBonusCardFields(
                        fieldVisibility = item.fieldVisibility,
                        bonusCard = newBonusCard
                    )
                )
            }
        } ?: item
    }

    /**
     * Routes a picker result to the handler for its selection type; selectedItemPosition is read
     * as an index into that type's list of options.
     */
    fun reduceSelectedResult(
        item: VoyagerDataItem,
        input: VoyagersScreenInput.OnItemSelected,
    ): VoyagerDataItem {
        return when (input.selectionType) {
            SelectionType.SEX -> reduceSexSelected(item, input.selectedItemPosition)
            // Picking a document from the list always clears the entered document data, unlike
            // keeping the data when a saved voyager is picked.
            SelectionType.DOCUMENT -> reduceNewDocumentType(
                currentItem = item,
                availableDocumentIndex = input.selectedItemPosition,
                isClearDocumentInfo = true
            )
            SelectionType.BONUS_CARD_COMPANY -> {
                reduceBonusCardCompanySelected(item, input.selectedItemPosition)
            }
            SelectionType.SERVICEMAN_CATEGORY ->
                reduceServicemanCategorySelected(item, input.selectedItemPosition)
        }
    }

    /**
     * Shows errors for every field except those whose error is an empty value. For example, with
     * DOCUMENT_NUMBER marked Empty and DATE_OF_BIRTH marked with another error, only DATE_OF_BIRTH
     * becomes visible.
     */
    fun enableErrorVisibilityExcludingEmptiness(item: VoyagerDataItem): VoyagerDataItem {
        val fieldsToEnable = item.fieldErrors.mapNotNull { (field, error) ->
            field.takeIf { error.type != ValidationErrorType.Empty }
        }

        return item.copy(
            fieldErrorVisibility = fieldErrorVisibilityReducer.enableForFields(
                fieldVisibility = item.fieldErrorVisibility,
                fields = fieldsToEnable
            )
        )
    }

    /**
     * Makes every field's error visible, including empty-value errors, which
     * enableErrorVisibilityExcludingEmptiness leaves hidden.
     */
    fun enableErrorVisibilityForAllFields(item: VoyagerDataItem): VoyagerDataItem {
        return item.copy(
            fieldErrorVisibility = fieldErrorVisibilityReducer.enableForAllFields(
                fieldVisibility = item.fieldErrorVisibility
            )
        )
    }

    private fun reduceSexSelected(
        item: VoyagerDataItem,
        availableSexIndex: Int,
    ): VoyagerDataItem {
        // The position is read as an index into Sex.entries, so the picker must list sexes in enum
        // declaration order; an out-of-range position throws.
        val selectedSex = Sex.entries[availableSexIndex]
        val sexField = VoyagerField.SEX

        return item.copy(
            voyager = item.voyager.copy(sex = selectedSex),
            fieldErrors = item.fieldErrors - sexField
        )
    }

    /**
     * Switches the document type and rebuilds everything that depends on it: visibility, hints,
     * warnings, input rules and checkbox titles. The index must be valid for
     * availableDocumentTypes. isClearDocumentInfo chooses between an empty document and the
     * current document with only its type replaced.
     */
    private fun reduceNewDocumentType(
        currentItem: VoyagerDataItem,
        availableDocumentIndex: Int,
        isClearDocumentInfo: Boolean,
    ): VoyagerDataItem {
        val newDocumentType = currentItem.availableDocumentTypes[availableDocumentIndex]
        val newDocument = if (isClearDocumentInfo) {
            Document.emptyWithType(type = newDocumentType)
        } else {
            currentItem.voyager.document.copy(type = newDocumentType)
        }
        val newVoyager = currentItem.voyager.copy(document = newDocument)
        // Base visibility comes from the document type and slot types; bonus card fields are then
        // layered on when the voyager has a card, because the fresh build alone would not reflect
        // the card.
        val newFieldVisibility = fieldVisibilityBuilder.buildForVoyager(
            documentType = newDocumentType,
            slotTypes = currentItem.voyagerSlot.types
        ).let { inputVisibility ->
            newVoyager.bonusCard?.let { bonusCard ->
                fieldVisibilityReducer.reduceBonusCardFields(inputVisibility, bonusCard)
            } ?: inputVisibility
        }

        return currentItem.copy(
            voyager = newVoyager,
            fieldVisibility = newFieldVisibility,
            fieldHints = fieldHintBuilder.buildForVoyager(documentType = newDocumentType),
            fieldWarnings = fieldWarningBuilder.build(
                documentType = newDocumentType,
                bonusCard = newVoyager.bonusCard
            ),
            fieldErrors = currentItem.fieldErrors - documentFields,
            fieldInputRules = fieldInputRulesBuilder.build(
                documentType = newDocumentType
            ),
            fieldCheckboxTitles = fieldCheckboxTitlesBuilder.build(
                documentType = newDocumentType
            ),
        )
    }

    /**
     * Does nothing when the voyager has no bonus card. Otherwise the company index is resolved by
     * the bonus card reducer, and the company error is cleared.
     */
    private fun reduceBonusCardCompanySelected(
        item: VoyagerDataItem,
        availableBonusCardCompanyIndex: Int,
    ): VoyagerDataItem {
        val currentBonusCard = item.voyager.bonusCard ?: return item
        val newBonusCard = bonusCardReducer.reduceCompanySelected(
            bonusCard = currentBonusCard,
            selectedCompanyIndex = availableBonusCardCompanyIndex
        )
        val newVoyager = item.voyager.copy(bonusCard = newBonusCard)

        return item.copy(
            voyager = newVoyager,
            fieldErrors = item.fieldErrors - VoyagerField.BONUS_CARD_COMPANY
        )
    }

    private fun reduceServicemanCategorySelected(
        item: VoyagerDataItem,
        selectedCategoryIndex: Int
    ): VoyagerDataItem {

        // The category index is read from ServicemanCategory.entries. If the document has no
        // military info, militaryInfo stays null and the selection has no effect on the voyager.
        val updatedVoyager = item.voyager.copy(
            document = item.voyager.document.copy(
                militaryInfo = item.voyager.document.militaryInfo?.copy(
                    category = MilitaryInfo.ServicemanCategory.entries[selectedCategoryIndex]
                )
            )
        )

        return item.copy(
            voyager = updatedVoyager,
            fieldErrors = item.fieldErrors - VoyagerField.SERVICEMAN_CATEGORY
        )
    }

    // Toggles the flag; the middle name is cleared when the flag gets set
    fun reduceHasNoMiddleName(item: VoyagerDataItem): VoyagerDataItem {
        // Example: flag false with middle name "X" gives a flag of true and a middle name of "",
        // because takeIf tests the old flag. When the old flag is true, the current middle name is
        // kept and the flag becomes false.
        val newVoyager = item.voyager.copy(
            hasNoMiddleName = !item.voyager.hasNoMiddleName,
            middleName = item.voyager.middleName.takeIf { item.voyager.hasNoMiddleName } ?: ""
        )

        return item.copy(voyager = newVoyager)
    }

    /**
     * Toggles the no-service-start-date flag the same way as the middle name. Setting the flag
     * empties serviceStartDate, and clearing it keeps the current date. Without military info the
     * item is returned unchanged.
     */
    fun reduceHasNoMilitaryServiceDate(item: VoyagerDataItem): VoyagerDataItem {
        return item.voyager.document.militaryInfo
            ?.let { militaryInfo ->
                val newMilitaryInfo = militaryInfo.copy(
                    hasNoServiceStartDate = !militaryInfo.hasNoServiceStartDate,
                    serviceStartDate = militaryInfo.serviceStartDate
                        .takeIf { militaryInfo.hasNoServiceStartDate } ?: ""
                )
                val newDocument = item.voyager.document.copy(militaryInfo = newMilitaryInfo)
                val newVoyager = item.voyager.copy(document = newDocument)

                item.copy(voyager = newVoyager)
            }
            ?: item
    }

    /**
     * Finds this item's slot in the reconfigured list by matching hash and refreshes the slot and
     * its subtitle. If no slot has the same hash, the item is returned unchanged.
     */
    fun reduceSubtitleAfterVoyagersReconfiguration(
        item: VoyagerDataItem,
        voyagerSlots: List<VoyagerSlot>,
    ): VoyagerDataItem {
        val voyagerSlotAfterReconfiguration = voyagerSlots.firstOrNull { slot ->
            slot.hash == item.voyagerSlot.hash
        } ?: return item

        return item.copy(
            subtitle = itemTitleFormatter.formatSubtitle(voyagerSlotAfterReconfiguration),
            voyagerSlot = voyagerSlotAfterReconfiguration
        )
    }

    /**
     * Applies a new slot type. It recomputes allowed documents from the current slot, refreshes
     * slot requirements for the new age type, resets the bonus card and rebuilds the subtitle.
     * Callers must then check the current document type against the new list.
     */
    private fun reduceNewSuitableSlotType(
        item: VoyagerDataItem,
        newSuitableSlotType: VoyagerSlot.Type
    ): VoyagerDataItem {
        val availableDocumentTypes = documentTypesReducer.reduce(
            currentSlot = item.voyagerSlot,
            newSuitableTypes = newSuitableSlotType
        )

        val newVoyagerSlot = slotUnitReducer.reduceRefreshRequirements(
            voyagerSlot = item.voyagerSlot,
            newAgeType = newSuitableSlotType.ageType
        )
        // With the flag off the bonus card is set to null, so any card already on the voyager is
        // removed rather than kept.
        val resetBonusCard = if (featureFlagProvider.isBonusCardEnabled()) {
            bonusCardReducer.reduceSlotUnitChanged(
                bonusCard = item.voyager.bonusCard,
                newSlotUnit = newVoyagerSlot
            )
        } else {
            null
        }

        val newVoyager = item.voyager.copy(
            bonusCard = resetBonusCard,
        )

        return item.copy(
            availableDocumentTypes = availableDocumentTypes,
            voyagerSlot = newVoyagerSlot,
            subtitle = itemTitleFormatter.formatSubtitle(newVoyagerSlot),
            voyager = newVoyager,
        )
    }

    /**
     * Used when an item's position in the list changes; it stores the new index and rebuilds the
     * title from it.
     */
    fun reduceTitleAfterVoyagerDataItemIndexChange(
        item: VoyagerDataItem,
        isMultipleVoyagers: Boolean,
        newVoyagerDataItemIndex: Int,
        product: Product,
    ): VoyagerDataItem {
        return reduceTitleOnVoyagersReconfiguration(
            item = item,
            isMultipleVoyagers = isMultipleVoyagers,
            newVoyagerDataItemIndex = newVoyagerDataItemIndex,
            product = product
        )
    }

    /**
     * Used when a second voyager is added: the first item keeps its index but switches to the
     * numbered title and shows its divider.
     */
    fun reduceFirstItemTitleAfterAddNewVoyager(
        item: VoyagerDataItem,
        product: Product,
    ): VoyagerDataItem {
        return reduceTitleOnVoyagersReconfiguration(
            item = item,
            isMultipleVoyagers = true,
            product = product
        )
    }

    /**
     * The index defaults to the item's current one. A single voyager gets a plain title and no
     * divider; several voyagers get an index-based title and a divider.
     */
    private fun reduceTitleOnVoyagersReconfiguration(
        item: VoyagerDataItem,
        isMultipleVoyagers: Boolean,
        newVoyagerDataItemIndex: Int = item.voyagerDataItemIndex,
        product: Product,
    ): VoyagerDataItem {
        return item.copy(
            voyagerDataItemIndex = newVoyagerDataItemIndex,
            title = if (isMultipleVoyagers) {
                itemTitleFormatter.formatTitleWithIndex(
                    product = product,
                    index = newVoyagerDataItemIndex
                )
            } else {
                itemTitleFormatter.formatTitle(product = product)
            },
        )
    }

    /**
     * Applies a transliteration result to the whole voyager and then uppercases every field. It
     * leaves hints and errors as they are, unlike the focus-loss path.
     */
    fun reduceVoyagerTransliteration(
        item: VoyagerDataItem,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>,
    ): VoyagerDataItem {
        val voyager = transliterationReducer.reduceVoyagerTransliteration(
            voyager = item.voyager,
            transliterationResult = transliterationResult
        )

        return item.copy(
            voyager = uppercaseFormatter.formatVoyager(voyager),
        )
    }

    /**
     * Replaces the tariff view state with one built from the tariff and whether it is applied;
     * other parts of the item are untouched.
     */
    fun changeTariff(
        item: VoyagerDataItem,
        tariff: Tariff,
        isApplied: Boolean,
    ): VoyagerDataItem {
        return item.copy(
            tariffViewState = tariffViewStateBuilder.build(
                tariff = tariff,
                isApplied = isApplied
            )
        )
    }

    /**
     * A null tariffViewState marks the item as having no tariff to show.
     */
    fun removeTariff(item: VoyagerDataItem): VoyagerDataItem {
        return item.copy(
            tariffViewState = null,
        )
    }

    private companion object {
        /**
         * Fields whose errors are removed whenever the document type changes, because they
         * describe the old document.
         */
        private val documentFields = setOf(
            VoyagerField.DOCUMENT,
            VoyagerField.DOCUMENT_NUMBER,
            VoyagerField.DOCUMENT_EXPIRATION_DATE,
            VoyagerField.DOCUMENT_CITIZENSHIP
        )
    }

}
