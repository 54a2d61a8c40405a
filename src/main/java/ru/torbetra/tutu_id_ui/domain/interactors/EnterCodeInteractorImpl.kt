/*
 * Routes the two steps of the enter-code screen, asking for a code and then submitting it, to the
 * delegate that owns each kind of code flow. The delegate is chosen by the subtype of
 * ContactCodeScreenFlow. The class implements each delegate interface through Kotlin delegation to
 * the injected instance, so calls such as getLoginCode or completeLoginCodeFlow made here run on
 * those delegates. The caller should pass the same ContactCodeScreenFlow to getCodeFlow and later
 * to completeFlow, so that the code is checked by the flow that sent it.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType

internal class EnterCodeInteractorImpl @Inject constructor(
    completeContactCodeFlowDelegate: CompleteContactCodeFlowDelegate,
    completeResetPasswordFlowDelegate: CompleteResetPasswordFlowDelegate,
    completeEmailPhoneAddFlowDelegate: CompleteEmailPhoneAddFlowDelegate,
    completeUpgradeSecurityLevelFlowDelegate: CompleteUpgradeSecurityLevelFlowDelegate
) : EnterCodeInteractor,
    CompleteContactCodeFlowDelegate by completeContactCodeFlowDelegate,
    CompleteResetPasswordFlowDelegate by completeResetPasswordFlowDelegate,
    CompleteEmailPhoneAddFlowDelegate by completeEmailPhoneAddFlowDelegate,
    CompleteUpgradeSecurityLevelFlowDelegate by completeUpgradeSecurityLevelFlowDelegate {

    override suspend fun getCodeFlow(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult {
        // The when is an expression with no else branch, so the compiler demands a branch for
        // every subtype, and adding a subtype breaks the build until it is routed here.
        return when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Login -> {
                getLoginCode(contact, contactCodeScreenFlow)
            }
            is ContactCodeScreenFlow.Registration -> {
                getRegistrationCode(contact, contactCodeScreenFlow)
            }
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                // Upgrading the security level ignores the contact string; the delegate gets only
                // the flow type derived from the nested solution screen flow.
                getCodeForUpgradeSecurityLevel(
                    tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
                )
            }
            is ContactCodeScreenFlow.ForeignContact -> {
                // Adding a foreign contact needs the contact, the session id carried by the flow
                // and the derived flow type.
                getCodeForEmailPhoneAdd(
                    contact = contact,
                    sessionId = contactCodeScreenFlow.sessionId,
                    tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
                )
            }
            is ContactCodeScreenFlow.ForgottenPassword -> {
                getResetPasswordCode(contact)
            }
        }
    }

    override suspend fun completeFlow(
        code: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): EnterCodeResult {
        // This when is also exhaustive. Only registration passes the flow object on, while the
        // other branches send just the entered code.
        return when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Login -> {
                completeLoginCodeFlow(code = code)
            }
            is ContactCodeScreenFlow.Registration -> {
                completeRegistrationFlow(
                    code = code,
                    contactCodeScreenFlow = contactCodeScreenFlow
                )
            }
            is ContactCodeScreenFlow.ForeignContact -> {
                completeEmailPhoneAddFlow(code = code)
            }
            is ContactCodeScreenFlow.ForgottenPassword -> {
                confirmAndCompleteWithCode(code = code)
            }
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                completeUpgradeSecurityLevel(code = code)
            }
        }
    }
}
