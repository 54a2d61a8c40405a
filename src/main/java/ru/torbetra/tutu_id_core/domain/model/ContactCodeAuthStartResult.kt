/*
 * Models the outcome of starting contact-code auth, and it also counts as a ContactCodeAuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface ContactCodeAuthStartResult : ContactCodeAuthResult {

    public data class Success(
        public val contact: Contact,
        public val timeToReRequestCode: Long,
    ) : ContactCodeAuthStartResult
}
