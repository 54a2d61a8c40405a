package ru.torbetra.checkout.ui.payment_fail

/** Inputs the coordinator sends to this screen; it takes none beyond its start arguments. */
sealed interface PaymentFailScreenInput
