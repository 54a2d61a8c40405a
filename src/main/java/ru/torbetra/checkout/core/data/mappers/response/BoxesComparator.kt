/*
 * Orders found upsale boxes by the sort value of their front rules, ascending; boxes without one
 * go last in the order received.
 */
package ru.torbetra.checkout.core.data.mappers.response

import ru.torbetra.checkout.core.data.api.models.upsale.BoxAvailableUpsalesApiModel

internal class BoxesComparator : Comparator<BoxAvailableUpsalesApiModel> {

    override fun compare(first: BoxAvailableUpsalesApiModel, second: BoxAvailableUpsalesApiModel): Int =
        compareValues(first.sortOrNull() ?: Int.MAX_VALUE, second.sortOrNull() ?: Int.MAX_VALUE)

    private fun BoxAvailableUpsalesApiModel.sortOrNull(): Int? = upsaleBox?.frontRules?.sort
}
