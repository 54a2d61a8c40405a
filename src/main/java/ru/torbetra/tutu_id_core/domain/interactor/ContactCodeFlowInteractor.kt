/*
 * The two steps of a contact-code flow: send a code to the contact, then confirm it.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

/**
 * Defines a two-step sign-in by a one-time code: startFlow asks the server to send a code to the
 * contact, and completeFlow confirms the code the user entered. Each step returns an Either whose
 * Left holds the success and whose Right holds the error.
 */
interface ContactCodeFlowInteractor {
    suspend fun startFlow(
        contact: NonEmptyString,
        localeTag: NonEmptyString?,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>

    /**
     * agreements may be null; when it is given, it holds the legal policy aliases sent together
     * with the code.
     */
    suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: NonEmptyString?,
        agreements: NonEmptySet<LegalPolicyAlias>?,
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError>
}
