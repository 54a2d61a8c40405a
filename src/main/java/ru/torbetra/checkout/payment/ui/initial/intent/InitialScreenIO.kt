/*
 * Provides an injectable output channel for the initial screen, one instance per solution scope.
 */
package ru.torbetra.checkout.payment.ui.initial.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class InitialScreenIO @Inject constructor() : ComposableSolution.IO<Nothing, InitialScreenOutput>()
