/*
 * Defines the ACTION event train_booking_detail_click, whose only data is the search request
 * handed to BaseUserWayEventWithGeoIds.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainBookingDetailClick(
    searchRequest: UserWaySearchRequest,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_booking_detail_click",
    eventType = EventType.ACTION,
    searchRequest = searchRequest,
    )
