/*
 * Turns an API date-time string into a ZonedDateTime; an empty string, or anything thrown by the
 * parser, yields null instead of propagating.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.nonEmptyOrNull

class ZonedDateTimeMapper @Inject constructor(
    private val parser: ZonedDateTimeParser,
) {

    fun map(apiModel: String): ZonedDateTime? = runCatching {
        apiModel.nonEmptyOrNull?.let { parser.parse(it.value) }
    }.getOrNull()
}
