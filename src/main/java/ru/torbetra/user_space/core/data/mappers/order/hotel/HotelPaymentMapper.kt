/*
 * Converts a hotel payment API response into the domain HotelPayment. Each nested part goes to an
 * injected mapper, so this class only wires them together: prices through PriceMapper, details
 * through the details mapper, and each deposit through the deposit mapper. On-site fees go through
 * their own mapper only when they are present.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelPaymentApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelPayment

@Singleton
class HotelPaymentMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val hotelPaymentDetailsMapper: HotelPaymentDetailsMapper,
    private val hotelPaymentDepositMapper: HotelPaymentDepositMapper,
    private val hotelPaymentOnSiteFeesMapper: HotelPaymentOnSiteFeesMapper,
) {

    fun map(apiModel: HotelPaymentApiModel): HotelPayment =
        HotelPayment(
            total = priceMapper.map(apiModel.total),
            totalConverted = priceMapper.map(apiModel.totalConverted),
            isPaidInLocalCurrency = apiModel.isPaidInLocalCurrency,
            details = hotelPaymentDetailsMapper.map(apiModel.details),
            deposits = apiModel.deposits.map {
                // Each API deposit becomes one domain deposit, in the same order, so an empty list
                // yields an empty list.
                hotelPaymentDepositMapper.map(it)
            },
            onSiteFees = apiModel.onSiteFees?.let {
                // A null fees block stays null and is never mapped, so callers get no on-site fees
                // rather than an empty object.
                hotelPaymentOnSiteFeesMapper.map(it)
            }
        )

}
