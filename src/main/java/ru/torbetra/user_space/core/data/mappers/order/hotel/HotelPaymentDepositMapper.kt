/*
 * Converts an API deposit entry into HotelPaymentDeposit. The localized name and unit are copied,
 * and the price is converted through the shared PriceMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelPaymentDepositApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPaymentDeposit

@Singleton
class HotelPaymentDepositMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    /**
     * The domain fields name and unit take the API's nameLocalized and unitLocalized values
     * directly, with no further processing.
     */
    fun map(apiModel: HotelPaymentDepositApiModel): HotelPaymentDeposit = HotelPaymentDeposit(
        reasonLocalized = apiModel.nameLocalized,
        price = priceMapper.map(apiModel.price),
        unitOfDepositLocalized = apiModel.unitLocalized
    )
}
