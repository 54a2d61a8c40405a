/*
 * Defines the closed set of events a voyagers-picker reducer handles. Ui events stand for user
 * actions on the screen. Domain events carry outcomes, such as an updated Voyagers set or a
 * validation error type, and a travel class change. Because every level is sealed, a when over
 * these types can be exhaustive.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.utils.Either
import ru.torbetra.new_voyagers_picker.domain.model.Child
import ru.torbetra.new_voyagers_picker.domain.model.Voyagers

sealed interface VoyagersScreenEvent {
    // Ui Events
    sealed interface Ui : VoyagersScreenEvent {
        data object ClickDismissScreen : Ui
        data object DismissTooltip : Ui
        data object ClickDoneButton : Ui
        data object ClickAddAdultVoyager : Ui
        data object ClickRemoveAdultVoyager : Ui
        @JvmInline
        value class ClickRemoveChild(val child: Child) : Ui
        data object ClickAddChild : Ui
        @JvmInline
        value class SelectTravelClass(val travelClass: TravelClass) : Ui
        @JvmInline
        value class AddChild(val age: Int) : Ui
    }

    // Domain Events
    sealed interface Domain : VoyagersScreenEvent {
        /**
         * Every update variant overrides voyagersEither, so a reducer can read the result without
         * matching the exact subtype.
         */
        sealed interface VoyagersUpdate : Domain {
            val voyagersEither: Either<Voyagers, VoyagersValidationError.Type>

            @JvmInline
            value class InitVoyagers(
                override val voyagersEither: Either<Voyagers, VoyagersValidationError.Type>
            ) : VoyagersUpdate

            sealed interface Adult : VoyagersUpdate {
                @JvmInline
                value class Add(
                    override val voyagersEither: Either<Voyagers, VoyagersValidationError.Type>
                ) : Adult

                @JvmInline
                value class Remove(
                    override val voyagersEither: Either<Voyagers, VoyagersValidationError.Type>
                ) : Adult
            }

            /**
             * Within VoyagersUpdate this nested name shadows the imported domain model Child.
             */
            sealed interface Child : VoyagersUpdate {
                @JvmInline
                value class Add(
                    override val voyagersEither: Either<Voyagers, VoyagersValidationError.Type>
                ) : Child

                @JvmInline
                value class Remove(
                    override val voyagersEither: Either<Voyagers, VoyagersValidationError.Type>
                ) : Child
            }
        }

        @JvmInline
        value class TravelClassUpdated(val travelClass: TravelClass) : Domain

        data object HideErrorHint : Domain
    }
}
