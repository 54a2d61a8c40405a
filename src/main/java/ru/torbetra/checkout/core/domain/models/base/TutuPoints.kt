package ru.torbetra.checkout.core.domain.models.base

/**
 * Скидка тутубаллов на заказ.
 *
 * @property value скидка тутубаллами на заказ.
 */
@JvmInline
public value class TutuPoints(
    public val value: Price,
)
