/*
 * Non-empty label with an optional non-empty icon URL; constructor is private.
 */
package ru.torbetra.wallet.core.domain.model.base

import ru.torbetra.foundation.models.NonEmptyString

data class TextWithIcon internal constructor(
    val text: NonEmptyString,
    val iconUrl: NonEmptyString?,
)
