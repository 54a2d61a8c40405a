/*
 * Supplies the bus cache with a serializer for BusOrderPackApiModel by passing the injected Json
 * and its generated kotlinx.serialization serializer to the OrderApiModelSerializer base.
 */
package ru.torbetra.user_space.core.data.cache.bus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.json.Json

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderApiModelSerializer

@Singleton
class BusOrderApiModelSerializer @Inject constructor(
    json: Json
) : OrderApiModelSerializer<BusOrderPackApiModel>(
    json = json,
    serializer = BusOrderPackApiModel.serializer()
)
