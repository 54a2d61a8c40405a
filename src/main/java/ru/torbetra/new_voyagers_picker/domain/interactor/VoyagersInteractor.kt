/*
 * Runs the voyager picker's domain logic. Each public method returns a cold flow that, once
 * collected, reads the current voyager rules from VoyagersRepo once, applies one change, saves the
 * result and emits a single value. A successful result is the built Voyagers wrapped in Left, and
 * a validation error type is wrapped in Right. Each build combines the saved rules with the first
 * emitted list of children age groups.
 */
package ru.torbetra.new_voyagers_picker.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.Either.Left
import ru.torbetra.foundation.utils.Either.Right
import ru.torbetra.new_voyagers_picker.domain.model.Child
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroupWithAvailability
import ru.torbetra.new_voyagers_picker.domain.model.Voyagers
import ru.torbetra.new_voyagers_picker.domain.model.builder.ChildrenAgesGroupsWithAvailabilityBuilder
import ru.torbetra.new_voyagers_picker.domain.model.builder.VoyagersBuilder
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo

public class VoyagersInteractor @Inject constructor(
    private val voyagersRepo: VoyagersRepo,
    private val childrenAgesGroupsRepo: ChildrenAgesGroupsRepo,
    private val childrenAgesGroupsWithAvailabilityBuilder: ChildrenAgesGroupsWithAvailabilityBuilder,
    private val voyagersBuilder: VoyagersBuilder
) {

    /**
     * Emits one list pairing each children age group with its availability for the current
     * voyagers snapshot, without changing stored data.
     */
    public fun getChildrenGroups(): Flow<NonEmptyList<ChildrenAgesGroupWithAvailability>> =
        flow {
            emit(
                childrenAgesGroupsWithAvailabilityBuilder.build(
                    voyagersRepo.getVoyagers().first(),
                    childrenAgesGroupsRepo.getAgesGroups().first()
                )
            )
        }

    public fun initVoyagers(): Flow<Either<Voyagers, VoyagersValidationError.Type>> = flow {
        val voyagersRules = voyagersRepo.getVoyagers().first()

        // A Right here carries corrected voyagers, which replace the stored rules before building,
        // so later calls start from the corrected set.
        val rules = when (val correctedVoyagers = voyagersRules.validatedVoyagers) {
            is Right -> {
                voyagersRules.update(correctedVoyagers.value.correctedVoyagers)
                    .also { voyagersRepo.updateVoyagers(it) }
            }
            // else значит voyagersRules отвалидированы
            else -> voyagersRules
        }

        // initVoyagers always emits Left and never reports a validation error.
        emit(
            Left(
                voyagersBuilder.build(
                    rules,
                    childrenAgesGroupsRepo.getAgesGroups().first()
                )
            )
        )
    }

    public fun addAdultVoyager(): Flow<Either<Voyagers, VoyagersValidationError.Type>> = flow {
        val rules = voyagersRepo.getVoyagers().first()
        // New adults get the rules' defaultAdultAge, and a rejected addition comes back as Right
        // through updateVoyagers.
        emit(updateVoyagers(rules.addVoyager(rules.defaultAdultAge)))
    }

    public fun removeAdultVoyager(): Flow<Either<Voyagers, VoyagersValidationError.Type>> = flow {
        val rules = voyagersRepo.getVoyagers().first()
        // Only the most recently added adult is removed.
        emit(updateVoyagers(rules.removeLastVoyagerByType(PassengerType.ADULT)))
    }

    public fun addChild(age: Int): Flow<Either<Voyagers, VoyagersValidationError.Type>> = flow {
        // A child goes through the same addVoyager call as an adult, told apart only by the given
        // age.
        emit(updateVoyagers(voyagersRepo.getVoyagers().first().addVoyager(age)))
    }

    public fun removeChild(child: Child): Flow<Either<Voyagers, VoyagersValidationError.Type>> =
        flow {
            emit(
                updateVoyagers(
                    voyagersRepo.getVoyagers().first().removeVoyager(child.value)
                )
            )
        }

    // region private

    private suspend fun updateVoyagers(
        voyagersRulesResult: Either<VoyagersValidationRules<*>, VoyagersValidationError.Type>
    ): Either<Voyagers, VoyagersValidationError.Type> {
        // An error returns early, so a rejected change is neither saved nor built and the stored
        // rules stay as they were.
        val rules = when (voyagersRulesResult) {
            is Right -> return Right(voyagersRulesResult.value)
            else -> (voyagersRulesResult as Left).value
        }
        // The rules are saved before the age groups are read, so the repository already holds them
        // while that read suspends.
        voyagersRepo.updateVoyagers(rules)
        return voyagersBuilder.build(
            rules,
            childrenAgesGroupsRepo.getAgesGroups().first()
        ).let(::Left)
    }

    // endregion
}
