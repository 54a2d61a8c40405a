/*
 * Holds an optional global replacement Single for order creation.
 */
package ru.torbetra.avia.core.data.network

import io.reactivex.Single
import ru.torbetra.avia.core.logic.api.model.responses.OrderResponse

object ApiServiceStub {
    var createOrder : Single<OrderResponse>? = null
}
