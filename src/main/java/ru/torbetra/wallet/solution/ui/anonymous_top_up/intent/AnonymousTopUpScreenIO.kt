/*
 * Declares the anonymous top-up screen's IO as an injectable SolutionScope subclass of
 * ComposableSolution.IO, adding no members.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class AnonymousTopUpScreenIO @Inject constructor() : ComposableSolution.IO<AnonymousTopUpScreenInput, AnonymousTopUpScreenOutput>()
