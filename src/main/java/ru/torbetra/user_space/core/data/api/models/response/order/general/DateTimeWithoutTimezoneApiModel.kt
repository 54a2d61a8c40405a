/*
 * Holds a date and a time as two separate strings, with no timezone field; both keys are required.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class DateTimeWithoutTimezoneApiModel(
    val date: String,
    val time: String
) {
}
