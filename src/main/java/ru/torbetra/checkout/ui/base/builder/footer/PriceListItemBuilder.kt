/*
 * Converts one user price position into a coloured row of the footer price list. Regular and
 * booking charges use the blackberry colour with ceilFormat output. Discounts use raspberry,
 * floorFormat output and a leading minus sign. The isUpdating flag is copied through unchanged, so
 * every row of one list shows the same refresh state.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.UserPricePosition
import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.model.item.footer.PriceListItem
import ru.torbetra.checkout.utils.toText
import ru.torbetra.design.R as DesignR
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PriceListItemBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun build(pricePosition: UserPricePosition, isUpdating: Boolean) =
        when (pricePosition) {
            is UserPricePosition.Default -> {
                PriceListItem(
                    title = pricePosition.title.value.toText(),
                    price = ceilFormat(pricePosition.amount),
                    priceColor = ColorResource(DesignR.color.tutu_blackberry),
                    isUpdating = isUpdating,
                )
            }
            is UserPricePosition.Discount -> {
                PriceListItem(
                    title = when (pricePosition) {
                        is UserPricePosition.Discount.Coupon -> pricePosition.couponType.format()
                        is UserPricePosition.Discount.TutuPoints -> TextResource(R.string.cosn_base_footer_price_list_tutu_points)
                    },
                    price = floorFormat(pricePosition.amount) { "-$it" },
                    priceColor = ColorResource(DesignR.color.tutu_raspberry),
                    isUpdating = isUpdating,
                )
            }
            is UserPricePosition.Booking -> {
                PriceListItem(
                    title = TextResource(R.string.cosn_base_footer_booking),
                    price = ceilFormat(pricePosition.amount),
                    priceColor = ColorResource(DesignR.color.tutu_blackberry),
                    isUpdating = isUpdating,
                )
            }
        }

    /**
     * Both helpers format first, then apply additionalFormat to the string, then wrap the result
     * as text. The default lambda leaves the string unchanged.
     */
    private fun ceilFormat(price: Price, additionalFormat: (String) -> String = { it }) =
        priceFormatter.ceilFormat(price).let(additionalFormat).toText()

    private fun floorFormat(price: Price, additionalFormat: (String) -> String = { it }) =
        priceFormatter.floorFormat(price).let(additionalFormat).toText()

    /**
     * The when covers every CouponType, so adding a coupon type requires a matching resource here.
     */
    private fun CouponType.format(): TextUiModel {
        return when (this) {
            CouponType.PROMOCODE -> R.string.cosn_base_footer_price_list_coupon_promocode
            CouponType.CERTIFICATE -> R.string.cosn_base_footer_price_list_coupon_certificate
        }.let(::TextResource)
    }
}
