/*
 * Supplies the avia cache with a serializer for AviaOrderPackApiModel by passing the injected Json
 * and the generated kotlinx.serialization serializer to the shared OrderApiModelSerializer base.
 */
package ru.torbetra.user_space.core.data.cache.avia

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.json.Json

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.cache.general.OrderApiModelSerializer

@Singleton
internal class AviaOrderApiModelSerializer @Inject constructor(
    json: Json
) : OrderApiModelSerializer<AviaOrderPackApiModel>(
    json = json,
    serializer = AviaOrderPackApiModel.serializer()
)
