/*
 * Pairs an incoming TransferFullBuffer with a TransferFullData that starts empty. Code holding the
 * container can then read the raw results and fill in the result object together.
 */
package ru.torbetra.train.core.model.transfers;

public class TransferRxContainer {

    private TransferFullData transferFullData;
    private TransferFullBuffer transferFullBuffer;

    private TransferRxContainer(TransferFullBuffer transferFullBuffer) {
        this.transferFullBuffer = transferFullBuffer;
        // Created here rather than passed in, so each container owns its own empty
        // TransferFullData.
        this.transferFullData = new TransferFullData();
    }

    public static TransferRxContainer getInstance(TransferFullBuffer transferFullBuffer) {
        return new TransferRxContainer(transferFullBuffer);
    }

    public TransferFullData getTransferFullData() {
        return transferFullData;
    }

    public TransferFullBuffer getTransferFullBuffer() {
        return transferFullBuffer;
    }

}
