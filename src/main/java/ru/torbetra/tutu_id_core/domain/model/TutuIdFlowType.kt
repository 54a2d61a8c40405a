/*
 * The product flow an auth request is made for; value is sent to the server.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class TutuIdFlowType(val value: String) {
    COMMON("common"),
    WALLET("wallet"),
}
