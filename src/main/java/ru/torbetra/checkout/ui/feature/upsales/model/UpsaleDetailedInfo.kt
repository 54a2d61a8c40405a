/*
 * Holds an upsale's optional title and button caption together with a guaranteed non-empty list of
 * DetailedInfo content.
 */
package ru.torbetra.checkout.ui.feature.upsales.model

import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class UpsaleDetailedInfo(
    val buttonText: NonEmptyString?,
    val title: NonEmptyString?,
    val content: NonEmptyList<DetailedInfo>,
)
