/*
 * Builds LoginByCodeInteractorImpl with three delegate objects. Each records its arguments in
 * calls and returns the same success. The test then checks which delegate getCode picks for each
 * ContactCodeScreenFlow, and that a registration flow is refused.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow

class LoginByCodeInteractorImplTest {

    private val calls = mutableListOf<String>()
    /**
     * One shared result, so only calls tells the delegates apart.
     */
    private val success = LoginByCodeResult.Success(60, ContactType.Email("a@b.ru"))

    private val interactor = LoginByCodeInteractorImpl(
        startLoginByCodeFlowDelegate = object : StartLoginByCodeFlowDelegate {
            // Records the contact and the flow type it received, so the test sees how the screen
            // flow was mapped.
            override suspend fun startLoginByCodeFlow(email: String, tutuIdFlowType: TutuIdFlowType) =
                success.also { calls += "login $email $tutuIdFlowType" }
        },
        startEmailPhoneAddFlowDelegate = object : StartEmailPhoneAddFlowDelegate {
            override suspend fun startEmailPhoneAddFlow(contact: String, sessionId: String?, tutuIdFlowType: TutuIdFlowType) =
                success.also { calls += "add $contact $sessionId $tutuIdFlowType" }
        },
        startResetPasswordFlowDelegate = object : StartResetPasswordFlowDelegate {
            override suspend fun startResetPasswordFlow(email: String) = success.also { calls += "reset $email" }
        },
    )

    @Test
    fun `the code is asked by the flow of the screen, and registration is refused`() = runBlocking {
        interactor.getCode("a@b.ru", ContactCodeScreenFlow.Login(SolutionScreenFlow.WALLET))
        interactor.getCode("a@b.ru", ContactCodeScreenFlow.ForgottenPassword())
        interactor.getCode("+79990000000", ContactCodeScreenFlow.ForeignContact(sessionId = "s1"))

        // Entries follow the order of the getCode calls. Login passes WALLET on, ForgottenPassword
        // reaches reset with the contact alone, and ForeignContact passes its sessionId with flow
        // type COMMON.
        assertEquals(listOf("login a@b.ru WALLET", "reset a@b.ru", "add +79990000000 s1 COMMON"), calls)
        assertThrows(IllegalArgumentException::class.java) {
            // assertThrows takes a plain block, so the suspending call gets its own runBlocking.
            runBlocking { interactor.getCode("a@b.ru", ContactCodeScreenFlow.Registration()) }
        }
        // runBlocking returns its last expression; ending on Unit keeps the test method void, as
        // JUnit 4 requires.
        Unit
    }
}
