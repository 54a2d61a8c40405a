/*
 * Commands the voyagers screen hands to its handler: loading voyagers, adding or removing adults
 * and children, changing the travel class, and hiding the error hint after a delay.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.handler

import ru.torbetra.elm.CancelableCommand
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_voyagers_picker.domain.model.Child

sealed interface VoyagersScreenCommand {

    data object InitVoyagers : VoyagersScreenCommand

    /**
     * The only command here marked CancelableCommand; its delay is a Long carried as is.
     */
    @JvmInline
    value class HideErrorHintWithDelay(
        val delay: Long
    ) : VoyagersScreenCommand, CancelableCommand

    data object AddAdultVoyager : VoyagersScreenCommand

    data object RemoveAdultVoyager : VoyagersScreenCommand

    @JvmInline
    value class AddChild(
        val age: Int
    ) : VoyagersScreenCommand

    @JvmInline
    value class RemoveChild(
        val child: Child
    ) : VoyagersScreenCommand

    @JvmInline
    value class UpdateTravelClass(
        val travelClass: TravelClass
    ) : VoyagersScreenCommand
}
