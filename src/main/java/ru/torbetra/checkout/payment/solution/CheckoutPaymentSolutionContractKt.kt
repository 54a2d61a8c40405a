/*
 * Aliases that bind FlowContainer and ComponentFactory to this solution's config, input and output
 * types, visible only inside the module.
 */
package ru.torbetra.checkout.payment.solution

internal typealias CheckoutPaymentSolutionFlowContainer = FlowContainer<CheckoutPaymentSolutionConfig, CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput>
internal typealias CheckoutPaymentSolutionComponentFactory = ComponentFactory<CheckoutPaymentSolutionConfig, CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput>
