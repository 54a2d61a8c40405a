/*
 * The hotel description screen: the description's title over all its paragraphs. A paragraph
 * with info opens that info on a tap, and the back button closes the screen through the flow.
 */
package ru.torbetra.feed.details.hotels.presentation.description.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraph
import ru.torbetra.feed.details.hotels.presentation.description.DaggerHotelDescriptionScreenComponent
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenConfig
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.description.model.HotelDescriptionViewModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.text.Text

/**
 * The dependencies come through the constructor, so whatever creates this fragment must pass them
 * in. Android's default re-creation, which uses a no-argument constructor, cannot build it.
 */
class HotelDescriptionFragment(
    private val dependencies: HotelDescriptionScreenDependencies,
) : Fragment() {

    /**
     * Built on first access, from the main thread only, so no locking is used. ViewModelProvider
     * keeps the view model across configuration changes, so the component and the state are built
     * only when the store has no view model yet.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        val config = requireArguments().getSerializable(ARG_CONFIG) as HotelDescriptionScreenConfig
        ViewModelProvider(
            this,
            viewModelFactory { DaggerHotelDescriptionScreenComponent.factory().build(config, dependencies).viewModel },
        )[HotelDescriptionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, that is in
            // onDestroyView, and not when the view is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    // Back presses go to the view model, which asks the flow to close the screen;
                    // the fragment never pops itself.
                    BackHandler(onBack = viewModel::onBackClick)
                    val state = viewModel.viewState
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The title is the list's first item, so it scrolls away together with the
                        // paragraphs.
                        item { Text(text = state.title.resolve()) }
                        items(state.paragraphs) { paragraph ->
                            val info = paragraph.info
                            HotelDescriptionParagraph(
                                model = paragraph.model,
                                modifier = if (info != null) Modifier.clickable { viewModel.onInfoClick(info) } else Modifier,
                            )
                        }
                    }
                }
            }
        }

    companion object {
        private const val ARG_CONFIG = "hotel_description_screen_config"

        /**
         * Stores the config under the same key and type that the viewModel lookup reads; if either
         * differs, the cast there fails.
         */
        fun createArgs(config: HotelDescriptionScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }
}
