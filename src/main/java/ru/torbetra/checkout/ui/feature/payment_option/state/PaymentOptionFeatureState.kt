/*
 * Holds whether payment options were built and whether the user may choose between them.
 * Unavailable means no options exist.
 */
package ru.torbetra.checkout.ui.feature.payment_option.state

sealed interface PaymentOptionFeatureState {

    /**
     * Список опций, если выбор доступен и опций несколько.
     */
    val paymentOptionsOrNull: List<PaymentOption>?
        get() {
            // Options are returned only when the state is Available, selectable and holds more
            // than one option. For example, a one-option list gives null.
            val availableState = this as? Available ?: return null
            if (!availableState.isSelectable) return null

            availableState.paymentOptions.takeIf {
                it.size > 1
            } ?: return null

            return availableState.paymentOptions
        }

    /**
     * Расчетная функция.
     * Выбранная опция из [paymentOptionsOrNull]. Может быть <b>null</b>, если выбор опций недоступен.
     */
    val selectedPaymentOption: PaymentOption?
        get() {
            // Because this reads paymentOptionsOrNull, it is null whenever the choice is hidden,
            // even if some option has isSelected set to true.
            val paymentOptions = this.paymentOptionsOrNull ?: return null
            return paymentOptions
                .firstOrNull { it.isSelected }
        }

    data class Available(
        val paymentOptions: List<PaymentOption>,
        val isSelectable: Boolean
    ) : PaymentOptionFeatureState

    data object Unavailable : PaymentOptionFeatureState
}
