/*
 * Gathers the payment failure screen's collaborators into one injectable holder, so the screen
 * receives a single object instead of a long parameter list; every field is a public val set once
 * by injection.
 */
package ru.torbetra.checkout.di.payment_fail

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.ContactsRepo
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Only inputOutput is tied to this screen, through its PaymentFailScreenInput and
 * PaymentFailScreenOutput type arguments; the other fields have no screen-specific type.
 */
class PaymentFailScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val analyticParamsProvider: AnalyticParamsProvider,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
    val cartRepo: CartRepo,
    val contactsRepo: ContactsRepo,
    val inputOutput: SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>,
)
