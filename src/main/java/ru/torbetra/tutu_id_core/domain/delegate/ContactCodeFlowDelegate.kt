/*
 * Runs the contact-code sign-in and registration.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeData

/**
 * Two suspending steps, each taking its own ContactCodeData subtype and returning its own result
 * type, so callers must run them from a coroutine.
 */
interface ContactCodeFlowDelegate {
    suspend fun start(startData: ContactCodeData.Start): ContactCodeAuthStartResult
    suspend fun complete(completeData: ContactCodeData.Complete): ContactCodeAuthCompleteResult
}
