/*
 * Turns each personal-account command into a cold flow of events. One command passes a screen
 * output to PersonalAccountScreenIO. The other four each load one kind of data from
 * WalletAccountRepo: the money balance, the points balance, the FAQ or the limits. Each load runs
 * its repo call inside createResourceFlow and wraps every emitted item in the matching
 * PersonalAccountCommandResultEvent. Nothing runs until a flow is collected.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.command_handler

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.torbetra.foundation.presentation.elm.DefaultCommandHandler
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenOutput
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountCommand
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountCommandResultEvent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountEvent
import ru.torbetra.wallet.solution.utils.createResourceFlow
import ru.torbetra.wallet.solution.utils.getOrThrow

/**
 *
 * Обрабатывает все [PersonalAccountCommand]
 *
 **/
class PersonalAccountCommandHandler @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val io: PersonalAccountScreenIO,
    private val repo: WalletAccountRepo,
) : DefaultCommandHandler<PersonalAccountEvent, PersonalAccountCommand>(
    dispatchersProvider.io
) {

    /**
     * The when is an expression without else, so it must cover every PersonalAccountCommand, and a
     * new command will not compile until it gets a branch here.
     */
    override fun handleCommand(command: PersonalAccountCommand): Flow<PersonalAccountEvent> =
        when (command) {
            is PersonalAccountCommand.SendOutput ->
                handleSendOutput(command.output)

            PersonalAccountCommand.LoadBalanceMoney ->
                handleLoadBalanceMoney()

            PersonalAccountCommand.LoadBalancePoints ->
                handleLoadBalancePoints()

            PersonalAccountCommand.LoadFaq ->
                handleLoadFaq()

            PersonalAccountCommand.LoadLimits ->
                handleLoadLimits()
        }

    private fun handleSendOutput(
        output: PersonalAccountScreenOutput,
    ): Flow<PersonalAccountEvent> = flow {
        // The flow block calls the IO and never emits, so this command produces no events and
        // completes as soon as the output has been handed over.
        io.output(output)
    }

    private fun handleLoadBalancePoints(): Flow<PersonalAccountEvent> =
        createResourceFlow {
            // getOrThrow either returns the repo value or throws inside the createResourceFlow
            // block, and that builder decides what each outcome emits.
            repo.getBalancePoints().getOrThrow()
        }.map(
            PersonalAccountCommandResultEvent::BalancePointsStateChanged
        )

    private fun handleLoadBalanceMoney(): Flow<PersonalAccountEvent> =
        createResourceFlow {
            // This load follows the same pattern as the points one, differing only in the repo
            // call and the event.
            repo.getBalanceMoney().getOrThrow()
        }.map(
            PersonalAccountCommandResultEvent::BalanceMoneyStateChanged
        )

    private fun handleLoadFaq(): Flow<PersonalAccountEvent> =
        createResourceFlow {
            repo.getLkFaq().getOrThrow()
        }.map(
            PersonalAccountCommandResultEvent::FaqStateChanged
        )

    private fun handleLoadLimits(): Flow<PersonalAccountEvent> =
        createResourceFlow {
            // Limits are handled the same way, and their flow maps to LimitsStateChanged.
            repo.getLimits().getOrThrow()
        }.map(
            PersonalAccountCommandResultEvent::LimitsStateChanged
        )

}
