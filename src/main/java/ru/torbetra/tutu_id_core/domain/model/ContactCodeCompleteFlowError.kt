/*
 * A closed set of failures for completing the contact-code flow, so callers can match every case
 * exhaustively.
 */
package ru.torbetra.tutu_id_core.domain.model

import kotlin.jvm.JvmInline

public sealed interface ContactCodeCompleteFlowError {

    public object NoInternet : ContactCodeCompleteFlowError
    public data class Unknown(public val throwable: Throwable) : ContactCodeCompleteFlowError

    public data class Common(
        val errorData: ErrorData,
        val errorType: ContactCodeCompleteFlowErrorType,
    ) : ContactCodeCompleteFlowError

    @JvmInline
    public value class Unavailable(public val errorData: UnavailableForLegalReasonsError?) :
        ContactCodeCompleteFlowError

}
