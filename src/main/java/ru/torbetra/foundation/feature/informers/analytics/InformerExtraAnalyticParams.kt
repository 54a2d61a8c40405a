package ru.torbetra.foundation.feature.informers.analytics

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Дополнительные параметры аналитики информеров
 *
 * @property product - продукт
 * @property map - прочие параметры
 */
data class InformerExtraAnalyticParams internal constructor(
    internal val product: NonEmptyString,
    internal val map: Map<String, AnalyticsParam>,
)
