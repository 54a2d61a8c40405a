/*
 * Wraps a single "position" analytics pair for a photo, built either from a ready position or from
 * an index converted through UiElementPositionAnalyticParam.fromRawPosition.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Значение события с позицией фотки
 */
@JvmInline
value class PhotoPositionUserWayEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * [stubParam] не используется и нужен только для отличия от конструктора с индексом фотографии
     */
    constructor(
        photoPosition: Int,
        stubParam: Int = -1
    ) : this("position" to photoPosition.getAnalyticsParam())

    /**
     * The named photoPosition argument picks the two-parameter overload, since only that
     * constructor has it. A plain this(Int) call would resolve back to this constructor.
     */
    constructor(photoIndex: Int) : this(
        photoPosition = UiElementPositionAnalyticParam.fromRawPosition(photoIndex).rawValue
    )
}
