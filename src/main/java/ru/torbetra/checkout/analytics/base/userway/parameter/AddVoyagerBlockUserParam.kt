/*
 * Maps an add-voyager item type to a fixed "block" analytics value. Each subtype passes its own
 * string to BlockUserWayParam, so both share the block key and differ only in value.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal sealed class AddVoyagerBlockUserParam(value: AnalyticsParam.String) : BlockUserWayParam(value) {
    data object General : AddVoyagerBlockUserParam("general".getAnalyticsParam())

    data object Alternative : AddVoyagerBlockUserParam("alternative".getAnalyticsParam())

    companion object {
        /**
         * The when is exhaustive over the item type, so a new type constant fails compilation here
         * until it is mapped to a subtype.
         */
        fun from(
            type: AddVoyagerItem.Type,
        ): AddVoyagerBlockUserParam = when (type) {
            AddVoyagerItem.Type.GENERAL -> General
            AddVoyagerItem.Type.ALTERNATIVE -> Alternative
        }
    }
}
