package ru.torbetra.train.car_minischeme.ui.config

import ru.torbetra.foundation.solution.Solution

/**
 * Input/output channel of the seats minischeme.
 */
class SeatsMinischemeIO : Solution.IO<SeatsMinischemeInput, Unit>()
