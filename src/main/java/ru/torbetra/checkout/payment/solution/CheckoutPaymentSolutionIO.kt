/*
 * Typed channel for inputs and outputs between the host and the payment solution.
 */
package ru.torbetra.checkout.payment.solution

import ru.torbetra.foundation.solution.ComposableSolution

class CheckoutPaymentSolutionIO : ComposableSolution.IO<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput>()
