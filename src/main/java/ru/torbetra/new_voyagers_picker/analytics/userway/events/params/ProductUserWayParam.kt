/*
 * Reports which product the voyagers picker was configured for, as the analytics pair keyed
 * "product" with one lowercase string per config subtype, and "all" for the All config.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

@JvmInline
internal value class ProductUserWayParam(
    private val config: VoyagersPickerSolutionConfig
) : AnalyticEventParamValuePair {

    /**
     * Each config subtype maps to one fixed string; for example, a Train config yields "product"
     * to "train". Because the when is exhaustive, adding a config subtype stops compilation here
     * until it is mapped, so no product goes unreported.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "product" to AnalyticsParam.String(
            when (config) {
                is VoyagersPickerSolutionConfig.Avia -> "avia"
                is VoyagersPickerSolutionConfig.Train -> "train"
                is VoyagersPickerSolutionConfig.Bus -> "bus"
                is VoyagersPickerSolutionConfig.Hotels -> "hotels"
                is VoyagersPickerSolutionConfig.All -> "all"
            }
        )
}
