/*
 * Shows the hotel stories promo as a bottom sheet dialog whose content is a Compose screen. The
 * screen config travels in the fragment arguments as a Serializable. createArgs writes it, and it
 * is read back when the view model is first built through a Dagger component that also gets the
 * constructor dependencies. Start clicks go to the view model. Cancelling the dialog or collapsing
 * the sheet both report a close through the same view model.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.promo.DaggerHotelStoriesPromoScreenComponent
import ru.torbetra.feed.hotel_stories.presentation.promo.model.HotelStoriesPromoViewModel
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.addOnCollapsedListener
import ru.torbetra.foundation.solution.helper.viewModelFactory

class HotelStoriesPromoBottomSheetFragment(
    private val dependencies: HotelStoriesPromoScreenDependencies,
) : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_CONFIG = "hotel_stories_promo_screen_config"

        /**
         * Callers must set this bundle as the fragment's arguments; config() later reads the value
         * under the same key and fails if the entry is missing.
         */
        fun createArgs(config: HotelStoriesPromoScreenConfig): Bundle = bundleOf(
            ARG_CONFIG to config,
        )
    }

    /**
     * The view model is created on first access without locking, so it must be touched from the
     * main thread. The factory lambda runs only when ViewModelProvider holds no instance for this
     * fragment, so a retained view model keeps its original config.
     */
    private val viewModel: HotelStoriesPromoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                val config = requireArguments().config()
                DaggerHotelStoriesPromoScreenComponent.factory()
                    .build(config, dependencies)
                    .viewModel
            },
        )[HotelStoriesPromoViewModel::class.java]
    }

    /**
     * On Android 13 and later this uses the typed getSerializable; before that it uses the
     * deprecated untyped call with a safe cast. In both branches, an absent key or a value of
     * another type gives null, and the !! turns that into a NullPointerException.
     */
    private fun Bundle.config(): HotelStoriesPromoScreenConfig {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(
                ARG_CONFIG,
                HotelStoriesPromoScreenConfig::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            getSerializable(ARG_CONFIG) as? HotelStoriesPromoScreenConfig
        }!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The collapse listener is added from the show callback rather than right after creation,
        // so it is attached once the dialog is displayed.
        dialog.setOnShowListener {
            bottomSheetBehavior.addOnCollapsedListener {
                viewModel.onClose()
            }
        }
        return dialog
    }

    /**
     * Cancelling, for example by back press or a tap outside, reports a close alongside the
     * collapse path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                TutuTheme {
                    // Only the start click is wired here; closing comes from the dialog callbacks
                    // above.
                    HotelStoriesPromoScreen(
                        onContinueClick = viewModel::onStartClicked,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
