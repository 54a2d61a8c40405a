/*
 * Builds a domain DateRange from optional from/to strings that are parsed as RFC 3339 dates. The
 * variant is chosen by which ends survive parsing.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.data.api.models.base.FromToDateApiModel
import ru.torbetra.checkout.core.domain.models.base.DateRange

class DateRangeMapper @Inject constructor(
    private val localDateMapper: LocalDateMapper
) {

    fun map(apiModel: FromToDateApiModel): DateRange {
        val from = apiModel.from?.let(::mapDate)
        val to = apiModel.to?.let(::mapDate)
        // For example, from set and to empty gives OnlyStart, and both absent or empty gives Any.
        return when {
            from != null && to != null -> DateRange.StartToEnd(startDate = from, endDate = to)
            from != null -> DateRange.OnlyStart(startDate = from)
            to != null -> DateRange.OnlyEnd(endDate = to)
            else -> DateRange.Any
        }
    }

    /**
     * An empty string counts as absent. Every other string is parsed by LocalDateMapper, and a
     * null result counts as absent too.
     */
    private fun mapDate(apiModel: String): LocalDate? {
        if (apiModel.isEmpty()) return null
        return localDateMapper.mapFromRFC3339String(apiModel)
    }
}
