/*
 * Holds the limits screen's title, description and button label, none empty.
 */
package ru.torbetra.wallet.core.domain.model.screen

import ru.torbetra.foundation.models.NonEmptyString

data class WalletLimitsScreenContent(
    val title: NonEmptyString,
    val description: NonEmptyString,
    val buttonTitle: NonEmptyString,
)
