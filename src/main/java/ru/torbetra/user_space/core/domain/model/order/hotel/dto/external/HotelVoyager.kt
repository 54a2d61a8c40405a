/*
 * Hotel guest with a full name and a typed id that can't be mixed up with other strings.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import kotlin.jvm.JvmInline
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.FullName

data class HotelVoyager(
    val id: Id,
    val fullName: FullName,
    val age: Int?,
) {
    @JvmInline
    value class Id(val value: String)
}
