/*
 * Converts a train offer deep link into wizard arguments that describe a single direct segment.
 */
package ru.torbetra.train.wizard

import org.threeten.bp.ZoneOffset

import ru.torbetra.links.domain.models.TrainOfferDetailsDeepLink
import ru.torbetra.train.core.api.common.TimeType
import ru.torbetra.train.core.api.common.TrainDateTime

/**
 * Migrate from legacy train wizard screen to checkout seats screen
 */
@Deprecated(message = "Migrate from legacy train wizard screen to checkout seats screen")
fun buildLegacyTrainDetailsArguments(deepLinkData: TrainOfferDetailsDeepLink): TrainWizardScreenArguments {
    // Departure is midnight of the link date at the UTC+3 offset, as epoch seconds
    // (milliseconds divided by 1000), paired with the fixed "UTC+0300" offset and MOSCOW time
    // type. That is 00:00 Moscow time on any device. Train name, car type and codes
    // stay empty, passengers stay empty, and the result is flagged as from a push.
    return TrainWizardScreenArguments(
        segments = listOf(
            TrainWizardScreenArguments.SegmentData(
                departureStationCode = deepLinkData.from.id.train,
                arrivalStationCode = deepLinkData.to.id.train,
                departureDatetime = TrainDateTime(
                    deepLinkData.date
                        .atStartOfDay(ZoneOffset.ofHours(3))
                        .toInstant()
                        .toEpochMilli() / 1000,
                    "UTC+0300",
                    TimeType.MOSCOW,
                ),
                trainName = "",
                trainNumber = deepLinkData.trainNumber.value,
            )
        ),
        passengers = emptyList(),
        preselectedCarType = "",
        departureName = deepLinkData.from.geoName,
        arrivalName = deepLinkData.to.geoName,
        departureCode = "",
        arrivalCode = "",
        isFromNewFeed = false,
        isFromPush = true,
    )
}
