/*
 * Maps the cart with CartMapper and the validation notifications with NotificationsMapper as
 * VALIDATION notifications.
 */
package ru.torbetra.checkout.core.data.mappers.response

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.api.response.ValidateUserInputResponse
import ru.torbetra.checkout.core.data.mappers.api.CartMapper
import ru.torbetra.checkout.core.data.mappers.api.NotificationsMapper
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.result.CartValidationData

/**
 * Implements CartResponseMapper by handing each reply to one of two injected mappers. It keeps no
 * state of its own, so the result of each map call depends only on its argument and those
 * delegates.
 */
class CartResponseMapperImpl @Inject constructor(
    private val cartMapper: CartMapper,
    private val notificationsMapper: NotificationsMapper,
) : CartResponseMapper {

    /**
     * CartMapper receives both the cart taken from the reply's data and the reply's meta.
     */
    override fun map(response: CartResponse): Cart = cartMapper.mapCart(response.data.cart, response.meta)

    /**
     * The reply's meta goes to NotificationsMapper together with the type VALIDATION, and the
     * returned notifications are wrapped in CartValidationData.
     */
    override fun map(response: ValidateUserInputResponse): CartValidationData =
        CartValidationData(notificationsMapper.map(response.meta, Notification.Type.VALIDATION))
}
