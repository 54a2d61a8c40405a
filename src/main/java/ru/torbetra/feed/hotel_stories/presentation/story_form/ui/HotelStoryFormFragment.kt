/*
 * Hosts the hotel story form as a Compose screen inside a Fragment and connects it to the
 * InAppStory SDK. The screen config comes from the arguments bundle that createArgs builds, and
 * onCreateView reads it back under the same key. The InAppStory manager is set up when the
 * fragment is created and again while the content composes, but only if no instance exists yet.
 * The editor callback opens the UGC editor with the data it receives. The back button emits Close
 * through the injected inputOutput.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.ugc.UGCInAppStoryManager
import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import timber.log.Timber

class HotelStoryFormFragment(
    private val dependencies: HotelStoryFormScreenDependencies
) : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInAppStoryManager()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it is rebuilt
            // each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    // This runs on every composition, which is harmless because
                    // initInAppStoryManager does nothing once an instance exists.
                    initInAppStoryManager()

                    val arguments = requireArguments()
                    // From API 33 the typed overload is used. Older versions use a safe cast,
                    // which yields null if the stored value has another type.
                    val config = if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getSerializable(ARG_CONFIG, HotelStoryFormScreenConfig::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments.getSerializable(ARG_CONFIG) as? HotelStoryFormScreenConfig
                    }

                    // The !! throws if the arguments were not built with createArgs or hold no
                    // config under ARG_CONFIG.
                    HotelStoryFormScreen(
                        config = config!!,
                        dependencies = dependencies,
                        onOpenEditor = { openEditor(it.value) },
                        modifier = Modifier
                            .fillMaxSize()
                            .background(TutuTheme.colors.icecream)
                            .safeDrawingPadding()
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bars use tutu_icecream, the same colour as the screen background set in the
        // modifier above.
        setupSystemBars(
            true,
            R.color.tutu_icecream,
            true,
            R.color.tutu_icecream
        )
        setupOnBackPressed()
    }

    private fun initInAppStoryManager() {
        runCatching {
            // The manager is built only when none exists. Any exception is logged as a warning and
            // not rethrown, so the form still appears.
            if (InAppStoryManager.getInstance() == null) {
                InAppStoryManager.Builder()
                    .userId(dependencies.advertisingIdProvider.getAdvertisingId())
                    .context(context)
                    .create()
            }
        }.exceptionOrNull()?.let {
            Timber.w(it)
        }
    }

    private fun openEditor(data: Map<String, String>) {
        UGCInAppStoryManager
            .openEditor(requireContext(), HashMap(data))
    }

    private fun setupOnBackPressed() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dependencies.inputOutput.output(HotelStoryFormScreenOutput.Close)
                }
            })
    }

    companion object {
        /**
         * This key is shared by createArgs and the read in onCreateView, so the two must stay in
         * step.
         */
        private const val ARG_CONFIG = "hotel_story_form_screen_config"

        fun createArgs(config: HotelStoryFormScreenConfig) = bundleOf(
            ARG_CONFIG to config
        )
    }
}
