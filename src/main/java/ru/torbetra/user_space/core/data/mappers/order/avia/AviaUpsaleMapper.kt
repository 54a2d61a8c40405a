/*
 * Turns an upsale API model into the Upsale domain object typed by AviaDocumentType. Optional
 * logo, colored text and details text become null when absent. Links and buttons go through the
 * avia-specific action and button mappers, which may return null for entries that are then
 * dropped.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleActionMapper
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleButtonMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale

@Singleton
internal class AviaUpsaleMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val actionMapper: UpsaleActionMapper,
    private val buttonMapper: UpsaleButtonMapper,
) {
    fun map(apiModel: UpsaleApiModel): Upsale<AviaDocumentType> {
        // The logo URL passes through nonEmptyOrNull and the title through nonEmpty. If every link
        // or button is dropped, that field becomes null instead of an empty list. userwayBlock is
        // copied as is, and raiseButton is always null in this mapping.
        return Upsale(
            logoUrl = apiModel.logo?.pngUrl?.nonEmptyOrNull,
            title = apiModel.title.nonEmpty,
            coloredText = apiModel.coloredText?.let { coloredTextMapper.map(it) },
            description = apiModel.details?.text?.let { MarkdownText(it) },
            actions = apiModel.links.mapNotNull { actionMapper.mapForAvia(it) }.toNonEmptyListOrNull(),
            buttons = apiModel.buttons.mapNotNull { buttonMapper.mapForAvia(it) }.toNonEmptyListOrNull(),
            userwayBlock = apiModel.userwayBlock,
        )
    }
}
