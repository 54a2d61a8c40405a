/*
 * Reports a train's wagon types as a string array keyed "train_category_type". Each WagonType is
 * first turned into a fixed lowercase name, then the whole array becomes one string-array parameter.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.train.core.api.common.WagonType

// Типы вагонов.
@JvmInline
value class TrainCategoriesAnalyticEventParam(
    private val categories: List<WagonType>,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            // Order and duplicates are kept and an empty list gives an empty array, e.g. [COUPE,
            // COUPE] becomes ["coupe", "coupe"].
            val param = categories.map { it.toAnalyticName() }.toTypedArray()
            return "train_category_type" to AnalyticsParam.StringArray(param)
        }

    /**
     * The when has no else branch, so adding a WagonType constant stops compilation until it is
     * given a name here.
     */
    private fun WagonType.toAnalyticName() =
        when (this) {
            WagonType.UNKNOWN -> "unknown"
            WagonType.PLAZCARD -> "plazcard"
            WagonType.COUPE -> "coupe"
            WagonType.SEDENTARY -> "sedentary"
            WagonType.SOFT -> "soft"
            WagonType.LUX -> "lux"
            WagonType.COMMON -> "common"
        }
}
