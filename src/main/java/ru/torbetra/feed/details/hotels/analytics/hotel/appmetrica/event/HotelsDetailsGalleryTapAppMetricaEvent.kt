/*
 * Event with no parameters, recorded when the hotel details gallery is tapped.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

internal object HotelsDetailsGalleryTapAppMetricaEvent :
    AbsAppMetricaEvent(name = "HotelsDetails.Gallery.Tap")
