/*
 * Builds an action event on the passengers page whose name is composed from the product and the
 * form's expanded state, using two overloaded helpers picked by argument type.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayProduct
import ru.torbetra.foundation.solution.analytics.EventType

/*
Checkout Пассажиры/Гости

Клик на иконку открыть/закрыть поля формы
*/
class VoyagersFieldsCloseClickUserWayEvent(
    product: UserWayProduct,
    isExpanded: Boolean
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_${getEventName(product)}_fields_${getEventName(isExpanded)}_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS
) {

    private companion object {

        /**
         * Because this when is an expression body with no else branch, it must cover every
         * UserWayProduct, so a new product fails to compile until it is mapped here.
         */
        fun getEventName(product: UserWayProduct) = when (product) {
            UserWayProduct.AVIA, UserWayProduct.TRAIN,
            UserWayProduct.BUS, UserWayProduct.ELECTRIC_TRAIN -> "passengers"
            UserWayProduct.HOTEL -> "guests"
            UserWayProduct.COMBO -> "voyagers"
        }

        /**
         * true maps to close, so HOTEL with isExpanded = true gives
         * checkout_guests_fields_close_click, and AVIA with false gives
         * checkout_passengers_fields_disclose_click.
         */
        fun getEventName(isExpanded: Boolean) = if (isExpanded) {
            "close"
        } else {
            "disclose"
        }
    }
}
