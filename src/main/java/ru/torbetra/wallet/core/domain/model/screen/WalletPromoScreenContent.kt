/*
 * Holds promo screen content: a title, at least one benefit, and a button label.
 */
package ru.torbetra.wallet.core.domain.model.screen

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.wallet.core.domain.model.base.TextWithIcon

data class WalletPromoScreenContent(
    val title: NonEmptyString,
    val benefits: NonEmptyList<TextWithIcon>,
    val infoBlock: WalletInfoBlock?,
    val agreementText: NonEmptyString?,
    val buttonTitle: NonEmptyString
)
