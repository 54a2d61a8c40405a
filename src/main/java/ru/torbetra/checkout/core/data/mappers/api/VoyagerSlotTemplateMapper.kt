/*
 * Turns a template slot from the API into a domain Template. The slot itself goes through
 * VoyagerSlotMapper with the same document rules and bonus-card companies, and the icon type and
 * title come from the optional add-slot button. Without a button, the template gets Type.UNKNOWN
 * and an empty title.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.models.base.BonusCardCompaniesApiModel
import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotApiModel
import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotTemplateApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData.TemplatesConfiguration.Template
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData.TemplatesConfiguration.Template.Type

@Singleton
public class VoyagerSlotTemplateMapper @Inject constructor(
    private val voyagerSlotMapper: VoyagerSlotMapper
) {

    public fun map(
        templateSlot: VoyagerSlotApiModel,
        documentRules: Map<String, Meta.DocumentRule>,
        bonusCardCompanies: BonusCardCompaniesApiModel?,
        addSlotButton: VoyagerSlotTemplateApiModel.AddSlotButton?
    ): Template = Template(
        slot = voyagerSlotMapper.map(
            apiModel = templateSlot,
            documentRules = documentRules,
            bonusCardCompanies = bonusCardCompanies
        ),
        type = addSlotButton?.iconType
            ?.let(::mapType)
            ?: Type.UNKNOWN,
        title = addSlotButton?.title.orEmpty()
    )

    /**
     * An unrecognised icon string also gives UNKNOWN, the same value as a missing button, so the
     * result cannot tell the two cases apart.
     */
    private fun mapType(type: String): Type = when (type) {
        "ICON_TYPE_GENERAL_PASSENGER" -> Type.GENERAL
        "ICON_TYPE_BABY_WITHOUT_SEAT" -> Type.BABY_WITHOUT_SEATS
        else -> Type.UNKNOWN
    }
}
