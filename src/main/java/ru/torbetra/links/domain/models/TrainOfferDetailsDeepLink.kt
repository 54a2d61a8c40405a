/*
 * Deep link to one train's offer: from and to locations, a date and a non-empty train number are
 * required, while launchBduiBlockUUID is optional.
 */
package ru.torbetra.links.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString

public data class TrainOfferDetailsDeepLink(
    public val from: DeepLinkLocation,
    public val to: DeepLinkLocation,
    public val date: LocalDate,
    public val trainNumber: NonEmptyString,
    public val launchBduiBlockUUID: NonEmptyString?,
) : DeepLink
