/*
 * Wraps the list of RefundAmountDetails returned for a refund amount query.
 */
package ru.torbetra.train.core.api.refund;

import java.util.List;

public class RefundAmountResponse {

    private List<RefundAmountDetails> refundDetails;

    public List<RefundAmountDetails> getRefundDetails() {
        return refundDetails;
    }
}
