/*
 * Turns search passengers or core voyagers into the feed's Voyagers model. The passenger-list
 * overload builds a core Voyager for each passenger and delegates to the NonEmptyList overload.
 * That overload copies every voyager into the feed's own Voyager type. It also runs five core
 * validation rule sets over the same input and folds each outcome into a VoyagersState through
 * convertVoyagersResult before passing everything to Voyagers.Multi.create. The object holds no
 * state, so calls are independent of each other.
 */
package ru.torbetra.feed.integration.domain.converter

import ru.torbetra.core.domain.passenger.rules.AviaDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.DefaultBusVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.HotelsDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.TrainDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersState
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.utils.Either
import ru.torbetra.search.domain.model.Passenger

object PassengerConverterFeedSolutionImpl : PassengerConverter<Voyagers> {
    override fun convert(passengers: List<Passenger>): Voyagers {
        // Only type and age are carried into each core Voyager; any other Passenger data is left
        // out.
        return convert(
            passengers
                .map { Voyager(it.type, it.age) }
                .toNonEmptyList()
        )
    }

    override fun convert(voyagers: NonEmptyList<Voyager>): Voyagers {
        // Every rule set is built from the same unvalidated input, so a failure in one does not
        // change the states computed by the others.
        return Voyagers.Multi.create(
            voyagers.map { it.convert() }.toNonEmptyList(),
            convertVoyagersResult(AviaDefaultVoyagersValidationRules(voyagers)),
            convertVoyagersResult(AviaDefaultVoyagersValidationRules(voyagers)),
            convertVoyagersResult(TrainDefaultVoyagersValidationRules(voyagers)),
            convertVoyagersResult(DefaultBusVoyagersValidationRules(voyagers)),
            convertVoyagersResult(HotelsDefaultVoyagersValidationRules(voyagers))
        )
    }

    /**
     * Left carries the voyagers that passed validation and becomes a Value of feed voyagers. Right
     * carries an error whose type is translated one-to-one into the feed's error enum.
     */
    private fun convertVoyagersResult(
        voyagersValidationResult: VoyagersValidationRules<*>
    ): VoyagersState = when (val result = voyagersValidationResult.validatedVoyagers) {
        is Either.Left -> VoyagersState.Value(
            result.value
                .map { it.convert() }
                .toNonEmptyList()
        )
        is Either.Right -> VoyagersState.Error(
            when (result.value.errorType) {
                // The when is an expression and must cover every core error type, so a new type
                // there will not compile until it gets a feed counterpart here.
                VoyagersValidationError.Type.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT ->
                    ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT
                VoyagersValidationError.Type.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT ->
                    ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT
                VoyagersValidationError.Type.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT ->
                    ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT
                VoyagersValidationError.Type.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT ->
                    ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT
                VoyagersValidationError.Type.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT ->
                    ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT
            }
        )
    }

    /**
     * Copies type and age field for field into the feed model.
     */
    private fun Voyager.convert(): ru.torbetra.feed.solution.foundation.domain.models.Voyager =
        ru.torbetra.feed.solution.foundation.domain.models.Voyager(
            type, age
        )
}
