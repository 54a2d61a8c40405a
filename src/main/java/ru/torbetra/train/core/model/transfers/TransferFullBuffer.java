/*
 * Holds a pair of InvokeResult values typed to details request, response and reference data, and
 * has no setters. It is built only through getTransferBuffer. The getters return the stored
 * references unchanged, and either may be null because nothing checks them.
 */
package ru.torbetra.train.core.model.transfers;

import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.details.DetailsRequest;
import ru.torbetra.train.core.api.details.DetailsResponse;

public class TransferFullBuffer {

    /**
     * Kept in the order passed to getTransferBuffer; the class gives first and second no other
     * meaning.
     */
    private InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> first;
    private InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> second;

    private TransferFullBuffer(
            InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> first,
            InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> second) {
        this.first = first;
        this.second = second;
    }

    public InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> getFirst() {
        return first;
    }

    public InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> getSecond() {
        return second;
    }

    public static TransferFullBuffer getTransferBuffer(
            InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> first,
            InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> second) {
        return new TransferFullBuffer(first, second);
    }

}
