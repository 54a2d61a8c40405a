/*
 * Maps an integer from-to API model to a ValueRange by which ends are present.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.base.FromToApiModel
import ru.torbetra.checkout.core.domain.models.base.ValueRange

class ValueRangeMapper @Inject constructor() {

    fun map(apiModel: FromToApiModel): ValueRange {
        val from = apiModel.from
        val to = apiModel.to
        return when {
            from != null && to != null -> ValueRange.StartToEnd(start = from, end = to)
            from != null -> ValueRange.OnlyStart(start = from)
            to != null -> ValueRange.OnlyEnd(end = to)
            else -> ValueRange.Empty
        }
    }
}
