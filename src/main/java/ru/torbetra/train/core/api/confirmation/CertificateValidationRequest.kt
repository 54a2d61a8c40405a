/*
 * Asks the train API whether a certificate or promo code applies to the order of the given wizard.
 */
package ru.torbetra.train.core.api.confirmation

data class CertificateValidationRequest(
    val certificate: String,
    val wizardHash: String
)
