/*
 * Hosts the train tickets preorder Compose screen inside a fragment. The constructor supplies the
 * dependencies, and createArgs writes the config into the arguments Bundle. On first access, both
 * feed a Dagger component that builds the view model through ViewModelProvider. The Compose
 * content renders from that view model. A system back press emits a CloseScreen output in place of
 * the default navigation. Arguments must be set with createArgs before the view model is first
 * read.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.DaggerTrainTicketsPreorderScreenComponent
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

class TrainTicketsPreorderFragment(
    private val dependencies: TrainTicketsPreorderScreenDependencies
) : Fragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider runs this factory lambda only when no view model is stored for this
        // fragment, so the component and config are built once per view model lifetime rather than
        // on every fragment recreation.
        ViewModelProvider(this, viewModelFactory {
            DaggerTrainTicketsPreorderScreenComponent
                .factory()
                .build(
                    config = requireArguments().getConfig(),
                    dependencies = dependencies
                )
                .viewModel
        })[TrainTicketsPreorderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the content is
            // torn down and rebuilt along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    TrainTicketsPreorderScreen(
                        viewModel = viewModel,
                        modifier = Modifier.safeDrawingPadding()
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSystemBars(
            true,
            R.color.tutu_icecream,
            true,
            R.color.tutu_icecream
        )
        setupOnBackPressed()
    }

    private fun setupOnBackPressed() {
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // repeated onViewCreated calls do not stack callbacks; since it is enabled, it intercepts
        // every back press while the view is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dependencies.inputOutput.output(TrainTicketsPreorderScreenOutput.CloseScreen)
                }
            }
        )
    }

    companion object {

        private const val ARG_CONFIG = "train_tickets_preorder_config"

        fun createArgs(config: TrainTicketsPreorderScreenConfig): Bundle {
            return bundleOf(ARG_CONFIG to config)
        }

        private fun Bundle.getConfig(): TrainTicketsPreorderScreenConfig {
            // API 33 and above use the typed lookup; older versions use the untyped call with a
            // safe cast, which yields null on a wrong type.
            val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(
                    ARG_CONFIG,
                    TrainTicketsPreorderScreenConfig::class.java
                )
            } else {
                getSerializable(ARG_CONFIG) as? TrainTicketsPreorderScreenConfig
            }

            // Throws NullPointerException when the key is missing or holds another type, meaning
            // the arguments were not built with createArgs.
            return config!!
        }
    }
}
