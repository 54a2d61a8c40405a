/*
 * Payment state where both PAID and FAILED count as completed.
 */
package ru.torbetra.checkout.core.domain.models.payment

enum class PaymentStatus {

    WAITING,
    PAID,
    FAILED;

    val isCompleted: Boolean
        get() = this != WAITING
}
