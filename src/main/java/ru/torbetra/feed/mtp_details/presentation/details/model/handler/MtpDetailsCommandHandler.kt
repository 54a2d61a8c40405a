/*
 * Turns details-screen commands into flows of domain events by calling the interactor and wrapping
 * each non-null offer-and-options result in an event. Commands enter through handleCommand, which
 * routes each one to a private helper, and every helper maps an interactor flow, dropping null
 * emissions. The two mark-as-bought commands share one interactor call and differ only in the
 * event they produce.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.handler

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.feed.mtp_details.domain.interactor.MtpDetailsInteractor
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsCommand
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent
import ru.torbetra.foundation.presentation.elm.DefaultCommandHandler
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * The IO dispatcher from the provider is handed to the base class.
 */
internal class MtpDetailsCommandHandler @Inject constructor(
    dispatcherProvider: DispatchersProvider,
    
    private val detailsInteractor: MtpDetailsInteractor
) : DefaultCommandHandler<MtpDetailsEvent.Domain, MtpDetailsCommand>(dispatcherProvider.io) {
    override fun handleCommand(command: MtpDetailsCommand): Flow<MtpDetailsEvent.Domain> {
        // This when has no else branch, so a new command type needs its own branch here.
        return when (command) {
            is MtpDetailsCommand.Init -> handleInit()
            is MtpDetailsCommand.SelectOption -> handleSelectOption(command)
            is MtpDetailsCommand.MarkAsBought -> handleMarkAsBought(command.segmentOfferId)
            is MtpDetailsCommand.MarkAsBoughtAndSelectNext -> handleMarkAsBoughtAndSelectNext(command.segmentOfferId)
        }
    }

    override fun handleCancelableCommand(command: MtpDetailsCommand): Flow<MtpDetailsEvent.Domain> {
        // No command is given a cancelable path, so this always returns a flow that emits nothing.
        return emptyFlow()
    }

    private fun handleInit(): Flow<MtpDetailsEvent.Domain> {
        // Follows the interactor's offers stream, so each new non-null value sends another Init
        // event.
        return detailsInteractor.getOffersFlow()
            .mapNotNull { data -> data?.let { MtpDetailsEvent.Domain.Init(it.offer, it.options) } }
    }

    private fun handleSelectOption(command: MtpDetailsCommand.SelectOption): Flow<MtpDetailsEvent.Domain> {
        // The selected segment's offer id and the option are passed for toggling, and a null
        // result emits no event.
        return detailsInteractor
            .toggleOption(command.offerSegment.offer.id, command.option)
            .mapNotNull { data -> data?.let { MtpDetailsEvent.Domain.UpdateOfferSegments(it.offer, it.options) } }
    }

    private fun handleMarkAsBought(command: String): Flow<MtpDetailsEvent.Domain> {
        return detailsInteractor
            .markAsBought(command)
            .mapNotNull { data -> data?.let { MtpDetailsEvent.Domain.Update(it.offer, it.options) } }
    }

    /**
     * Makes the same markAsBought call as handleMarkAsBought but emits UpdateAndSelectNext instead
     * of Update.
     */
    private fun handleMarkAsBoughtAndSelectNext(command: String): Flow<MtpDetailsEvent.Domain> {
        return detailsInteractor
            .markAsBought(command)
            .mapNotNull { data -> data?.let { MtpDetailsEvent.Domain.UpdateAndSelectNext(it.offer, it.options) } }
    }
}
