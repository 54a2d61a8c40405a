/*
 * Builds the initial passenger-information item for one voyager slot. It narrows the slot's
 * document types, turns them into document items and takes the first as the initial document type.
 * That type then drives the field visibility, hints, warnings, input rules and checkbox titles
 * produced by the injected builders. The bonus card is built only behind a feature flag and feeds
 * both the empty Voyager value and the warning builder. The item starts expanded, with no errors
 * and no selected template.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldVisibilityBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldCheckboxTitlesBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldErrorVisibilityBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldWarningBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.inputrule.VoyagerInputRulesBuilder
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerDataItemTitleFormatter
import ru.torbetra.checkout.ui.feature.voyagers.input.model.error.EmptyDocumentListError
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerDataItemBuilder @Inject constructor(
    private val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    private val itemTitleFormatter: VoyagerDataItemTitleFormatter,
    private val documentTypesBuilder: DocumentTypesBuilder,
    private val bonusCardBuilder: BonusCardBuilder,
    private val fieldVisibilityBuilder: FieldVisibilityBuilder,
    private val fieldHintBuilder: FieldHintBuilder,
    private val fieldWarningBuilder: VoyagerFieldWarningBuilder,
    private val fieldErrorVisibilityBuilder: VoyagerFieldErrorVisibilityBuilder,
    private val fieldInputRulesBuilder: VoyagerInputRulesBuilder,
    private val fieldCheckboxTitlesBuilder: VoyagerFieldCheckboxTitlesBuilder,
) {

    /**
     * Build Passenger Information presentation model for provided [voyagerSlot].
     * [voyagerDataItemIndex] is used as the voyager id of the item.
     */
    @Throws(EmptyDocumentListError::class)
    fun build(
        voyagerDataItemIndex: Int,
        voyagerSlot: VoyagerSlot,
        product: Product,
        isMultipleVoyagers: Boolean,
        isReconfigurationAvailable: Boolean,
    ): VoyagerDataItem {
        // Types that need no refresh are preferred; all types are used if none remain
        val availableDocumentTypes = voyagerSlot.types.value
            .filter { !it.isRefreshRequired }
            .toNonEmptyListOrNull()
            ?.let { VoyagerSlot.Types(it) }
            ?: voyagerSlot.types
        // Refresh-required types reach the document list only when every type of the slot needs a
        // refresh, because the filter above falls back to the full list only in that case.
        val availableDocumentItems = documentTypesBuilder.build(availableDocumentTypes.availableDocumentTypes)
        // checkNotNull runs its lazy block only when the list is empty, and that block throws
        // EmptyDocumentListError with the slot hash. Callers therefore see the declared error
        // rather than an IllegalStateException.
        val initialDocumentType = checkNotNull(availableDocumentItems.firstOrNull()) {
            throw EmptyDocumentListError(slotHash = voyagerSlot.hash)
        }
        // When the flag is off the card is null, and that same null goes into the empty Voyager
        // and into the warning builder.
        val bonusCard = when {
            featureFlagProvider.isBonusCardEnabled() -> bonusCardBuilder.build(voyagerSlot)
            else -> null
        }
        val itemTitle = when {
            // The caller's raw index is used both in this title and as voyagerId. From the section
            // builder it is the zero-based position among sorted slots.
            isMultipleVoyagers -> itemTitleFormatter.formatTitleWithIndex(product, voyagerDataItemIndex)
            else -> itemTitleFormatter.formatTitle(product)
        }
        val itemSubtitle = itemTitleFormatter.formatSubtitle(voyagerSlot)
        return VoyagerDataItem(
            voyagerDataItemIndex = voyagerDataItemIndex,
            title = itemTitle,
            subtitle = itemSubtitle,
            voyager = Voyager.empty(
                documentType = initialDocumentType,
                bonusCard = bonusCard,
            ),
            voyagerSlot = voyagerSlot,
            availableDocumentTypes = availableDocumentItems,
            fieldVisibility = fieldVisibilityBuilder.buildForVoyager(initialDocumentType, voyagerSlot.types),
            fieldHints = fieldHintBuilder.buildForVoyager(initialDocumentType),
            fieldWarnings = fieldWarningBuilder.build(initialDocumentType, bonusCard),
            fieldErrors = mapOf(),
            fieldErrorVisibility = fieldErrorVisibilityBuilder.build(),
            fieldInputRules = fieldInputRulesBuilder.build(initialDocumentType),
            fieldCheckboxTitles = fieldCheckboxTitlesBuilder.build(initialDocumentType),
            isRemovable = isReconfigurationAvailable && isMultipleVoyagers,
            isEnabled = true,
            tariffViewState = null,
            focusedField = null
        )
    }
}
