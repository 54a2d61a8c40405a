/*
 * Builds the photo_gallery_number analytics parameter from the number of photos in a gallery.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PhotoGalleryNumberAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    constructor(size: Int) : this(
        "photo_gallery_number" to size.getAnalyticsParam()
    )
}
