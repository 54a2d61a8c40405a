/*
 * Lists every result an avia order screen can pass outward: opening another screen with its model,
 * a URL, a deeplink or a payment link, an order-load error with the order id, going back, and two
 * click events. Because the interface is sealed, a when over it is exhaustive, so adding a case
 * makes every consumer handle it.
 */
package ru.torbetra.user_space.presentation.order.avia

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaManageOrderScreenUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel

sealed interface AviaOrderScreenOutput {
    @JvmInline
    value class OpenFlightInfoScreen(val model: AviaFlightInfoUiModel) : AviaOrderScreenOutput

    @JvmInline
    value class OpenOnlineRegistrationScreen(val model: AviaOnlineRegistrationUiModel) :
        AviaOrderScreenOutput

    @JvmInline
    value class OpenManageOrderScreen(val model: AviaManageOrderScreenUiModel) :
        AviaOrderScreenOutput

    @JvmInline
    value class OpenUrl(val value: NonEmptyString) : AviaOrderScreenOutput

    @JvmInline
    value class OpenDeeplink(val value: NonEmptyString) : AviaOrderScreenOutput

    /**
     * Unlike OpenUrl and OpenDeeplink, this link is a plain String, so its type does not rule out
     * an empty value.
     */
    @JvmInline
    value class OpenPaymentScreen(val paymentLink: String) : AviaOrderScreenOutput

    @JvmInline
    value class GetOrderUnknownError(val orderIdValue: String) : AviaOrderScreenOutput

    /**
     * Cases without a payload are data objects, so they compare by identity and print their own
     * name.
     */
    data object Back : AviaOrderScreenOutput

    data object OnCardBookAgainClick : AviaOrderScreenOutput

    data object OnBubbleNewOrderClick : AviaOrderScreenOutput
}
