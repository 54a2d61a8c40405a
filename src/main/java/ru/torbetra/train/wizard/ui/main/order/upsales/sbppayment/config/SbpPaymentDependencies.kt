/*
 * Bundles the payment block's IO channel so it can be passed as one dependency.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config

class SbpPaymentDependencies(val io: SbpPaymentIO)
