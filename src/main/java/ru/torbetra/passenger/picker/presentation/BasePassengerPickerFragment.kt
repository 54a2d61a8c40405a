/*
 * Keeps the passenger picker's state and sends every edit through a validator before it is drawn.
 * The state starts from the config's selected passengers and travel class. onViewCreated calls the
 * subclass's setupViews and then renderState, in that order. Edits go through updateState, which
 * either takes the validator's result and re-renders or shows an error snackbar that stays until
 * dismissed. The done and dismiss actions report to the dependencies' output.
 */
package ru.torbetra.passenger.picker.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import ru.torbetra.passenger.picker.Failure
import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.passenger.picker.PassengerPickerDependencies
import ru.torbetra.passenger.picker.PassengerPickerOutput
import ru.torbetra.passenger.picker.PassengersType
import ru.torbetra.passenger.picker.R
import ru.torbetra.passenger.picker.Success
import ru.torbetra.passenger.picker.presentation.model.PickerState
import ru.torbetra.passenger.picker.presentation.model.PickerStateValidator
import ru.torbetra.passenger.picker.presentation.model.PickerStateValidator.ValidationError

internal abstract class BasePassengerPickerFragment(
    private val config: PassengerPickerConfig,
    private val dependencies: PassengerPickerDependencies,
    @LayoutRes layoutResId: Int,
    isInfantsAsChildren: Boolean
) : Fragment(layoutResId) {

    /**
     * Seeded once from the config when the fragment is constructed; updateState replaces it only
     * with a value the validator has accepted.
     */
    protected var state: PickerState = PickerState(
        adults = config.selectedPassengers.adultsCount,
        children = config.selectedPassengers.childrenAges,
        infants = config.selectedPassengers.infantsAges,
        travelClass = config.selectedServiceClass
    )

    /**
     * Holds at most one error snackbar; it is cleared on a valid update, replaced by a newer
     * error, or released by its own action.
     */
    private var snackbar: Snackbar? = null
    protected val validator = PickerStateValidator(
        maxPassengerCount = config.maxPassengersCount,
        isInfantsAsChildren = isInfantsAsChildren
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        renderState(state)
    }

    protected fun onDoneClicked() {
        generateResultOutput()
    }

    protected fun onDismissClicked() {
        dependencies.output(PassengerPickerOutput.Dismiss)
    }

    protected fun updateState(state: PickerState) {
        // On success the stored state becomes the validator's returned value, not the argument itself,
        // and only then is the view re-rendered. On failure the previous state is kept and the
        // views are left as they were.
        when (val result = validator.validate(state)) {
            is Success -> {
                snackbar?.dismiss()
                this.state = result.value
                renderState(this.state)
            }

            is Failure -> {
                showValidationError(result.error as ValidationError)
            }
        }
    }

    protected fun showValidationError(error: ValidationError) {
        val errorMessage = when (error) {
            ValidationError.BabyPassengerError -> getString(
                R.string.passenger_picker_error_children
            )

            ValidationError.MaxPassengerCountError -> {
                // For the count error, the type-specific message is filled with the configured
                // limit and then nested inside the total-count message.
                val passengerCountError = when (config.passengersType) {
                    PassengersType.PASSENGERS -> R.string.passenger_picker_error_passengers_count
                    PassengersType.GUESTS -> R.string.passenger_picker_error_guests_count
                }.let { res -> getString(res, config.maxPassengersCount) }

                getString(R.string.passenger_picker_error_total_count, passengerCountError)
            }
        }
        // Dismissing first keeps a single error on screen; if the fragment has no view, snackbar
        // becomes null and nothing is shown.
        snackbar?.dismiss()
        snackbar = view?.let { parentView ->
            Snackbar.make(parentView, errorMessage, Snackbar.LENGTH_INDEFINITE)
                .apply {
                    setAction(getString(R.string.passenger_picker_okay)) {
                        // Dropping the reference means later dismiss calls find no snackbar to act
                        // on.
                        snackbar = null
                    }
                    setActionTextColor(getColor(ru.torbetra.design.core.R.color.new_halva))
                    view.setBackgroundColor(getColor(ru.torbetra.design.core.R.color.new_banana))
                    val textView =
                        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    textView.setTextColor(getColor(ru.torbetra.design.core.R.color.black_burger))
                }
                .also(Snackbar::show)
        }
    }

    /**
     * Resolves colour resources through the snackbar's own context.
     */
    private fun Snackbar.getColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    private fun generateResultOutput() {
        // Counts are ordered adults, children, infants. Example: 2 adults, children [5] and
        // infants [1] give counts [2, 1, 1] and birthdays [21, 21, 5, 1].
        val output = PassengerPickerOutput.Result(
            passengersCount = listOf(state.adults, state.children.size, state.infants.size),
            // Плейсхолдер: взрослым проставляется возраст 21
            passengerAges = (1..state.adults).map { 21 } + state.children + state.infants,
            serviceClass = state.travelClass
        )
        dependencies.output(output)
    }

    abstract fun setupViews()
    abstract fun renderState(state: PickerState)
}
