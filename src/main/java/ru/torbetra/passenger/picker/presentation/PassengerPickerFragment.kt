/*
 * Shows the passenger picker screen: an adult counter, a list of child ages, an optional
 * travel-class selector and the done and dismiss buttons. Each control builds a modified copy of
 * the shared state and passes it to updateState. Child ages are entered in NumberPickerFragment,
 * which is shown as a child fragment, and come back through onNumberSelected. Most user actions
 * also send an analytics event built from the config's product and the dependencies' tracker.
 */
package ru.torbetra.passenger.picker.presentation

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView

import ru.torbetra.core.ext.closeKeyboard
import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.passenger.picker.PassengerPickerDependencies
import ru.torbetra.passenger.picker.PassengersType
import ru.torbetra.passenger.picker.R
import ru.torbetra.passenger.picker.analytic.PassengersPickerAnalyticsImpl
import ru.torbetra.passenger.picker.analytic.userway.VoyagersPickerUserWayAnalytics
import ru.torbetra.passenger.picker.analytic.userway.events.params.AdultVoyagersChangeTypeUserWayParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.ClosingTypeUserWayParam
import ru.torbetra.passenger.picker.databinding.FragmentPassengerPickerBinding
import ru.torbetra.passenger.picker.presentation.adapter.PassengerListAdapter
import ru.torbetra.passenger.picker.presentation.model.PickerState
import ru.torbetra.passenger.picker.presentation.model.PickerStateValidator.ValidationError
import ru.torbetra.passenger.picker.presentation.model.toKind
import ru.torbetra.passenger.picker.presentation.model.toTravelClass

internal class PassengerPickerFragment(
    private val config: PassengerPickerConfig,
    dependencies: PassengerPickerDependencies
) : BasePassengerPickerFragment(
        config = config,
        dependencies = dependencies,
        layoutResId = R.layout.fragment_passenger_picker,
        isInfantsAsChildren = true
    ),
    NumberPickerFragment.Listener {

    /**
     * Valid only between onViewCreated and onDestroyView.
     */
    private val binding: FragmentPassengerPickerBinding
        get() = _binding!!

    private var _binding: FragmentPassengerPickerBinding? = null

    private val passengersPickerAnalytics = PassengersPickerAnalyticsImpl(
        userWayAnalytics = VoyagersPickerUserWayAnalytics(
            analytics = dependencies.analytics,
            product = config.product
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before calling super, because the base onViewCreated calls setupViews and
        // renderState, and both read the binding.
        _binding = FragmentPassengerPickerBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onNumberSelected(value: Int, position: Int) {
        // The position is the request code echoed by the sheet. Zero or more replaces that child's
        // age; a negative position appends a new child. Example: with children [3, 7], position 1
        // and value 9 give [3, 9], and position -1 gives [3, 7, 9]. Positions past the children
        // address the infants that follow them in the list.
        if (position >= state.children.size) {
            val newInfantsAges = state.infants.toMutableList()
                .apply { set(position - state.children.size, value) }
            updateState(state.copy(infants = newInfantsAges))
            return
        }
        val newChildrenAges = if (position >= 0) {
            state.children.toMutableList()
                .apply { set(position, value) }
        } else {
            state.children + value
        }
        updateState(state.copy(children = newChildrenAges))
    }

    override fun setupViews() {

        with(binding) {
            closeKeyboard()
            // The counter's range runs from one to the configured maximum. The plus and minus
            // handlers send analytics with the proposed count before updateState validates it, so
            // the event is sent even when the change is rejected.
            cvAdults.setup(
                range = MIN_ADULTS_COUNT..config.maxPassengersCount,
                plusClickListener = {
                    val value = state.adults
                    passengersPickerAnalytics.sendChangeAdultVoyagersEvent(
                        adultsCount = value + 1,
                        type = AdultVoyagersChangeTypeUserWayParam.EventType.PLUS
                    )
                    updateState(state.copy(adults = state.adults + 1))
                },
                minusClickListener = {
                    val value = state.adults
                    passengersPickerAnalytics.sendChangeAdultVoyagersEvent(
                        adultsCount = value - 1,
                        type = AdultVoyagersChangeTypeUserWayParam.EventType.MINUS
                    )
                    updateState(state.copy(adults = decreasePassengersCount(config.maxPassengersCount, state)))
                },
                maxValueReachListener = {
                    showValidationError(ValidationError.MaxPassengerCountError)
                }
            )

            // Removing a child drops the age at the clicked index and revalidates. Adding a child
            // first checks that no picker sheet is already open, so a repeated tap cannot stack a
            // second one.
            rvChildren.adapter = PassengerListAdapter(
                onChildAgeClick = ::showNumberPicker,
                onChildRemoveClick = { index ->
                    passengersPickerAnalytics.sendRemoveChildClickEvent()
                    if (index >= state.children.size) {
                        val newInfantsAges = state.infants.toMutableList()
                            .apply { removeAt(index - state.children.size) }
                        updateState(state.copy(infants = newInfantsAges))
                    } else {
                        val newChildrenAges = state.children.toMutableList().apply { removeAt(index) }
                        updateState(state.copy(children = newChildrenAges))
                    }
                },
                onAddChildClick = {
                    if (!isNumberPickerShown()) {
                        // Checked before opening the sheet, so the user is not asked for an age
                        // that the validator would then reject.
                        if (validator.canAddPassenger(state)) {
                            passengersPickerAnalytics.sendAddChildClick()
                            showNumberPicker()
                        } else {
                            showValidationError(ValidationError.MaxPassengerCountError)
                        }
                    }
                }
            )

            // The selector appears only when more than one class is available. A chosen class is
            // written straight into state, without the validator and without re-rendering.
            val classSelectorVisibility = if (config.availableServiceClasses.size > 1) {
                ppClassSelector.setup(
                    selectedItem = state.travelClass.toKind(),
                    listener = { newTravelClass ->
                        passengersPickerAnalytics.sendChangeTravelClass(newTravelClass.toTravelClass())
                        state = state.copy(travelClass = newTravelClass.toTravelClass())
                    }
                )
                VISIBLE
            } else {
                GONE
            }
            ppClassSelector.visibility = classSelectorVisibility
            ppClassHeaderTxt.visibility = classSelectorVisibility

            // The header wording follows the config's passenger type.
            ppPassengersHeaderTxt.setText(
                when (config.passengersType) {
                    PassengersType.PASSENGERS -> R.string.passenger_picker_title_passengers
                    PassengersType.GUESTS -> R.string.passenger_picker_title_guests
                }
            )

            // Both close paths log the current state with their cause before handing control to
            // the base class.
            ppDismissBtn.setOnClickListener {
                passengersPickerAnalytics.sendClosePassengersPickerEvent(
                    state = state,
                    closingType = ClosingTypeUserWayParam.ClosingType.OTHER
                )
                onDismissClicked()
            }
            ppBtnDone.text = getString(R.string.passenger_picker_done)
            ppBtnDone.setOnClickListener {
                passengersPickerAnalytics.sendClosePassengersPickerEvent(
                    state = state,
                    closingType = ClosingTypeUserWayParam.ClosingType.BUTTON
                )
                onDoneClicked()
            }
            tvSearchText.visibility = GONE
        }
    }

    /**
     * Children and infants are passed to the list adapter as one list, children first.
     */
    override fun renderState(state: PickerState) {
        with(binding) {
            cvAdults.setValue(state.adults)
            (rvChildren.adapter as PassengerListAdapter)
                .setPassengers(state.children + state.infants)
        }
    }

    private fun decreasePassengersCount(
        maxPassengersCount: Int,
        state: PickerState
    ): Int {
        // Lowers the adult count by one from whichever is smaller, the current count or the
        // maximum. Example: with a maximum of 6, 8 adults become 5 and 3 adults become 2.
        val startVal = if (state.adults > maxPassengersCount) {
            maxPassengersCount
        } else {
            state.adults
        }
        return startVal - 1
    }

    /**
     * An existing entry opens with its current age; a new one opens at 0 with INVALID_POSITION
     * (-1), which onNumberSelected treats as an append. Ages range from 0 to 11.
     */
    private fun showNumberPicker(clickPosition: Int? = null) {
        NumberPickerFragment.newInstance(
            minValue = MIN_CHILD_AGE,
            maxValue = MAX_CHILD_AGE,
            defaultValue = if (clickPosition != null) (state.children + state.infants)[clickPosition] else 0,
            requestCode = clickPosition ?: AdapterView.INVALID_POSITION
        ).showNow(childFragmentManager, TAG_NUMBER_PICKER)
    }

    /**
     * The tag lookup finds a sheet that is already shown; showNumberPicker adds it at once (showNow),
     * so none is left pending where the lookup would miss it.
     */
    private fun isNumberPickerShown(): Boolean = childFragmentManager.findFragmentByTag(TAG_NUMBER_PICKER) != null

    private fun closeKeyboard() {
        // Uses the adult counter's window token to hide the keyboard.
        requireContext().closeKeyboard(binding.cvAdults.windowToken)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG_NUMBER_PICKER = "number_picker"
        private const val MIN_ADULTS_COUNT = 1
        private const val MAX_CHILD_AGE = 11
        private const val MIN_CHILD_AGE = 0
    }
}
