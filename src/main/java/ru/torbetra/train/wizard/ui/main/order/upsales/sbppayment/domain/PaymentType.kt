/*
 * The two payment methods the user can choose between.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain

enum class PaymentType {
    SBP,
    CARD,
}
