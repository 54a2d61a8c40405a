/*
 * Lists the results the details feature reports outward: starting a new search, requesting
 * authorization, or opening a payment link, an order or a preorder by hash.
 */
package ru.torbetra.train.preorder_details.details.ui.model.config

sealed interface TrainPreorderDetailsOutput {

  data object ToNewSearch : TrainPreorderDetailsOutput

  data object AuthorizationRequest : TrainPreorderDetailsOutput

  @JvmInline
  value class OpenPaymentLink(val url: String) : TrainPreorderDetailsOutput

  @JvmInline
  value class OpenTrainOrderDetails(val orderHash: String) : TrainPreorderDetailsOutput

  @JvmInline
  value class OpenTrainPreorderDetails(val orderHash: String) : TrainPreorderDetailsOutput
}
