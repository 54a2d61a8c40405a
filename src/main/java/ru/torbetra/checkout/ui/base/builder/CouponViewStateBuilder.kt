/*
 * Turns the coupon feature's intermediate state into the coupon view state shown in the footer.
 * build() branches on that state. Editing checks the loaded upsales for one with a coupon
 * restriction, and Accepted reads the coupon discount from the loaded order price. Both error
 * kinds become editing errors, so the field stays editable. Upsales and order price may not be
 * loaded yet; this gives null inputs, and the private builders handle them.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.base.formatters.CouponMessageFormatter
import ru.torbetra.checkout.ui.base.model.state.footer.CouponViewState
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState.Available.IntermediateState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.ui.feature.upsales.utils.findWithCouponRestriction
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CouponViewStateBuilder @Inject constructor(
    private val couponMessageFormatter: CouponMessageFormatter,
) {

    fun build(
        couponFeatureState: CouponFeatureState.Available,
        upsalesFeatureState: UpsalesFeatureState?,
        orderPriceFeatureState: OrderPriceState,
    ): CouponViewState {
        // The when is used as an expression, so it must cover every intermediate state. Adding a
        // new state means adding a branch here.
        return when (val intermediateState = couponFeatureState.intermediateState) {
            IntermediateState.Editing -> buildEditing(
                couponText = couponFeatureState.couponText,
                upsaleWithRestriction = upsalesFeatureState?.loaded?.upsales?.findWithCouponRestriction(),
            )

            IntermediateState.Accepting -> buildAccepting()

            is IntermediateState.Accepted -> {
                buildAccepted(
                    acceptedCoupon = intermediateState.coupon,
                    usedDiscount = orderPriceFeatureState.loaded?.couponDiscount,
                )
            }

            is IntermediateState.Error.Specific -> {
                buildSpecificError(errorMessage = intermediateState.message)
            }

            IntermediateState.Error.Empty -> buildEmptyError()
        }
    }

    private fun buildEditing(couponText: String, upsaleWithRestriction: Upsale?): CouponViewState {
        // Prefers the box's short title and falls back to the box's info title. The result is null
        // when there is no upsale or the upsale has no box, and then no restriction text is built.
        val upsaleRestrictionTitle = upsaleWithRestriction
            ?.box
            ?.run { shortTitle?.value ?: infoDetails.title }

        val upsaleRestrictionText = upsaleRestrictionTitle
            ?.let(couponMessageFormatter::formatUpsaleRestrictionText)

        // The restriction is a hint while the field is empty and an error once a coupon is typed
        return if (upsaleRestrictionText != null) {
            // Example: a restriction exists and the text is "", which gives Edit with the hint.
            // With "A1" typed, the same text comes back as an Error.
            if (couponText.isEmpty()) {
                CouponViewState.Editing.Edit(hint = upsaleRestrictionText)
            } else {
                CouponViewState.Editing.Error(hint = upsaleRestrictionText)
            }
        } else {
            // With no restriction, the result is plain editing with no message, whatever has been
            // typed.
            CouponViewState.Editing.Edit(hint = null)
        }
    }

    private fun buildAccepting(): CouponViewState {
        return CouponViewState.Accepting
    }

    private fun buildAccepted(
        acceptedCoupon: AcceptedCoupon,
        usedDiscount: Price?,
    ): CouponViewState {
        return CouponViewState.Accepted(
            message = couponMessageFormatter.formatAcceptedText(
                acceptedCoupon = acceptedCoupon,
                usedDiscount = usedDiscount,
            ),
        )
    }

    private fun buildSpecificError(errorMessage: String): CouponViewState {
        // The server's message is shown word for word through toText, with no fallback for an
        // empty string.
        return CouponViewState.Editing.Error(hint = errorMessage.toText())
    }

    private fun buildEmptyError(): CouponViewState {
        // Only the empty error takes its text from the formatter; the specific error uses the raw
        // message.
        return CouponViewState.Editing.Error(hint = couponMessageFormatter.formatErrorEmptyText())
    }
}
