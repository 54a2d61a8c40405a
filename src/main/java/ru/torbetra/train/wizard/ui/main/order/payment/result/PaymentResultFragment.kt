/*
 * Defines extension properties that summarise a one- or two-leg order, mostly taken from the first
 * leg's PaymentData.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result

import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.model.application.ITransferPair

val ITransferPair<PaymentData>.passengersCount: Int
    get() = first.order.passengersData.size

/**
 * On a transfer each passenger counts for two tickets, so 3 passengers on a transfer give 6.
 */
val ITransferPair<PaymentData>.ticketsCount: Int
    get() = (passengersCount * if (isTransfer) 2 else 1)

val ITransferPair<PaymentData>.acsType: ACSType
    get() = first.order.acsType

val ITransferPair<PaymentData>.isEpd: Boolean
    get() = first.order.isEpd

/**
 * True only if the first leg has e-registration and the second leg also has it; when there is no
 * second leg, that part counts as true.
 */
val ITransferPair<PaymentData>.ereg: Boolean
    get() = first.order.isHasEregistration && (second?.order?.isHasEregistration ?: true)
