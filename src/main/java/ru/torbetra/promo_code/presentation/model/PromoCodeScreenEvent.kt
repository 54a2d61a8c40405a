/*
 * Lists the actions the promo code screen can receive as a closed set, so a `when` over them can
 * be exhaustive.
 */
package ru.torbetra.promo_code.presentation.model

import java.util.UUID

import kotlin.jvm.JvmInline

import ru.torbetra.promo_code.domain.PromoCodeCard

public sealed interface PromoCodeScreenEvent {

    @JvmInline
    public value class SelectFilter(public val value: UUID) : PromoCodeScreenEvent

    public object Reload : PromoCodeScreenEvent

    public object Login : PromoCodeScreenEvent

    /**
     * The copy and conditions events carry the whole card, not just an id.
     */
    @JvmInline
    public value class CopyPromoCode(public val value: PromoCodeCard) : PromoCodeScreenEvent

    @JvmInline
    public value class OpenConditions(public val value: PromoCodeCard) : PromoCodeScreenEvent
}
