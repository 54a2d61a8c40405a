/*
 * Callbacks the promo UI invokes for each user click, including links with non-empty URLs.
 */
package ru.torbetra.wallet.solution.ui.promo.intent

import ru.torbetra.foundation.models.NonEmptyString

interface PromoUiActions {
    fun onCloseClicked()
    fun onInfoBlockClicked()
    fun onLinkClicked(url: NonEmptyString)
    fun onActionButtonClicked()
    fun onTryAgainClicked()
}
