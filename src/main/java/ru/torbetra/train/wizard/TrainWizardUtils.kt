/*
 * Stores a transfer pair of trains, and the container they came from, in the order params.
 */
package ru.torbetra.train.wizard

import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.transfers.TransferRxContainer

fun NewOrderParams.setTransfer(rxContainer: TransferRxContainer) {
    // first and second of transferFullBuffer become the first and second selected trains, and
    // firstTransferFull is reset to false each time.
    this.selectedTrain = rxContainer.transferFullBuffer.first
    this.selectedTrainTwo = rxContainer.transferFullBuffer.second
    this.rxContainer = rxContainer
    this.setFirstTransferFull(false)
}
