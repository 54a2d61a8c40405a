/*
 * Legal agreements a user answers at registration; value is the alias the server knows.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class LegalPolicyAlias(val value: String) {
    COMMON_AGREEMENT("common_agreement"),
    TERMS_OF_USE("terms_of_use"),
    WALLET_AGREEMENT("wallet_agreement"),
}
