/*
 * Converts one cart item's voyager slot API models, and its optional slot template, into domain
 * VoyagerSlotsData. Document rules and bonus card companies are read once from the response
 * references and passed to every slot and template mapping, so all of them see the same lookups.
 * An empty slot list is treated as an error rather than returned.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotApiModel
import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotTemplateApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.data.error.EmptyVoyagerSlotListError
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

@Singleton
class VoyagerSlotsDataMapper @Inject constructor(
    private val voyagerSlotMapper: VoyagerSlotMapper,
    private val templateBuilder: VoyagerSlotTemplateMapper,
) {

    fun map(
        cartItemId: String,
        voyagerSlotApiModels: List<VoyagerSlotApiModel>,
        voyagerSlotTemplate: VoyagerSlotTemplateApiModel?,
        references: Meta.References,
    ): VoyagerSlotsData {
        val documentRules = references.documentRules.orEmpty()
        // Bonus card companies are keyed by cart item id, so this is null when the map is absent
        // or has no entry for this item, and null is passed on as is.
        val bonusCardCompanies = references.bonusCardCompanies?.get(cartItemId)

        // Slots keep their API order. An empty input list turns into null here, and
        // EmptyVoyagerSlotListError carrying the cart item id is thrown, so callers never receive
        // zero slots.
        val slots = voyagerSlotApiModels
            .map { voyagerSlotMapper.map(it, documentRules, bonusCardCompanies) }
            .toNonEmptyListOrNull()
            ?: throw EmptyVoyagerSlotListError(cartItemId)

        // A null template gives null templates. The alternative template is built only when
        // alternativeSlot is present, and it is paired with alternativeButton.
        val templates = voyagerSlotTemplate?.let {
            VoyagerSlotsData.TemplatesConfiguration(
                hashes = it.hashes.map(VoyagerSlot::Hash),
                mainTemplate = templateBuilder.map(
                    templateSlot = it.slot,
                    documentRules = documentRules,
                    bonusCardCompanies = bonusCardCompanies,
                    addSlotButton = it.mainButton
                ),
                alternativeTemplate = it.alternativeSlot?.let { value ->
                    templateBuilder.map(
                        templateSlot = value,
                        documentRules = documentRules,
                        bonusCardCompanies = bonusCardCompanies,
                        addSlotButton = it.alternativeButton,
                    )
                },
            )
        }

        return VoyagerSlotsData(
            voyagerSlots = slots,
            templatesConfiguration = templates
        )
    }
}
