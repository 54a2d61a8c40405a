/*
 * Fixes the shared solution IO to the messenger's input and output types.
 */
package ru.torbetra.messenger.solution

import ru.torbetra.foundation.solution.ComposableSolution

class MessengerSolutionIO : ComposableSolution.IO<MessengerSolutionInput, MessengerSolutionOutput>()
