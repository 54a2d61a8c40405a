package ru.torbetra.messenger.presentation.ui.rateForm.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Интерфейс общения с остальной частью приложения.
 * Пока только output
 */
@SolutionScope
class RateFormScreenIO @Inject constructor() : ComposableSolution.IO<RateFormScreenInput, RateFormScreenOutput>()
