/*
 * Builds the cart item meta info from the customer and check-in feature states. Hotel data is
 * produced only when check-in is available. Otherwise the result is null, so callers must handle a
 * null result.
 */
package ru.torbetra.checkout.ui.feature.ordering.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfoData
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MetaInfoDataMapper @Inject constructor() {
    fun map(
        customerFeatureState: CustomerFeatureState,
        checkInFeatureState: CheckInFeatureState,
    ): CartItemMetaInfoData? {
        return when (checkInFeatureState) {
            is CheckInFeatureState.Available -> mapToHotelData(customerFeatureState, checkInFeatureState)
            // When check-in is unavailable, the customer state is ignored entirely, including any
            // partner marketing choice.
            CheckInFeatureState.Unavailable -> null
        }
    }

    private fun mapToHotelData(
        customerFeatureState: CustomerFeatureState,
        checkInFeatureState: CheckInFeatureState.Available,
    ): CartItemMetaInfoData.Hotel {
        val partnerInfo = customerFeatureState.partnerInfo
        // Any partner info other than Available counts as not subscribed, so the subscription flag
        // is never null.
        val isPartnerMarketingSubscribed = (partnerInfo as? CustomerFeatureState.PartnerInfo.Available)?.isSubmitToPartner ?: false

        return CartItemMetaInfoData.Hotel(
            selectedCheckInTime = checkInFeatureState.checkInTime.selected,
            comment = checkInFeatureState.checkInComment.value,
            isSendToHotel = isPartnerMarketingSubscribed,
        )
    }
}
