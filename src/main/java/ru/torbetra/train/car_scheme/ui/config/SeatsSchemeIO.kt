/*
 * Ties the seat scheme's input and output message types to Solution's generic IO.
 */
package ru.torbetra.train.car_scheme.ui.config

import ru.torbetra.foundation.solution.Solution

class SeatsSchemeIO : Solution.IO<SeatsSchemeInput, SeatsSchemeOutput>()
