/*
 * Produces the coupon messages shown in the footer: an error for an empty code, a restriction
 * error naming an upsale, and the accepted-coupon text. For an accepted coupon, the server's own
 * message wins whenever it is non-empty. Otherwise a default resource is chosen by coupon type.
 * For certificates, that choice also depends on whether part of the certificate value is left
 * after the discount that was used.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType
import ru.torbetra.checkout.core.utils.minus
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CouponMessageFormatter @Inject constructor() {

    fun formatErrorEmptyText(): TextUiModel {
        return TextResource(id = R.string.cosn_base_footer_coupon_error_message_empty_text)
    }

    fun formatUpsaleRestrictionText(upsaleShortName: String): TextUiModel {
        return TextResource(
            id = R.string.cosn_base_footer_coupon_error_upsale_restriction,
            args = *arrayOf<Any>(upsaleShortName)
        )
    }

    /**
     * usedDiscount only matters on the fallback path, and only for certificates; a non-empty
     * coupon message ignores it entirely.
     */
    fun formatAcceptedText(acceptedCoupon: AcceptedCoupon, usedDiscount: Price?): TextUiModel {
        return acceptedCoupon.message
            .takeIf { it.isNotEmpty() }
            ?.toText()
            ?: formatAcceptedTextDefault(acceptedCoupon, usedDiscount)
    }

    private fun formatAcceptedTextDefault(acceptedCoupon: AcceptedCoupon, usedDiscount: Price?): TextUiModel {
        val messageResId = when (acceptedCoupon.couponType) {
            CouponType.PROMOCODE -> {
                R.string.cosn_base_footer_coupon_accepted_message_promocode
            }
            CouponType.CERTIFICATE -> {
                // Example: a certificate worth 1000 with 400 used leaves 600, so the remainder
                // text is chosen; with 1000 used, the fully-used text is chosen.
                if (acceptedCoupon.discount.hasReminder(usedDiscount)) {
                    R.string.cosn_base_footer_coupon_accepted_message_certificate_with_remainder
                } else {
                    R.string.cosn_base_footer_coupon_accepted_message_certificate_fully
                }
            }
        }

        return TextResource(id = messageResId)
    }

    /**
     * A null used amount counts as zero, so any positive certificate value reports a remainder.
     * Both zeros take this price's currency so the subtraction and the comparison stay within one
     * currency.
     */
    private fun Price.hasReminder(usedAmount: Price?): Boolean {
        val usedLocalAmount = usedAmount ?: zero()
        val noUsedAmount = zero()
        return (this - usedLocalAmount) > noUsedAmount
    }

    private fun Price.zero(): Price {
        return Price.zero(currency = this.currency)
    }
}
