/*
 * Shows the hotel-stories success screen as a Compose bottom sheet and reports how the user leaves
 * it to a view model. Callers put a HotelStoriesSuccessScreenConfig into the arguments through
 * createArgs, and both the lazily built view model and the composable read it back from there. The
 * view model comes from a Dagger component built from that config and the constructor
 * dependencies. It hears onClose from the close button, from collapsing the sheet and from
 * cancelling the dialog, while the add-another-story button reports onAddAnotherStoryClick
 * instead.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.success.DaggerHotelStoriesSuccessScreenComponent
import ru.torbetra.feed.hotel_stories.presentation.success.model.HotelStoriesSuccessViewModel
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.addOnCollapsedListener
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class HotelStoriesSuccessBottomSheetFragment(
    private val dependencies: HotelStoriesSuccessScreenDependencies
) : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_CONFIG = "hotel_stories_success_config"

        /**
         * The returned bundle must be set as this fragment's arguments before viewModel or
         * onCreateView is used, because requireConfig reads the config back under the same key.
         */
        fun createArgs(config: HotelStoriesSuccessScreenConfig): Bundle {
            return bundleOf(ARG_CONFIG to config)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     * The factory lambda, and with it requireConfig, runs only when ViewModelProvider holds no
     * stored instance for this fragment.
     */
    private val viewModel: HotelStoriesSuccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            val builder = DaggerHotelStoriesSuccessScreenComponent.factory()
            val config = requireConfig()
            builder.build(config, dependencies).viewModel
        }).get(HotelStoriesSuccessViewModel::class.java)
    }

    // Reads the screen config passed via createArgs; it must be present.
    private fun requireConfig(): HotelStoriesSuccessScreenConfig {
        val bundle = requireArguments()
        // From API 33 the typed getSerializable is used; older devices use the untyped call with a
        // safe cast, so a missing or mistyped value becomes null on both paths.
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_CONFIG, HotelStoriesSuccessScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_CONFIG) as? HotelStoriesSuccessScreenConfig
        }
        // A null config throws a NullPointerException here.
        return config!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Once the sheet is shown, collapsing it counts as closing the screen.
                bottomSheetBehavior.addOnCollapsedListener { viewModel.onClose() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    HotelStoriesSuccessScreen(
                        dependencies,
                        requireConfig(),
                        {
                            viewModel.onAddAnotherStoryClick()
                            dismiss()
                        },
                        {
                            // dismiss() does not trigger onCancel, so this path must report
                            // onClose itself.
                            viewModel.onClose()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs when the dialog is cancelled, for example by back press or an outside tap, rather than
     * by the buttons' dismiss calls.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onClose()
    }
}
