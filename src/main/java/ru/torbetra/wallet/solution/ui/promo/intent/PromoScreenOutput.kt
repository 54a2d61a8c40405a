/*
 * Lists the events the promo screen emits: close, open auth, or open a non-empty link.
 */
package ru.torbetra.wallet.solution.ui.promo.intent

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.NonEmptyString

sealed interface PromoScreenOutput {

    data object OnClose : PromoScreenOutput
    data object OnOpenAuth : PromoScreenOutput
    @JvmInline
    value class OnOpenLink(val value: NonEmptyString) : PromoScreenOutput
}
