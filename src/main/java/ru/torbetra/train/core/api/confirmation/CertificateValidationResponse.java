/*
 * The answer to a certificate check: the amount that the code takes off and its kind.
 */
package ru.torbetra.train.core.api.confirmation;

public class CertificateValidationResponse {

    private double amount;
    private CertificateType certificateType;

    public double getAmount() {
        return amount;
    }

    public CertificateType getCertificateType() {
        return certificateType;
    }
}
