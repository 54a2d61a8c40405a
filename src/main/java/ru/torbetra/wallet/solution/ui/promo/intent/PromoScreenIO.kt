/*
 * Promo screen IO type, bound to SolutionScope, adding nothing to ComposableSolution.IO.
 */
package ru.torbetra.wallet.solution.ui.promo.intent

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class PromoScreenIO @Inject constructor() : ComposableSolution.IO<PromoScreenInput, PromoScreenOutput>()
