/*
 * Binds the generic OrderApiModelSerializer to HotelOrderPackApiModel by passing it the injected
 * Json and the type's generated serializer; HotelOrderCache receives this single instance.
 */
package ru.torbetra.user_space.core.data.cache.hotel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.json.Json

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderApiModelSerializer

@Singleton
class HotelOrderApiModelSerializer @Inject constructor(
    json: Json
) : OrderApiModelSerializer<HotelOrderPackApiModel>(json, HotelOrderPackApiModel.serializer())
