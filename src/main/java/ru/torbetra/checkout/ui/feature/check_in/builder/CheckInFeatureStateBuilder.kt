/*
 * Turns a cart item into the check-in section's state and falls back to Unavailable whenever hotel
 * data is missing. build checks the meta info, the product and the offer details in turn. It then
 * combines the hotel rules and stored user data with the offer's check-in time. buildInitial
 * always returns Unavailable.
 */
package ru.torbetra.checkout.ui.feature.check_in.builder

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfo
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInComment
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInTime
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckInFeatureStateBuilder @Inject constructor() {

    fun buildInitial(): CheckInFeatureState {
        return CheckInFeatureState.Unavailable
    }

    fun build(cartItem: CartItem): CheckInFeatureState {
        val metaInfo = cartItem.metaInfo as? CartItemMetaInfo.Hotel
        val product = cartItem.offerPack.product as? Product.Hotels

        // Both casts must succeed, so a non-hotel meta info or product gives Unavailable instead
        // of a partly filled state.
        if (metaInfo == null || product == null) return CheckInFeatureState.Unavailable

        val offerDetails = cartItem.offerPack.offerDetails as? OfferDetails.Hotels ?: return CheckInFeatureState.Unavailable
        // The offer's check-in time becomes the default, and a null offer value or null time also
        // gives Unavailable.
        val defaultCheckInTime = offerDetails.accommodation.checkInDateTime

        // error always starts null here, since this builder never checks the comment against
        // maxLength.
        return CheckInFeatureState.Available(
            checkInTime = buildCheckInTime(metaInfo, defaultCheckInTime),
            checkInComment = buildCheckInComment(metaInfo),
            checkInError = null,
        )
    }

    private fun buildCheckInTime(
        metaInfo: CartItemMetaInfo.Hotel,
        defaultCheckInTime: ZonedDateTime,
    ): CheckInTime {
        // min and max come from the hotel rules, while selected stays null when the user has not
        // picked a time.
        return CheckInTime(
            min = metaInfo.rules.minCheckInTime,
            max = metaInfo.rules.maxCheckInTime,
            default = defaultCheckInTime,
            selected = metaInfo.data.selectedCheckInTime,
        )
    }

    private fun buildCheckInComment(metaInfo: CartItemMetaInfo.Hotel): CheckInComment {
        // The comment always starts collapsed, whatever the length of the stored text.
        return CheckInComment(
            value = metaInfo.data.comment,
            maxLength = metaInfo.rules.maxCommentLength,
            isExpanded = false,
        )
    }
}
