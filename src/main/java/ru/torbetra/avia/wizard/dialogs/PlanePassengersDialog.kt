/*
 * Bottom sheet that edits the adult, child and infant counts of a SearchParameters object. The
 * parameters come in as a serializable argument, or from saved state after recreation, and the
 * plus and minus buttons change their lists in place. Every change calls updateView, which
 * rewrites the labels and then re-enables the buttons. Done passes the edited object to the target
 * fragment, if it implements SearchParametersUpdateListener, and then dismisses.
 */
package ru.torbetra.avia.wizard.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.wizard.databinding.DialogPlanePassengersBinding
import ru.torbetra.avia.wizard.screens.details.SearchParametersUpdateListener

class PlanePassengersDialog : BottomSheetDialogFragment() {

    companion object {

        private const val PARAMS = "params"

        fun newInstance(parameters: SearchParameters) = PlanePassengersDialog().apply {
            arguments = Bundle().apply {
                putSerializable(PARAMS, parameters)
            }
        }
    }

    private var _binding: DialogPlanePassengersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    private lateinit var searchParams: SearchParameters
    private var listener: SearchParametersUpdateListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments so that edits survive recreation. newInstance always
        // sets arguments, so one of the two is present.
        val arguments = (savedInstanceState ?: arguments)!!

        searchParams = arguments.getSerializable(PARAMS) as SearchParameters
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPlanePassengersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        updateView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the current, possibly edited, parameters that onCreate reads back.
        outState.putSerializable(PARAMS, searchParams)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Taken from targetFragment, so the caller must set a target. Without one, Done only
        // dismisses.
        listener = targetFragment as? SearchParametersUpdateListener
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    private fun setupClickListeners() {
        binding.done.setOnClickListener {
            listener?.onSearchParametersUpdatedWithPassengers(searchParams)
            dismiss()
        }

        binding.adultMinus.setOnClickListener {
            // Removing an adult must still leave infants ≤ adults. For example, 2 adults and 2
            // infants give 1 adult, which is rejected with a snackbar.
            val newAdultsCount = searchParams.adultsCount - 1

            if (validateInfants(searchParams.infantsCount, newAdultsCount)) {
                // Drops the last entry of the list. If the list is null, nothing changes, but the
                // view is still refreshed.
                searchParams.adults?.removeAt(searchParams.adultsCount - 1)
                updateView()
            }
        }

        binding.adultPlus.setOnClickListener {
            val newAdultsCount = searchParams.adultsCount + 1

            if (validateInfants(searchParams.infantsCount, newAdultsCount)) {
                searchParams.adults?.add(21)
                updateView()
            }
        }

        binding.childMinus.setOnClickListener {
            // No infant check is needed here. validateButtons disables this button when there are
            // no children.
            searchParams.children?.removeAt(searchParams.childrenCount - 1)
            updateView()
        }

        binding.childPlus.setOnClickListener {
            searchParams.children?.add(11)
            updateView()
        }

        binding.infantMinus.setOnClickListener {
            searchParams.infants?.removeAt(searchParams.infantsCount - 1)
            updateView()
        }

        binding.infantPlus.setOnClickListener {
            val newInfantsCount = searchParams.infantsCount + 1

            // With 1 adult and 1 infant, a new infant would make 2 > 1, so it is refused.
            if (validateInfants(newInfantsCount, searchParams.adultsCount)) {
                searchParams.infants?.add(1)
                updateView()
            }
        }
    }

    private fun updateView() {
        binding.adultCount.text = resources.getQuantityString(
            R.plurals.adults,
            searchParams.adultsCount,
            searchParams.adultsCount
        )

        // A null list does not equal 0, so it goes to the plural branch rather than the "no
        // children" text.
        binding.childCount.text = if (searchParams.children?.size == 0) {
            resources.getString(ru.torbetra.avia.wizard.R.string.android_global_word_no_children)
        } else {
            resources.getQuantityString(
                R.plurals.children,
                searchParams.childrenCount,
                searchParams.childrenCount
            )
        }

        binding.infantCount.text = if (searchParams.infants?.size == 0) {
            resources.getString(ru.torbetra.avia.wizard.R.string.android_global_word_no_infants)
        } else {
            resources.getQuantityString(
                ru.torbetra.avia.wizard.R.plurals.infants,
                searchParams.infantsCount,
                searchParams.infantsCount
            )
        }

        validateButtons()
    }

    private fun validateInfants(infants: Int, adults: Int): Boolean {
        // Shows the alert as a side effect, so callers mutate the lists only when this returns
        // true.
        return if (infants > adults) {
            showInfantAlert()
            false
        } else {
            true
        }
    }

    private fun validateButtons() {
        // Keeps at least one adult, because the minus button is disabled at 1.
        binding.adultMinus.isEnabled = searchParams.adultsCount > 1
        binding.childMinus.isEnabled = searchParams.childrenCount > 0
        binding.infantMinus.isEnabled = searchParams.infantsCount > 0

        // Caps the total at 9 passengers. For example, 5 adults, 2 children and 2 infants make 9,
        // so all three plus buttons are disabled.
        val canAddPassenger = searchParams.adultsCount +
            searchParams.childrenCount +
            searchParams.infantsCount < 9

        listOf(binding.adultPlus, binding.childPlus, binding.infantPlus).forEach {
            it.isEnabled = canAddPassenger
        }
    }

    private fun showInfantAlert() {
        Snackbar.make(
            binding.coordinatorLayout,
            ru.torbetra.avia.wizard.R.string.common_search_passengers_not_enough_adults_for_infants_error,
            Snackbar.LENGTH_LONG
        ).apply {
            // Resolves a color resource against the dialog's current context.
            fun color(colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)

            view.setBackgroundColor(color(R.color.global_warning_background))
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                .setTextColor(color(ru.torbetra.design.core.R.color.black_burger))
        }.show()
    }
}
