package ru.torbetra.checkout.ui.payment.state

/**
 * Состояние экрана оплаты
 */
internal data class PaymentViewState(
    /**
     * Признак-флаг - экран можно закрыть
     */
    val isClosable: Boolean,
)
