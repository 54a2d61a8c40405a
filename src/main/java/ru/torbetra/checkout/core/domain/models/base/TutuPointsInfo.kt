package ru.torbetra.checkout.core.domain.models.base

/**
 * Возможность использовать тутубаллы для оплаты (как доступная, так и нет).
 */
public sealed interface TutuPointsInfo {

    /**
     * Невозможность использовать тутубаллы для оплаты.
     */
    public data object Unavailable : TutuPointsInfo

    /**
     * Возможность использовать тутубаллы для оплаты.
     *
     * @property balance - баланс пользователя.
     */
    @JvmInline
    public value class Available(
        public val balance: TutuPoints,
    ) : TutuPointsInfo
}
