/*
 * Describes one promo filter decoded from serialized data, with its title, analytics name, active
 * state and nested promo code groups.
 */
package ru.torbetra.promo_code.data.api.dto

import java.util.UUID
import kotlinx.serialization.Serializable
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * The uuid is read through UuidSerializer because kotlinx.serialization has no built-in serializer
 * for java.util.UUID.
 */
@Serializable
class PromoFilterApiModel(
    val title: NonEmptyStringApiModel,
    val analyticsName: NonEmptyStringApiModel,
    @Serializable(with = UuidSerializer::class) val uuid: UUID,
    val active: Boolean,
    val groups: List<PromoCodeGroupApiModel>
)
