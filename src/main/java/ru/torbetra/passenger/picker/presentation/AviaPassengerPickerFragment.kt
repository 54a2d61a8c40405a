/*
 * Avia passenger picker where three counters and a travel-class selector edit the PickerState held
 * by the base fragment. Each tap sends a user-way analytics event, then passes a changed copy of
 * the state to updateState. renderState writes the adult count and the children and infants list
 * sizes back into the counters. The binding exists only between onViewCreated and onDestroyView.
 */
package ru.torbetra.passenger.picker.presentation

import android.os.Bundle
import android.view.View
import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.passenger.picker.PassengerPickerDependencies
import ru.torbetra.passenger.picker.R
import ru.torbetra.passenger.picker.analytic.userway.events.sendMainAddOrRemoveAdultsClick
import ru.torbetra.passenger.picker.analytic.userway.events.sendMainAddOrRemoveChildClick
import ru.torbetra.passenger.picker.analytic.userway.events.sendMainAddOrRemoveInfantClick
import ru.torbetra.passenger.picker.databinding.FragmentAviaPassengerPickerBinding
import ru.torbetra.passenger.picker.presentation.model.PickerState
import ru.torbetra.passenger.picker.presentation.model.PickerStateValidator
import ru.torbetra.passenger.picker.presentation.model.toKind
import ru.torbetra.passenger.picker.presentation.model.toTravelClass

internal class AviaPassengerPickerFragment(
    private val config: PassengerPickerConfig,
    dependencies: PassengerPickerDependencies
) : BasePassengerPickerFragment(
    config,
    dependencies,
    R.layout.fragment_avia_passenger_picker,
    false
) {
    private companion object {

        /**
         * These are the lower ends of the counter ranges: at least one adult, while children and
         * infants may drop to zero.
         */
        private const val MIN_ADULTS_COUNT = 1
        private const val MIN_CHILDREN_COUNT = 0
        private const val MIN_INFANTS_COUNT = 0
    }

    private var _binding: FragmentAviaPassengerPickerBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun setupViews() {
        // Adults are a plain Int count stepped by inc and dec. With a maxPassengersCount of 9 the
        // counter gets the range 1..9.
        binding.cvAdults.setup(
            range = MIN_ADULTS_COUNT..config.maxPassengersCount,
            plusClickListener = {
                sendMainAddOrRemoveAdultsClick()

                updateState(state = state.copy(adults = state.adults.inc()))
            },
            minusClickListener = {
                sendMainAddOrRemoveAdultsClick()

                updateState(state = state.copy(adults = state.adults.dec()))
            },
            maxValueReachListener = {
                showValidationError(error = PickerStateValidator.ValidationError.MaxPassengerCountError)
            }
        )
        // Children are a list whose size is the count. Plus appends one element and minus drops
        // the first, so [a, b] becomes [b] and the counter shows 1.
        binding.cvChildren.setup(
            range = MIN_CHILDREN_COUNT..config.maxPassengersCount,
            plusClickListener = {
                sendMainAddOrRemoveChildClick()

                updateState(state = state.copy(children = state.children + 11))
            },
            minusClickListener = {
                sendMainAddOrRemoveChildClick()

                updateState(state = state.copy(children = state.children.drop(1)))
            },
            maxValueReachListener = {
                showValidationError(error = PickerStateValidator.ValidationError.MaxPassengerCountError)
            }
        )
        // Infants use the same list scheme, but reaching the maximum reports BabyPassengerError
        // instead of MaxPassengerCountError.
        binding.cvInfants.setup(
            range = MIN_INFANTS_COUNT..config.maxPassengersCount,
            plusClickListener = {
                sendMainAddOrRemoveInfantClick()

                updateState(state = state.copy(infants = state.infants + 1))
            },
            minusClickListener = {
                sendMainAddOrRemoveInfantClick()

                updateState(state = state.copy(infants = state.infants.drop(1)))
            },
            maxValueReachListener = {
                showValidationError(error = PickerStateValidator.ValidationError.BabyPassengerError)
            }
        )
        // The selector is seeded from the current state's class, and a new choice is assigned to
        // state directly rather than through updateState.
        binding.apClassSelector.setup(
            selectedItem = state.travelClass.toKind(),
            listener = {
                state = state.copy(travelClass = it.toTravelClass())
            }
        )
        binding.apBtnDone.setOnClickListener {
            onDoneClicked()
        }
        binding.apDismissBtn.setOnClickListener {
            onDismissClicked()
        }
    }

    /**
     * Only the counts are rendered, with the lists reduced to their sizes; the travel-class
     * selector is not refreshed here.
     */
    override fun renderState(state: PickerState) {
        binding.cvAdults.setValue(state.adults)
        binding.cvChildren.setValue(state.children.size)
        binding.cvInfants.setValue(state.infants.size)
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy; any later
        // read of binding throws IllegalStateException.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super.onViewCreated so that binding is already non-null for whatever the
        // base class does during that call.
        _binding = FragmentAviaPassengerPickerBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }
}
