/*
 * Outcomes the details screen returns: start a new search, or open an order by hash.
 */
package ru.torbetra.train.preorder_details.details.ui.contract

import java.io.Serializable

sealed interface TrainPreorderDetailsResult :
    Serializable {

    data object ToNewSearch : TrainPreorderDetailsResult

    class ShowTrainOrderDetails(val orderHash: String) : TrainPreorderDetailsResult
}
