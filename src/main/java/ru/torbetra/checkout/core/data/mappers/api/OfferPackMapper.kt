/*
 * Converts one offer pack from the checkout API into the domain OfferPack for a given cart item.
 * Reference data from the response meta is resolved first: geo info, document rules, and bonus
 * card companies keyed by cart item id. It is then handed to the slot and accommodation mappers,
 * while the pack's source string decides its product. A pack must carry exactly one kind of
 * details, hotel or transport; anything else throws, as does an unknown source.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.offer.OfferPackApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.data.error.UnknownOfferPackSourceError
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlotTemplateData
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.OfferPack
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class OfferPackMapper @Inject constructor(
    private val transportOfferMapper: TransportOfferMapper,
    private val accommodationMapper: AccommodationMapper,
    private val voyagerSlotMapper: VoyagerSlotMapper,
    private val availablePaymentOptionsMapper: AvailablePaymentOptionsMapper,
    private val tariffMapper: TariffMapper
) {
    /**
     * Payment options are mapped once and shared by the hotel details and the resulting pack.
     * Missing reference maps fall back to empty maps, so the nested mappers always receive a
     * non-null map.
     */
    fun map(apiModel: OfferPackApiModel, references: Meta.References, cartItemId: String): OfferPack {
        val availablePaymentOptions = availablePaymentOptionsMapper.map(apiModel.availablePaymentOptions)

        val geoInfo = references.geoInfo ?: emptyMap()
        val documentRules = references.documentRules ?: emptyMap()
        // Bonus card companies are looked up by this cart item's id, so entries for other cart
        // items never reach these slots; the value is null when there is no entry.
        val bonusCardCompanies = references.bonusCardCompanies?.get(cartItemId)
        val voyagerSlots = apiModel
            .voyagerSlots
            .map {
                voyagerSlotMapper.map(
                    it,
                    documentRules = references.documentRules ?: emptyMap(),
                    bonusCardCompanies
                )
            }

        val voyagerSlotTemplate = apiModel.voyagerSlotTemplate?.let {
            VoyagerSlotTemplateData(
                template = voyagerSlotMapper.map(it.slot, documentRules = documentRules, bonusCardCompanies),
                possibleHashes = it.hashes.map { VoyagerSlot.Hash(it) }
            )
        }

        // Only the first accommodation is used; any further accommodations in the pack are
        // ignored.
        val accommodationApiModel = apiModel.accommodations.firstOrNull()
        val userRoute = apiModel.userRoutes.toNonEmptyListOrNull()

        // Exactly one of an accommodation and a non-empty route list must be present. With both,
        // or with neither (empty accommodations and empty routes), the else branch calls error and
        // throws IllegalStateException.
        val details = when {
            accommodationApiModel != null && userRoute == null -> {
                OfferDetails.Hotels(accommodationMapper.map(accommodationApiModel, geoInfo, availablePaymentOptions))
            }
            userRoute != null && accommodationApiModel == null -> {
                OfferDetails.Transport(transportOfferMapper.map(userRoute, references))
            }
            else -> error("Не поддерживаем и отели и транспорт в одном офферпаке")
        }

        return OfferPack(
            hash = OfferPack.Hash(apiModel.hash),
            product = mapOfferPackProduct(apiModel),
            offerDetails = details,
            voyagerSlots = voyagerSlots,
            voyagerSlotTemplateData = voyagerSlotTemplate,
            availablePaymentOptions = availablePaymentOptions,
            tariffs = apiModel.voyagerDiscounts
                ?.mapNotNull(tariffMapper::map)
                .orEmpty()
        )
    }

    /**
     * Any source other than the four listed throws UnknownOfferPackSourceError, so the whole map
     * call fails rather than skipping the pack.
     */
    private fun mapOfferPackProduct(offerPackApiModel: OfferPackApiModel): Product {
        return when (offerPackApiModel.source) {
            "HOTELS" -> Product.Hotels
            "AVIA" -> Product.Transport.Avia
            "SOURCE_TRAIN" -> Product.Transport.Train
            "SOURCE_BUS" -> Product.Transport.Bus
            else -> throw UnknownOfferPackSourceError(offerPackApiModel)
        }
    }
}
