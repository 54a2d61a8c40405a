/*
 * Shows the seat map screen inside a bottom sheet dialog. A caller puts the Bundle from createArgs
 * on the fragment as its arguments, and that Bundle holds every screen input as one config object.
 * On first use, the fragment reads the config back and, with the constructor dependencies, builds
 * the view model through the generated component. Compose renders the screen with that view model,
 * the sheet is forced fully open once the view exists, and every dismissal reports a close event
 * to the view model.
 */
package ru.torbetra.avia.seat.selection.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenConfig
import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenDependencies
import ru.torbetra.avia.seat.selection.di.avia_seat_selection.DaggerAviaSeatSelectionScreenComponent
import ru.torbetra.avia.seat.selection.presentation.compose.AviaSeatSelectionScreen
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.helper.viewModelFactory
import kotlin.LazyThreadSafetyMode

/**
 * Фрагмент для отображения окна с картой мест
 */
public class AviaSeatSelectionBottomSheetFragment(
    /**
     * Зависимости экрана
     */
    dependencies: AviaSeatSelectionScreenDependencies,
) : BottomSheetDialogFragment() {

    /**
     * Конфигурация для экрана
     */
    private val config: AviaSeatSelectionScreenConfig by lazy {
        // requireArguments throws if no arguments were set, so createArgs must be applied before
        // the view model is first needed.
        val bundleConfig = requireArguments().getSerializable(ARG_CONFIG)

        // A value under this key that is not a config makes this cast throw.
        bundleConfig as AviaSeatSelectionScreenConfig
    }

    /**
     * No lock is taken because every shown access happens in lifecycle callbacks or in
     * composition.
     */
    private val viewModel: AviaSeatSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider runs the factory lambda only when the fragment's store holds no
        // instance yet, so the component and config are built once per store.
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerAviaSeatSelectionScreenComponent
                    .factory()
                    .create(config, dependencies)
                    .viewModel
            },
        )[AviaSeatSelectionViewModel::class.java]
    }

    /**
     * BottomSheetBehavior с типом FrameLayout
     */
    private val bottomSheet: BottomSheetBehavior<FrameLayout>
        get() = (requireDialog() as BottomSheetDialog).behavior

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle, which matches the fragment's
        // view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            TutuTheme {
                // Closing from the screen uses dismissAllowingStateLoss, so it does not throw
                // after state has been saved.
                AviaSeatSelectionScreen(
                    viewModel = viewModel,
                    onCloseBottomSheetFragment = ::dismissAllowingStateLoss,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog exists by onViewCreated, so the getter's requireDialog succeeds here.
        with(bottomSheet) {
            // With collapse skipped, dragging down hides the sheet instead of stopping at a peek
            // height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal path, including back press, swipe and the screen's own
        // close.
        viewModel.sendOnCloseEvent()

        super.onDismiss(dialog)
    }

    override fun getTheme(): Int = R.style.AviaSeatBottomSheetDialogTheme

    public companion object {

        private const val ARG_CONFIG = "avia_seat_config"

        /**
         * The caller's voyagersPrices becomes the config's voyagerPrices field.
         */
        public fun createArgs(
            passengers: NonEmptyList<Passenger>,
            seatMap: SeatMap,
            voyagersPrices: NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>>,
            selectedSeats: List<SelectedSeat>,
            baseAnalyticParams: Map<String, AnalyticsParam>,
            userRoutes: Map<String, GeoInfo>,
        ): Bundle = bundleOf(
            ARG_CONFIG to AviaSeatSelectionScreenConfig(
                seatMap = seatMap,
                voyagersPrices = voyagersPrices,
                passengers = passengers,
                selectedSeats = selectedSeats,
                baseAnalyticParams = baseAnalyticParams,
                userRoutes = userRoutes,
            ),
        )
    }
}
