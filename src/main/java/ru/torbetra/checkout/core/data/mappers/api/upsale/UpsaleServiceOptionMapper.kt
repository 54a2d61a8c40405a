/*
 * Turns one upsale option API model into a domain service option, or null with a logged warning
 * when a required part is missing. The required parts are a non-empty id, a non-empty alias, a
 * label with a describer, a describer title and a mappable price. They are checked in that order,
 * and the first failure stops mapping. Agreements, popup, solutions and seat meta are optional and
 * become empty or null instead of rejecting the option. Private helpers build the title block, the
 * popup and the view type from the label's describer and popup.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.upsale.UpsaleOptionApiModel
import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMetaParser
import ru.torbetra.checkout.core.data.mappers.api.UpsaleSolutionMapper
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.UpsaleInfoDetails
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

import timber.log.Timber

class UpsaleServiceOptionMapper @Inject constructor(
    private val priceMapper: UpsalePriceMapper,
    private val agreementMapper: AgreementMapper,
    private val upsaleSolutionMapper: UpsaleSolutionMapper,
    private val aviaSeatMetaParser: AviaSeatMetaParser,
) {

    fun map(apiModel: UpsaleOptionApiModel): Upsale.Option.Service? {
        // An empty string is rejected the same way as a missing one.
        val id = apiModel.id
            ?.takeIf { it.isNotEmpty() }
            ?.let { Upsale.Id(it) }

        if (id == null) {
            Timber.w("Couldn't map upsale option: id is null or empty")
            return null
        }
        val alias = apiModel.alias
            ?.takeIf { it.isNotEmpty() }
            ?.let { Upsale.Option.Alias(it) }

        if (alias == null) {
            Timber.w("Couldn't map upsale option: alias is null or empty")
            return null
        }
        val label = apiModel.labels?.label

        if (label == null) {
            Timber.w("Couldn't map upsale option: label is null")
            return null
        }
        val describer = label.describer

        if (describer == null) {
            Timber.w("Couldn't map upsale option: label describer is null")
            return null
        }
        // This returns null only when the describer has no title. Missing description lines become
        // an empty list.
        val infoDetails = mapDescriberInfoDetails(describer)

        if (infoDetails == null) {
            Timber.w("Couldn't map upsale option: label describer title is null or empty")
            return null
        }
        // The price requires data, data.price and a non-null result from priceMapper.
        val price = apiModel.data?.price?.let { priceMapper.map(it) }

        if (price == null) {
            Timber.w("Couldn't map upsale option: price is null")
            return null
        }
        // A popup without its own title reuses the describer title, which is guaranteed present by
        // this point.
        val popupInfoDetails = label.popup?.let { mapPopupInfoDetails(it, infoDetails.title) }

        return Upsale.Option.Service(
            id = id,
            alias = alias,
            agreements = apiModel.ecoAgreements?.map { agreementMapper.map(it) }.orEmpty(),
            infoDetails = infoDetails,
            teaser = describer.teaser,
            viewType = mapViewType(describer.viewType),
            priceDetails = Upsale.Option.Service.PriceDetails(
                price = price,
                priceDescriptionTitle = describer.priceCover,
                priceDetailsTitle = describer.priceDetailsTitle,
            ),
            popupDetailedInfo = popupInfoDetails,
            analyticsName = Upsale.Option.AnalyticsName(apiModel.analyticsName.orEmpty()),
            solutions = apiModel.data?.solutions
                ?.mapNotNull(upsaleSolutionMapper::map)
                ?.toNonEmptyListOrNull(),
            seatPrices =
                apiModel.data?.meta?.takeIf { it.isNotEmpty() }?.let {
                    // Seat meta is parsed only when the meta string is non-empty. Solutions that
                    // fail to map are dropped, and if none remain, solutions is null.
                    aviaSeatMetaParser.parseSeatsPriceMeta(it)
                }
        )
    }

    /**
     * The title is the only required field; description lines default to an empty list.
     */
    private fun mapDescriberInfoDetails(apiModel: UpsaleOptionApiModel.Label.Describer): UpsaleInfoDetails? {
        return apiModel.title?.let { title ->
            UpsaleInfoDetails(
                title = title,
                paragraphs = apiModel.description.orEmpty(),
            )
        }
    }

    private fun mapPopupInfoDetails(
        apiModel: UpsaleOptionApiModel.Label.Popup,
        fallbackTitle: String,
    ): DetailedInfo? {
        // Content lines for which nonEmptyOrNull gives null are dropped. If no lines remain, there
        // is no popup at all. For example, content of "" and "x" keeps only "x".
        return apiModel.content
            ?.mapNotNull { it.nonEmptyOrNull }
            ?.toNonEmptyListOrNull()
            ?.let { content ->
                DetailedInfo(
                    title = apiModel.title ?: fallbackTitle,
                    paragraphs = content,
                )
            }
    }

    /**
     * Null or unknown view type strings fall back to DEFAULT, so new server values never fail
     * mapping.
     */
    private fun mapViewType(apiModel: String?): Upsale.Option.Service.ViewType {
        return when (apiModel) {
            "DESCRIBER_VIEW_TYPE_DEFAULT" -> Upsale.Option.Service.ViewType.DEFAULT
            "DESCRIBER_VIEW_TYPE_WITH_TEASER" -> Upsale.Option.Service.ViewType.WITH_TEASER
            else -> Upsale.Option.Service.ViewType.DEFAULT
        }
    }
}
