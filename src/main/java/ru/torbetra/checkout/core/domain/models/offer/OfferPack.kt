/*
 * Groups an offer's hash, product, hotel or transport details, voyager slots with optional
 * template data, payment options and tariffs.
 */
package ru.torbetra.checkout.core.domain.models.offer

import kotlin.jvm.JvmInline
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlotTemplateData
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.foundation.models.Product

data class OfferPack(
    val hash: Hash,
    val product: Product,
    val offerDetails: OfferDetails,
    val voyagerSlots: List<VoyagerSlot>,
    val voyagerSlotTemplateData: VoyagerSlotTemplateData?,
    val availablePaymentOptions: AvailablePaymentOptions,
    val tariffs: List<Tariff>
) {
    /**
     * Recomputed from the slot list on each read, so an empty list gives zero.
     */
    val voyagersCount: Int get() = voyagerSlots.size

    /**
     * Gives the hash string its own type, so it can't be passed where another string is expected.
     */
    @JvmInline value class Hash(val value: String)
}
