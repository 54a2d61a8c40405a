/*
 * Binds the details feature's input and output types into one Solution.IO type.
 */
package ru.torbetra.train.preorder_details.details.ui.model.config

import ru.torbetra.foundation.solution.Solution

class TrainPreorderDetailsIO : Solution.IO<TrainPreorderDetailsInput, TrainPreorderDetailsOutput>()
