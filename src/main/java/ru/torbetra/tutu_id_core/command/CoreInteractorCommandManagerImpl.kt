/*
 * Runs authentication commands one at a time. A caller's command is added to a queue, and the work
 * it maps to is wrapped in a lambda and sent over a channel together with a fresh deferred. A
 * single coroutine in commandScope reads the channel in order and takes the queue head as the
 * matching command. It then synchronizes storages, runs the work, turns any exception into an
 * error result and completes the deferred the caller is waiting on. Token refreshes are coalesced:
 * after one refresh succeeds, the refresh commands still waiting are answered from the saved
 * token. The pairing relies on commands entering the queue in the same order their actions enter
 * the channel.
 */
package ru.torbetra.tutu_id_core.command

import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeData
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

/**
 * Members such as tokenFlowDelegate, userInfoInteractor and phoneConfirmationStatusRepo are not
 * fields of this class; implementing TutuIdDelegateHolder by delegation forwards them to the
 * injected holder.
 */
internal class CoreInteractorCommandManagerImpl
@Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val dispatchersProvider: DispatchersProvider,
    private val commandScope: CoroutineScope,
    private val commandAuthErrorBuilder: AuthResultCommandErrorBuilder,
    tutuIdDelegateHolder: TutuIdDelegateHolder,
) : CoreInteractorCommandManager, TutuIdDelegateHolder by tutuIdDelegateHolder {
    // Number of upcoming RefreshToken commands to answer with the saved token instead of a new
    // refresh; it is read and written only from the consumer coroutine started in init.
    @Volatile
    private var refreshBlockingCounter: Int = 0

    // Holds commands in submission order; the consumer polls one entry per channel element, so
    // each offer here must be matched by exactly one send to actionChannel.
    private val commandQueue = ConcurrentLinkedQueue<CoreInteractorCommand<out AuthResult>>()
    // Held from queue insertion until the matching channel send, so both happen in the same order.
    private val commandOrderMutex = Mutex()
    // Each element pairs the work to run with the deferred its caller suspends on; the buffer lets
    // senders usually hand off work without waiting for the consumer.
    private val actionChannel =
        Channel<Pair<suspend () -> AuthResult, CompletableDeferred<AuthResult>>>(Channel.BUFFERED)

    init {
        // A single loop handles one action at a time, so delegate calls never overlap; it ends
        // when commandScope is cancelled.
        commandScope.launch {
            for ((action, result) in actionChannel) {
                // The head of the queue is taken as the command this action was built for; both
                // executeCurrentCommand and the error builder need it.
                val currentCommand = commandQueue.poll()
                // await for all managers to complete operations before process an action
                runCatching {
                    tutuIdAccountManager.synchronizeAllStoragesIfNeeded()
                    // A throw here or during synchronization is turned by commandAuthErrorBuilder
                    // into an error result for this command, so callers receive a result value
                    // rather than an exception.
                    return@runCatching executeCurrentCommand(action, currentCommand)
                }
                    .recoverCatching { commandAuthErrorBuilder.build(currentCommand!!, it) }
                    .getOrNull()
                    ?.also { handleCommandResult(it, currentCommand, result) }
            }
        }
    }

    // Queues the command and suspends until the consumer coroutine has produced its result, which
    // may be an error result built by commandAuthErrorBuilder.
    override suspend fun <T : AuthResult> startCommand(command: CoreInteractorCommand<T>): T {
        commandOrderMutex.lock()
        return if (commandQueue.offer(command)) proceedCommand(command)
        else {
            commandOrderMutex.unlock()
            commandAuthErrorBuilder.build(command)
        }
    }

    // Cancelling the scope stops the consumer loop, so no action sent after this is run.
    override fun cancelCommandScope() {
        commandScope.cancel()
    }

    private suspend fun <T : AuthResult> proceedCommand(
        command: CoreInteractorCommand<T>,
    ): T {
        // The when below sits inside the lambda given to runInCommandsFlow, so here it only picks
        // the call; the delegate actually runs later on the consumer coroutine, in queue order.
        return runInCommandsFlow {
            when (command) {
                is CoreInteractorCommand.GetAccessToken ->
                    tokenFlowDelegate.getSavedOrLoadAccessToken()
                is CoreInteractorCommand.GetAccessTokenByReferenceToken ->
                    loginByReferenceTokenDelegate.loginByReferenceToken(command.referenceToken)
                // This lambda is never invoked for RefreshToken, because executeCurrentCommand
                // substitutes replaceRefreshTokenFunctionIfNeeded.
                CoreInteractorCommand.RefreshToken -> tokenFlowDelegate.refreshToken()
                is CoreInteractorCommand.SocialLogin.Google ->
                    socialFlowDelegate.socialLoginGoogle(command.authorizationCode)
                is CoreInteractorCommand.SocialLogin.Vk ->
                    socialFlowDelegate.socialLoginVk(command.vkLoginData)
                is CoreInteractorCommand.SocialLogin.Ok ->
                    socialFlowDelegate.socialLoginOk(command.accessToken)
                is CoreInteractorCommand.GetCredentialData ->
                    getCredentialData()
                is CoreInteractorCommand.GetUserInfo ->
                    userInfoInteractor.getCurrentUserInfo(command.updateFromNetwork)
                is CoreInteractorCommand.StartRegistrationByContactCode ->
                    runStartRegistrationByCode(command)
                is CoreInteractorCommand.CompleteRegistrationByContactCode ->
                    runCompleteRegistrationByCode(command)
                is CoreInteractorCommand.LoginByEmailPassword ->
                    runLoginByEmailPassword(command)
                is CoreInteractorCommand.StartResetPassword ->
                    runStartResetPassword(command)
                is CoreInteractorCommand.ConfirmResetPassword ->
                    runConfirmResetPassword(command)
                is CoreInteractorCommand.CompleteResetPassword ->
                    runCompleteResetPassword(command)
                is CoreInteractorCommand.StartEmailPhoneAdd ->
                    runStartEmailPhoneAdd(command)
                is CoreInteractorCommand.CompleteEmailPhoneAdd ->
                    runCompleteEmailPhoneAdd(command)

                is CoreInteractorCommand.StartUpgradeSecurityLevel ->
                    upgradeSecurityLevelFlowDelegate.start(command.localeTag?.value.orEmpty(), command.tutuIdFlowType)

                is CoreInteractorCommand.CompleteUpgradeSecurityLevel ->
                    runCompleteUpgradeSecurityLevel(command)

                is CoreInteractorCommand.StartLoginByContactCode ->
                    runStartLoginByContactCode(command)

                is CoreInteractorCommand.CompleteLoginByContactCode ->
                    runCompleteLoginByContactCode(command)

                CoreInteractorCommand.Logout -> logoutFlowDelegate.logout()

                CoreInteractorCommand.GetAvailableAuthTypes ->
                    availableSocialAuthTypesInteractor.getAvailableSocialAuthTypes()

                is CoreInteractorCommand.LoginByAnotherTutuApp ->
                    runLoginByAnotherTutuApp(command)

                is CoreInteractorCommand.DisableLoginByAnotherTutuApp ->
                    runDisableLoginByAnotherTutuApp()

                CoreInteractorCommand.GetDelegationLinkToProfile ->
                    delegationLinkToProfileInteractor.getDelegationLinkToProfile()

                CoreInteractorCommand.GetPhoneConfirmationStatus ->
                    phoneConfirmationStatusRepo.getPhoneConfirmationStatus()
            }
        }
    }

    // Registration and login by contact code share contactCodeFlowDelegate; the ContactCodeData
    // subtype tells it which flow to run.
    private suspend fun runStartRegistrationByCode(
        command: CoreInteractorCommand.StartRegistrationByContactCode,
    ): AuthResult {
        return contactCodeFlowDelegate.start(
            ContactCodeData.Start.Registration(
                contact = command.contact,
                localeTag = command.localeTag,
                tutuIdFlowType = command.tutuIdFlowType,
            )
        )
    }

    // Registration completion passes the agreements and locale, while login completion in
    // runCompleteLoginByContactCode passes only the code.
    private suspend fun runCompleteRegistrationByCode(
        command: CoreInteractorCommand.CompleteRegistrationByContactCode,
    ): AuthResult =
        contactCodeFlowDelegate.complete(
            ContactCodeData.Complete.Registration(
                code = command.code,
                agreements = command.agreements,
                localeTag = command.localeTag,
            )
        )

    // The command's email is passed as the delegate's username.
    private suspend fun runLoginByEmailPassword(
        command: CoreInteractorCommand.LoginByEmailPassword,
    ): AuthResult =
        emailPasswordFlowDelegate.loginWithPassword(
            username = command.email, password = command.password
        )

    // Password reset is three steps on one delegate: start with email and locale, confirm with the
    // code, then complete with the new password.
    private suspend fun runStartResetPassword(
        command: CoreInteractorCommand.StartResetPassword,
    ): AuthResult =
        resetPasswordFlowDelegate.startFlow(command.email, command.localeTag)

    private suspend fun runConfirmResetPassword(
        command: CoreInteractorCommand.ConfirmResetPassword,
    ): AuthResult =
        resetPasswordFlowDelegate.confirmFlow(command.code)

    private suspend fun runCompleteResetPassword(
        command: CoreInteractorCommand.CompleteResetPassword,
    ): AuthResult =
        resetPasswordFlowDelegate.completeFlow(command.newPassword)

    // Starting an email or phone addition needs the command's sessionId; completion in
    // runCompleteEmailPhoneAdd needs only the code and locale.
    private suspend fun runStartEmailPhoneAdd(
        command: CoreInteractorCommand.StartEmailPhoneAdd,
    ): AuthResult =
        emailPhoneAddFlowDelegate.start(
            contact = command.contact.value,
            sessionId = command.sessionId?.value.orEmpty(),
            localeTag = command.localeTag?.value.orEmpty(),
            tutuIdFlowType = command.tutuIdFlowType
        )

    private suspend fun runCompleteEmailPhoneAdd(
        command: CoreInteractorCommand.CompleteEmailPhoneAdd,
    ): AuthResult =
        emailPhoneAddFlowDelegate.complete(command.code.value, command.localeTag?.value.orEmpty())

    private suspend fun runCompleteUpgradeSecurityLevel(
        command: CoreInteractorCommand.CompleteUpgradeSecurityLevel,
    ): AuthResult =
        upgradeSecurityLevelFlowDelegate.complete(
            code = command.code.value, localeTag = command.localeTag?.value.orEmpty()
        )

    private suspend fun runStartLoginByContactCode(
        command: CoreInteractorCommand.StartLoginByContactCode,
    ): AuthResult {
        return contactCodeFlowDelegate.start(
            ContactCodeData.Start.Login(
                contact = command.contact,
                localeTag = command.localeTag,
                tutuIdFlowType = command.tutuIdFlowType,
            )
        )
    }

    private suspend fun runCompleteLoginByContactCode(
        command: CoreInteractorCommand.CompleteLoginByContactCode,
    ): AuthResult =
        contactCodeFlowDelegate.complete(ContactCodeData.Complete.Login(command.code))

    // Reads the stored credentials on the io dispatcher instead of the consumer coroutine's own
    // dispatcher.
    private suspend fun getCredentialData(): CredentialData {
        return withContext(dispatchersProvider.io) {
            currentAccountCredentialRepo.credentialData
        }
    }

    private suspend fun runLoginByAnotherTutuApp(
        command: CoreInteractorCommand.LoginByAnotherTutuApp
    ): LoginByAnotherTutuAppResult {
        return loginByTutuAppFlowDelegate.loginByApp(command.appType)
    }

    private suspend fun runDisableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult {
        return loginByTutuAppFlowDelegate.disableLoginByAnotherTutuApp()
    }

    // The RefreshToken action built in proceedCommand is ignored here; refresh goes through
    // replaceRefreshTokenFunctionIfNeeded so that it can use up refreshBlockingCounter.
    private suspend fun <T : AuthResult> executeCurrentCommand(
        eventStartFunction: suspend () -> AuthResult,
        command: CoreInteractorCommand<T>,
    ): AuthResult {
        return if (command is CoreInteractorCommand.RefreshToken) replaceRefreshTokenFunctionIfNeeded()
        else eventStartFunction()
    }

    // Example: with the counter at 2, this call lowers it to 1 and returns the saved or loaded
    // token without refreshing; at 0, a real refresh runs.
    private suspend fun replaceRefreshTokenFunctionIfNeeded(): AuthResult {
        return if (refreshBlockingCounter > 0) {
            refreshBlockingCounter--
            tokenFlowDelegate.getSavedOrLoadAccessToken()
        } else {
            tokenFlowDelegate.refreshToken()
        }
    }

    // Completes the caller's deferred; for RefreshToken, handleRefreshTokenResult first gets the
    // chance to reset the counter.
    private inline fun <reified T : AuthResult> handleCommandResult(
        result: T,
        command: CoreInteractorCommand<out AuthResult>,
        resultDeferred: CompletableDeferred<AuthResult>,
    ) {
        // collect as many token refresh commands since the last success response
        // to avoid unnecessary refreshing in the subsequent request
        if (command is CoreInteractorCommand.RefreshToken) {
            handleRefreshTokenResult(result, resultDeferred)
        } else resultDeferred.complete(result)
    }

    private inline fun <reified T : AuthResult> handleRefreshTokenResult(
        result: T,
        resultDeferred: CompletableDeferred<AuthResult>,
    ) {
        if (result is TokenAuthResult.Success) {
            // The current command was already polled, so only refresh commands still waiting are
            // counted. Example: three RefreshToken commands are queued and the first succeeds, so
            // two remain, the counter becomes 2 and both get the saved token. A failed refresh
            // leaves the counter as it was.
            refreshBlockingCounter = commandQueue.count { it is CoreInteractorCommand.RefreshToken }
        }
        // The deferred is completed whether or not the refresh succeeded, so the waiting caller
        // always resumes with the result.
        resultDeferred.complete(result)
    }

    // The cast is unchecked because T is erased; if the delegate or error builder returns a type
    // other than the one the command declares, the ClassCastException appears at the caller's use
    // site.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : AuthResult> runInCommandsFlow(
        action: suspend () -> AuthResult,
    ): T {
        // A fresh deferred per call ties this caller to exactly one channel element; send suspends
        // only when the buffer is full, and await suspends until the consumer completes the
        // deferred.
        return CompletableDeferred<AuthResult>()
            .also {
                try {
                    actionChannel.send(action to it)
                } finally {
                    commandOrderMutex.unlock()
                }
            }
            .await()
            .let { it as T }
    }
}
