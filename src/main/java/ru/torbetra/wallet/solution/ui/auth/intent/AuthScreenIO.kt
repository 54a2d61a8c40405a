/*
 * Typed channel carrying AuthScreenInput messages into the auth screen and AuthScreenOutput events
 * out.
 */
package ru.torbetra.wallet.solution.ui.auth.intent

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class AuthScreenIO @Inject constructor() : ComposableSolution.IO<AuthScreenInput, AuthScreenOutput>()
