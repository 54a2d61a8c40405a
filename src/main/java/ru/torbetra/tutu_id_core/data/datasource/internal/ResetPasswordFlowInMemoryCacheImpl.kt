/*
 * Email and session of the running password reset. Lives as long as the component.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ResetPasswordFlowInMemoryCacheImpl @Inject constructor() : ResetPasswordFlowInMemoryCache {
    override var email: String? = null
    override var sessionId: String? = null
}
