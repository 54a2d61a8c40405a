package ru.torbetra.checkout.core.data.mappers.request

import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.checkout.core.data.api.models.cart.CartItemMetaInfoApiModel
import ru.torbetra.checkout.core.data.api.request.OfferPackRequestBody
import ru.torbetra.checkout.core.data.api.request.RefreshCartItemRequestBody
import ru.torbetra.checkout.core.data.api.request.UpdateMetaInfoRequestBody
import ru.torbetra.checkout.core.data.mappers.api.AgeTypeMapper
import ru.torbetra.checkout.core.data.mappers.api.LocalDateMapper
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfoData
import ru.torbetra.checkout.core.domain.models.customer.VoyagersRefreshData
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.provider.TimeProvider

class CartRequestMapperImpl @Inject constructor(
    private val localDateMapper: LocalDateMapper,
    private val timeProvider: TimeProvider,
    private val ageTypeMapper: AgeTypeMapper
) : CartRequestMapper {

    /**
     * Turns a domain source into the lowercase wire name. For example, Train becomes "train" and
     * the pack id's value is sent as offerPackId.
     */
    override fun createOfferPackRequestBody(params: OfferPackParams): OfferPackRequestBody {
        // The when is exhaustive over the Source subtypes, so adding a subtype fails compilation
        // until it is given a name here.
        val source = when (params.source) {
            is OfferPackParams.Source.Hotels -> "hotels"
            is OfferPackParams.Source.Train -> "train"
            is OfferPackParams.Source.Avia -> "avia"
            is OfferPackParams.Source.Bus -> "bus"
            is OfferPackParams.Source.Mtp -> "mtp"
            is OfferPackParams.Source.Mock -> "mock"
        }

        return OfferPackRequestBody(
            offerPackId = params.id.value,
            source = source
        )
    }

    /**
     * Builds one Slot per map entry. The key's value becomes slotId, and each voyager's birthdate
     * and age type are converted by the injected mappers. Iteration follows the map's own order,
     * so slot order depends on the map passed in.
     */
    override fun createRefreshCartItemRequestBody(
        voyagersRefreshData: Map<VoyagerSlot.Hash, VoyagersRefreshData.VoyagerData>
    ): RefreshCartItemRequestBody {
        // The current time is read once, so the whole request carries one timestamp.
        val currentTime = timeProvider.currentTimeMillis
        val slots = voyagersRefreshData.map { map ->
            RefreshCartItemRequestBody.Slot(
                hash = map.key.value,
                voyager = RefreshCartItemRequestBody.Slot.Voyager(
                    birthDate = localDateMapper.mapToRFC3339String(map.value.birthdate),
                    type = ageTypeMapper.mapToData(ageType = map.value.ageType)
                )
            )
        }

        return RefreshCartItemRequestBody(
            createdAt = currentTime,
            slots = slots
        )
    }

    /**
     * Wraps the item's meta info in a one-element list keyed by cartItemId.
     */
    override fun createUpdateMetaInfoRequestBody(
        cartItemId: String,
        metaInfoData: CartItemMetaInfoData
    ): UpdateMetaInfoRequestBody {
        // Hotel is the only handled kind. Any new CartItemMetaInfoData subtype will not compile
        // until a branch is added here.
        return when (metaInfoData) {
            is CartItemMetaInfoData.Hotel -> {
                // The type string tells the server how to read the data block that follows.
                val type = "booking_meta_hotels"
                // A null check-in time stays null because of the safe call. Otherwise it is
                // formatted with ISO_INSTANT, in UTC with a trailing Z. The flag is sent as text
                // through toString, so a Boolean true becomes "true".
                val data = CartItemMetaInfoApiModel.Data(
                    hotelSelectedCheckinTime = metaInfoData.selectedCheckInTime
                        ?.format(DateTimeFormatter.ISO_INSTANT),
                    comment = metaInfoData.comment,
                    sendToHotel = metaInfoData.isSendToHotel.toString()
                )
                UpdateMetaInfoRequestBody(
                    data = listOf(
                        UpdateMetaInfoRequestBody.DataItem(
                            bookingId = cartItemId,
                            type = type,
                            data = data
                        )
                    )
                )
            }
        }
    }
}
