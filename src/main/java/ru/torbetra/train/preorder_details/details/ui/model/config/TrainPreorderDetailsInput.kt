/*
 * Lists the commands sent into the details feature; Reload is the only one.
 */
package ru.torbetra.train.preorder_details.details.ui.model.config

sealed interface TrainPreorderDetailsInput {

  data object Reload : TrainPreorderDetailsInput
}
