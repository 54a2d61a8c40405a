/*
 * Email and session of the running password reset.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface ResetPasswordFlowInMemoryCache {
    var email: String?
    var sessionId: String?
}
