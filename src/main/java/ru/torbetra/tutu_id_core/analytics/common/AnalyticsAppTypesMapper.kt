/*
 * Names of the apps of the family as the analytics knows them.
 */
package ru.torbetra.tutu_id_core.analytics.common

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType

internal fun ShareableAppType.toAnalyticsAppType(): AnalyticsAppTypes = when (this) {
    ShareableAppType.PTT -> AnalyticsAppTypes.PTT
    ShareableAppType.ETRAIN -> AnalyticsAppTypes.ETRAIN
    ShareableAppType.AVIA -> AnalyticsAppTypes.AVIA
    ShareableAppType.TRAIN -> AnalyticsAppTypes.TRAIN
    ShareableAppType.BUS -> AnalyticsAppTypes.BUS
    ShareableAppType.SAMPLE_APP -> AnalyticsAppTypes.SAMPLE_APP
}
