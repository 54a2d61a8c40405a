/*
 * Builds the parameter map for a photo gallery analytics event from a photo list and the photo
 * being shown. The primary constructor is private, so every instance comes from this
 * list-and-photo pair.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Набор параметров, указывающих на количество фотографий и позицию текущей фотографии в списке.
 */
@JvmInline
value class PhotoGalleryAnalyticEventParamsMap private constructor(
    override val paramsMap: Map<String, AnalyticsParam>
) : AnalyticEventParamsMap {

    /**
     * The count uses images.size, so null entries are counted too, while the search skips them by
     * the type check and matches by equality, so the first equal photo wins. Example: [null, a, b]
     * with b gives a count of 3 and a position of 3.
     */
    constructor(
        images: List<GalleryPhotoItem?>,
        image: GalleryPhotoItem
    ) : this(
        mapOf(
            PhotoGalleryNumberAnalyticEventParamValuePair(images.size).paramValuePair,
            // позиция считается с единицы, ненайденная фотография даёт 0
            "position" to UiElementPositionAnalyticParam(
                images.indexOfFirst { it is GalleryPhotoItem && image == it } + 1
            ).rawValue.getAnalyticsParam()
        )
    )
}
