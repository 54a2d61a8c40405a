/*
 * Turns a passenger counter click on the car selection screen into a new CarSelectionUiState.
 * updatePassengerCounters first computes the new counter values. From those values alone it
 * derives the increment and decrement button flags, the informer banners and the passenger total
 * shown in route info. The two build functions produce the initial button maps with the same
 * rules, so the first state and later updated states agree. The informer rules compare counts
 * before and after the click, so the old counter map must travel alongside the new one.
 */
package ru.torbetra.train.seats.presentation.carselection.reducer

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentMap
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.PassengerRequirement
import ru.torbetra.train.seats.presentation.carselection.CarSelectionIntent
import ru.torbetra.train.seats.presentation.carselection.builder.RouteInfoUiStateBuilder
import ru.torbetra.train.seats.presentation.carselection.state.CarSelectionUiState
import ru.torbetra.train.seats.presentation.carselection.state.PassengersUiState
import ru.torbetra.train.seats.presentation.carselection.state.getTotalCount

@ScreenScope
class PassengerCountersReducer @Inject internal constructor(
    private val routeInfoUiStateBuilder: RouteInfoUiStateBuilder,
) {

    /**
     * Returns a copy of viewState in which the counters, both button maps, the informers and the
     * route info passenger count all come from one updated counter map. All other fields are kept
     * as they were.
     */
    fun updatePassengerCounters(
        viewState: CarSelectionUiState,
        intent: CarSelectionIntent.PassengerCounterClick,
        passengerRequirements: NonEmptyMap<PassengerType, PassengerRequirement>,
    ): CarSelectionUiState {
        val counterValuesMap = viewState.passengers.counterValuesMap
        val updatedCounterValuesMap = updateCounterValues(counterValuesMap, intent)

        // Inside this block, incButtonsEnabledMap, decButtonsEnabledMap and maxPassengersCount
        // refer to the current passengers state.
        return with(viewState.passengers) {
            viewState.copy(
                passengers = this.copy(
                    counterValuesMap = updatedCounterValuesMap,
                    incButtonsEnabledMap = updateIncButtonsEnabledMap(
                        incButtonsEnabledMap = incButtonsEnabledMap,
                        updatedCounterValues = updatedCounterValuesMap,
                        maxPassengersCount = maxPassengersCount,
                    ),
                    decButtonsEnabledMap = updateDecButtonsEnabledMap(
                        decButtonsEnabled = decButtonsEnabledMap,
                        updatedCounterValues = updatedCounterValuesMap,
                    ),
                    informers = updatePassengerInformers(
                        informersState = viewState.passengers.informers,
                        currentCounterValues = viewState.passengers.counterValuesMap,
                        updatedCounterValues = updatedCounterValuesMap,
                        passengerRequirements = passengerRequirements,
                    ),
                ),
                routeInfo = routeInfoUiStateBuilder.updatePassengersCount(
                    state = viewState.routeInfo,
                    passengersCount = updatedCounterValuesMap.getTotalCount(),
                ),
            )
        }
    }

    /**
     * Every entry is overwritten by replaceAll inside updateIncButtonsEnabledMap, so the starting
     * true values are irrelevant. The literal map only decides which three types get a key.
     */
    fun buildIncButtonsEnabled(
        counterValuesMap: ImmutableMap<PassengerType, Int>,
        maxPassengersCount: Int
    ): ImmutableMap<PassengerType, Boolean> =
        updateIncButtonsEnabledMap(
            incButtonsEnabledMap = persistentMapOf(
                PassengerType.ADULT to true,
                PassengerType.CHILD to true,
                PassengerType.INFANT to true,
            ),
            maxPassengersCount = maxPassengersCount,
            updatedCounterValues = counterValuesMap,
        )

    /**
     * Starting from all types enabled, the result disables only ADULT when adults equal infants,
     * and leaves every type enabled otherwise.
     */
    fun buildDecButtonsEnabled(counterValuesMap: ImmutableMap<PassengerType, Int>): ImmutableMap<PassengerType, Boolean> =
        updateDecButtonsEnabledMap(
            decButtonsEnabled = persistentMapOf(
                PassengerType.ADULT to true,
                PassengerType.CHILD to true,
                PassengerType.INFANT to true,
            ),
            updatedCounterValues = counterValuesMap,
        )

    /**
     * Disabling the ADULT decrement at equality keeps infants from exceeding adults. For example,
     * adults 2 and infants 2 give ADULT false, while adults 3 and infants 2 reset every entry,
     * including earlier false ones, to true.
     */
    private fun updateDecButtonsEnabledMap(
        decButtonsEnabled: ImmutableMap<PassengerType, Boolean>,
        updatedCounterValues: ImmutableMap<PassengerType, Int>
    ): ImmutableMap<PassengerType, Boolean> = decButtonsEnabled.toMutableMap().apply {
        if (updatedCounterValues[PassengerType.ADULT] == updatedCounterValues[PassengerType.INFANT]) {
            this[PassengerType.ADULT] = false
        } else {
            replaceAll { _, _ -> true }
        }
    }.toPersistentMap()

    private fun updateCounterValues(
        counterValuesMap: ImmutableMap<PassengerType, Int>,
        intent: CarSelectionIntent.PassengerCounterClick,
    ): ImmutableMap<PassengerType, Int> {
        // The !! operators assume the clicked type, and ADULT for infant clicks, are keys of the
        // map. A missing key throws a NullPointerException.
        val mutableMap = counterValuesMap.toMutableMap()
        // An infant increment may also raise adults. For example, adults 1 and infants 1 with Inc
        // on INFANT give infants 2, then adults 2. An infant decrement leaves adults unchanged.
        if (intent.type == PassengerType.INFANT) {
            when (intent) {
                is CarSelectionIntent.PassengerCounterClick.Inc -> {
                    mutableMap[PassengerType.INFANT] = mutableMap[intent.type]!! + 1
                    // Adults are raised so that there are never more infants than adults
                    if (mutableMap[PassengerType.INFANT]!! > mutableMap[PassengerType.ADULT]!!) {
                        mutableMap[PassengerType.ADULT] = mutableMap[PassengerType.INFANT]!!
                    }
                }

                is CarSelectionIntent.PassengerCounterClick.Dec -> {
                    mutableMap[PassengerType.INFANT] = mutableMap[intent.type]!! - 1
                }
            }
        } else {
            // Adult and child clicks change only their own counter by exactly one. No bound is
            // applied here.
            mutableMap[intent.type] = when (intent) {
                is CarSelectionIntent.PassengerCounterClick.Inc -> {
                    mutableMap[intent.type]!! + 1
                }

                is CarSelectionIntent.PassengerCounterClick.Dec -> {
                    mutableMap[intent.type]!! - 1
                }
            }
        }
        return mutableMap.toImmutableMap()
    }

    private fun updateIncButtonsEnabledMap(
        incButtonsEnabledMap: ImmutableMap<PassengerType, Boolean>,
        updatedCounterValues: ImmutableMap<PassengerType, Int>,
        maxPassengersCount: Int
    ): ImmutableMap<PassengerType, Boolean> {
        val totalCount = updatedCounterValues.getTotalCount()
        return incButtonsEnabledMap.toMutableMap().apply {
            // Every type is disabled once the total reaches maxPassengersCount. Below that, only
            // INFANT can additionally be disabled, through isLimitInfantMaxValue. For example,
            // with max 4, adults 2, children 0 and infants 1, the total is 3 and adults differ
            // from infants, so every button stays enabled.
            replaceAll { key, _ ->
                totalCount != maxPassengersCount && ((key != PassengerType.INFANT) || !isLimitInfantMaxValue(
                    counterValuesMap = updatedCounterValues,
                    maxPassengersCount = maxPassengersCount,
                    totalCount = totalCount
                ))
            }
        }.toPersistentMap()
    }

    /**
     * An infant increment is blocked when exactly one slot remains and adults equal infants,
     * because that click would also add an adult and so needs two slots. For example, max 5 with
     * adults 2 and infants 2 gives total 4, so INFANT is disabled. It is also blocked whenever
     * there are no adults. The INFANT null check guards only the first clause, and getValue throws
     * if ADULT is absent.
     */
    private fun isLimitInfantMaxValue(
        counterValuesMap: ImmutableMap<PassengerType, Int>,
        maxPassengersCount: Int,
        totalCount: Int
    ) =
        (counterValuesMap[PassengerType.INFANT] != null
                && totalCount == maxPassengersCount - 1 && (counterValuesMap.getValue(PassengerType.ADULT) == counterValuesMap.getValue(
            PassengerType.INFANT
        )))
                || (counterValuesMap.getValue(PassengerType.ADULT) == 0)

    /**
     * Works on a mutable copy, so the incoming set is not modified. The infant rule runs first,
     * then the children-alone rule, and each one only adds or removes its own banner type.
     */
    private fun updatePassengerInformers(
        informersState: ImmutableSet<PassengersUiState.Informer>,
        currentCounterValues: ImmutableMap<PassengerType, Int>,
        updatedCounterValues: ImmutableMap<PassengerType, Int>,
        passengerRequirements: NonEmptyMap<PassengerType, PassengerRequirement>,
    ): ImmutableSet<PassengersUiState.Informer> {
        val mutableSet: MutableSet<PassengersUiState.Informer> = informersState.toMutableSet()
        updateInfantCountEqualAdultCountBanner(
            set = mutableSet,
            updatedCounterValues = updatedCounterValues,
            currentCounterValues = currentCounterValues,
            passengerRequirements = passengerRequirements,
        )
        updateChildrenAloneBanner(
            set = mutableSet,
            counterValues = updatedCounterValues,
            passengerRequirements = passengerRequirements,
        )
        return mutableSet.toImmutableSet()
    }

    private fun updateChildrenAloneBanner(
        set: MutableSet<PassengersUiState.Informer>,
        counterValues: ImmutableMap<PassengerType, Int>,
        passengerRequirements: NonEmptyMap<PassengerType, PassengerRequirement>,
    ) {
        val childrenAloneBanner = PassengersUiState.Informer.ChildrenAlone::class
        // The banner appears when there are no adults and at least one child. It carries the CHILD
        // requirement's maxAge, or 0 when there is no CHILD requirement. In every other case, all
        // ChildrenAlone instances are removed, matched by class rather than by value.
        if (counterValues[PassengerType.ADULT] == 0 && counterValues[PassengerType.CHILD]!! > 0) {
            val childMaxAge = passengerRequirements[PassengerType.CHILD]?.maxAge ?: 0
            set += PassengersUiState.Informer.ChildrenAlone(maxAge = childMaxAge)
        } else {
            set.removeIf { childrenAloneBanner.isInstance(it) }
        }
    }

    /**
     * Добавляет или убирает баннер [PassengersUiState.Informer.InfantCountEqualAdultCount].
     * @param set множество информеров на экране состояния пассажиров.
     * @param currentCounterValues [PassengersUiState.counterValuesMap] до применения [CarSelectionIntent.PassengerCounterClick],
     * @param updatedCounterValues [PassengersUiState.counterValuesMap] после применения [CarSelectionIntent.PassengerCounterClick].
     **/
    private fun updateInfantCountEqualAdultCountBanner(
        set: MutableSet<PassengersUiState.Informer>,
        updatedCounterValues: ImmutableMap<PassengerType, Int>,
        currentCounterValues: ImmutableMap<PassengerType, Int>,
        passengerRequirements: NonEmptyMap<PassengerType, PassengerRequirement>,
    ) {
        val infantCountEqualAdultCountBanner = PassengersUiState.Informer.InfantCountEqualAdultCount::class
        // If the updated map has no INFANT entry, the banner set is left untouched.
        val updatedInfantCount = updatedCounterValues[PassengerType.INFANT] ?: return
        val currentInfantCount = currentCounterValues[PassengerType.INFANT]!!
        // True only when this click raised infants by exactly one.
        val infantsCountGreaterThenOne = updatedInfantCount - currentInfantCount == 1

        val updatedAdultCount = updatedCounterValues[PassengerType.ADULT]!!
        // True only when the same click also raised adults by one. That happens only on an infant
        // increment made while infants equalled adults, for example 1/1 becoming 2/2.
        val adultsCountGreaterThenOne =
            infantsCountGreaterThenOne && updatedAdultCount - currentCounterValues[PassengerType.ADULT]!! == 1

        when {
            infantsCountGreaterThenOne && adultsCountGreaterThenOne -> {
                // The banner's age comes from the CHILD requirement, falling back to 0 when none
                // exists.
                val maxPassengerAge = passengerRequirements[PassengerType.CHILD]?.maxAge ?: 0
                set += PassengersUiState.Informer.InfantCountEqualAdultCount(childAge = maxPassengerAge)
            }

            // The banner is removed once infants fall below adults. For example, 2/2 followed by
            // an infant decrement gives 1/2, and 2/2 followed by an adult increment gives 2/3. Any
            // other click leaves the banner as it was.
            updatedInfantCount < updatedAdultCount -> {
                set.removeIf { infantCountEqualAdultCountBanner.isInstance(it) }
            }
        }
    }
}
