/*
 * Shows a floating bottom sheet about an occupied airline seat. The seat data travels in the
 * fragment arguments as one serializable config, and the Dagger component built from it and the
 * constructor dependencies supplies the view model that the Compose popup reads. Effects from the
 * view model are collected while the view is started and close the dialog, and any other
 * dismissal is reported back to the view model.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedConfig
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedDependencies
import ru.torbetra.checkout.di.avia_seat_occupied.DaggerAviaSeatOccupiedComponent
import ru.torbetra.checkout.ui.avia_seat_occupied.model.AviaSeatOccupiedViewModel
import ru.torbetra.checkout.ui.avia_seat_occupied.state.AviaSeatOccupiedUiEffect
import ru.torbetra.checkout.ui.base.view.BaseFloatingBottomSheetDialogFragment
import ru.torbetra.checkout.ui.base.widget.AviaSeatOccupiedPopup
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class AviaSeatOccupiedDialogFragment(
    dependencies: AviaSeatOccupiedDependencies
) : BaseFloatingBottomSheetDialogFragment() {

    companion object {
        private const val ARG_CONFIG = "avia_seat_occupied_config"
        /**
         * Builds the bundle the fragment needs as its arguments before it is shown; config reads
         * it back under ARG_CONFIG.
         */
        fun createArgs(
            unavailableSeats: Map<String, List<Seat.Hash>>,
            selectedSeats: List<SelectedSeat>
        ) = bundleOf(ARG_CONFIG to AviaSeatOccupiedConfig(unavailableSeats, selectedSeats))
    }

    /**
     * Read on first use; if arguments are absent or lack the key, the cast of null throws instead
     * of yielding null.
     */
    private val config by lazy {
        arguments?.getSerializable(ARG_CONFIG) as AviaSeatOccupiedConfig
    }

    /**
     * ViewModelProvider reuses a stored instance across configuration changes, so the Dagger
     * factory runs only when none exists yet.
     */
    private val viewModel: AviaSeatOccupiedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerAviaSeatOccupiedComponent.factory()
                    .create(config, dependencies)
                    .viewModel
            }
        )[AviaSeatOccupiedViewModel::class.java]
    }

    private var dismissedByEffect = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        TutuTheme {
            AviaSeatOccupiedPopup(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.effectFlow.collectWhenStarted(viewLifecycleOwner, ::renderEffect)
        // Dismissals not caused by a view model effect are reported to it through onOutsideClicked.
        dialog?.setOnDismissListener {
            if (!dismissedByEffect) viewModel.onOutsideClicked()
        }
    }

    /**
     * Allowing state loss lets the dismissal go through even after the state has been saved, where
     * a plain dismiss would throw.
     */
    private fun renderEffect(effect: AviaSeatOccupiedUiEffect) {
        when (effect) {
            is AviaSeatOccupiedUiEffect.OnDismissDialog -> {
                dismissedByEffect = true
                dismissAllowingStateLoss()
            }
        }
    }
}
