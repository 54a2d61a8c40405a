/*
 * Builds the domain on-site fees from the API model. Both totals go through PriceMapper, and each
 * fee entry goes through PaymentPositionMapper in order. The main total is always mapped, while
 * the converted total is optional.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelPaymentOnSiteFeesApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelPaymentOnSiteFees

@Singleton
class HotelPaymentOnSiteFeesMapper @Inject constructor(
    private val paymentPositionMapper: PaymentPositionMapper,
    private val priceMapper: PriceMapper,
) {

    fun map(apiModel: HotelPaymentOnSiteFeesApiModel): HotelPaymentOnSiteFees =
        HotelPaymentOnSiteFees(
            isPaidInLocalCurrency = apiModel.isPaidInLocalCurrency,
            total = priceMapper.map(apiModel.total),
            fees = apiModel.fees.map {
                // Each API fee gives exactly one payment position, so an empty fee list gives an
                // empty list.
                paymentPositionMapper.map(it)
            },
            totalConverted = apiModel.totalConverted?.let {
                // When the API omits the converted total, the result keeps null instead of calling
                // PriceMapper.
                priceMapper.map(it)
            },
        )

}
