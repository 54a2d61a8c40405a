/*
 * Routes a request for a login code to one of three injected flow starters, chosen by the screen
 * flow the contact came from, and returns that starter's LoginByCodeResult unchanged.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import javax.inject.Inject

import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType

/**
 * The delegate interfaces are implemented by forwarding to the injected instances, so each start
 * call below runs on the matching delegate and the interactor keeps no state of its own.
 */
internal class LoginByCodeInteractorImpl @Inject constructor(
    private val startLoginByCodeFlowDelegate: StartLoginByCodeFlowDelegate,
    private val startEmailPhoneAddFlowDelegate: StartEmailPhoneAddFlowDelegate,
    private val startResetPasswordFlowDelegate: StartResetPasswordFlowDelegate
) : LoginByCodeInteractor,
    StartLoginByCodeFlowDelegate by startLoginByCodeFlowDelegate,
    StartEmailPhoneAddFlowDelegate by startEmailPhoneAddFlowDelegate,
    StartResetPasswordFlowDelegate by startResetPasswordFlowDelegate {

    /**
     * Registration and UpgradeSecurityLevel go to the flow's own fail(); ForgottenPassword and
     * Login pass the contact as an email, and only ForeignContact also passes the flow's
     * sessionId.
     */
    override suspend fun getCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): LoginByCodeResult = when (contactCodeScreenFlow) {
        is ContactCodeScreenFlow.Registration,
        is ContactCodeScreenFlow.UpgradeSecurityLevel -> contactCodeScreenFlow.fail()
        is ContactCodeScreenFlow.ForgottenPassword -> startResetPasswordFlow(
            email = contact
        )

        is ContactCodeScreenFlow.Login -> startLoginByCodeFlow(
            email = contact,
            tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
        )

        is ContactCodeScreenFlow.ForeignContact -> startEmailPhoneAddFlow(
            contact = contact,
            sessionId = contactCodeScreenFlow.sessionId,
            tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
        )
    }
}
