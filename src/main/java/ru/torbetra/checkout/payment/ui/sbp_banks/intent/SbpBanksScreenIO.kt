/*
 * Declares the SBP banks screen's IO as an injectable ComposableSolution.IO bound to
 * SolutionScope, with no constructor dependencies.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class SbpBanksScreenIO @Inject constructor() : ComposableSolution.IO<Nothing, SbpBanksScreenOutput>()
