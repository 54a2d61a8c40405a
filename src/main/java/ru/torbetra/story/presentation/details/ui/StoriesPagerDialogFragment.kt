/*
 * Shows a full-screen dialog that draws a stories pager with Compose and sends every user action
 * to a view model. The view model is built lazily through a Dagger component from a parcelable
 * config in the fragment arguments plus the constructor dependencies. The view state flow picks
 * which screen is drawn. The UI effect flow, collected from onViewCreated, turns a Close effect
 * into a fragment result and a dismissal. Close buttons and the back key both go through the view
 * model rather than dismissing the dialog directly, and onDismiss reports the dismissal back to
 * it.
 */
package ru.torbetra.story.presentation.details.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.KiteTheme
import ru.torbetra.story.R
import ru.torbetra.story.presentation.details.DaggerStoriesPagerComponent
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies
import ru.torbetra.story.presentation.details.model.StoriesPagerUiEffect
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel
import ru.torbetra.story.presentation.details.model.StoriesViewState
import ru.torbetra.story.solution.StoryDetailsConfig

internal class StoriesPagerDialogFragment(
    private val dependencies: StoriesPagerScreenDependencies,
) : DialogFragment() {

    /**
     * Read on first access, using the typed getParcelable on API 33 and above and the deprecated
     * untyped call below that. If the arguments are missing or hold no value under
     * ARG_FRAGMENT_CONFIG, requireNotNull throws IllegalArgumentException, so the arguments must
     * be set before the view model is first touched.
     */
    private val config: StoryDetailsConfig by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = arguments
        val storyConfig = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(ARG_FRAGMENT_CONFIG, StoryDetailsConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<StoryDetailsConfig>(ARG_FRAGMENT_CONFIG)
            }
        } else {
            null
        }
        requireNotNull(storyConfig)
    }

    /**
     * Built on first use, during composition or in onViewCreated, whichever comes first.
     * ViewModelProvider scoped to this fragment hands back the stored instance after a
     * configuration change, so a new Dagger component is only needed when no instance is stored
     * yet.
     */
    private val viewModel: StoriesPagerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelFactory {
            DaggerStoriesPagerComponent.factory()
                .create(config, dependencies)
                .viewModel
        }.let { factory -> ViewModelProvider(this, factory).get(StoriesPagerViewModel::class.java) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the style applies to the dialog being
        // built.
        setStyle(STYLE_NORMAL, R.style.StsnStoryDetailsStyle)
        return super.onCreateDialog(savedInstanceState).apply {
            // Lets the window draw behind the system bars; the inner Box padding keeps the content
            // clear of them.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle rather than to window
        // detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            KiteTheme(true) {
                // Loading is shown until the view model's state flow emits its first value.
                val stateValue by viewModel.getViewStateFlow().collectAsState(StoriesViewState.Loading)
                // remember keeps one lambda instance across recompositions, so child screens
                // always receive the same callback.
                val onAction: (SlideAction) -> Unit = remember {
                    { this@StoriesPagerDialogFragment.handleAction(it) }
                }
                // The outer Box paints the dark background over the whole window, including behind
                // the bars.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(KiteTheme.colors.backgroundStaticDark),
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .navigationBarsPadding()
                    ) {
                        // NotFound sends both of its callbacks to close. Success needs an explicit
                        // cast because a delegated property cannot be smart-cast.
                        when (stateValue) {
                            is StoriesViewState.Loading -> LoadingScreen { onAction(SlideAction.CloseClicked) }
                            is StoriesViewState.Error -> ServerErrorScreen(
                                { onAction(SlideAction.CloseClicked) },
                                { onAction(SlideAction.ReloadClicked) },
                            )
                            is StoriesViewState.Success -> StoriesContainer(stateValue as StoriesViewState.Success, onAction)
                            is StoriesViewState.NotFound -> NotFoundScreen(
                                { onAction(SlideAction.CloseClicked) },
                                { onAction(SlideAction.CloseClicked) },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The framework can no longer cancel the dialog itself, so every close must come through
        // the view model's Close effect.
        isCancelable = false
        // Collected only while the lifecycle is started. The empty result is set before dismiss so
        // that a listener on RESULT_KEY_FRAGMENT_CLOSE is told about the close.
        collectWhenStarted(viewModel.getUiEffectFlow(), this) { effect ->
            when (effect) {
                is StoriesPagerUiEffect.Close -> {
                    setFragmentResult(RESULT_KEY_FRAGMENT_CLOSE, Bundle())
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        // Only the key-up of back is consumed, so one press asks the view model to close exactly
        // once. Other keys return false and are handled normally.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                viewModel.onCloseClicked()
                true
            } else {
                false
            }
        }
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model hears about the dismissal before the base class tears the dialog down.
        viewModel.onDismissed()
        super.onDismiss(dialog)
    }

    /**
     * Maps each SlideAction onto exactly one view model call, passing positions, flags, buttons
     * and links through unchanged.
     */
    private fun handleAction(action: SlideAction) {
        when (action) {
            is SlideAction.ReloadClicked -> viewModel.onLoad()
            is SlideAction.CloseClicked -> viewModel.onCloseClicked()
            is SlideAction.StoryCloseClicked -> viewModel.onCloseClicked(action.contentPosition)
            is SlideAction.LikeClicked -> viewModel.onLikeClicked(action.contentPosition, action.isLiked)
            is SlideAction.ButtonClicked -> viewModel.onButtonClicked(action.contentPosition, action.button)
            is SlideAction.SlideShown -> viewModel.onSlideShown(action.contentPosition)
            is SlideAction.StoryOpened -> viewModel.onStoryOpened(action.storyPosition)
            is SlideAction.SlideShownUntilTheEndOfTime -> viewModel.onSlideShownUntilTheEndOfTime(action.contentPosition)
            is SlideAction.ImageErrorShown -> viewModel.onImageErrorShown()
            is SlideAction.SlotLinkClicked -> viewModel.onSlotLinkClicked(action.link)
        }
    }

    companion object {
        /**
         * Fragment result key used when the dialog closes; the bundle sent with it is always
         * empty.
         */
        const val RESULT_KEY_FRAGMENT_CLOSE = "result_key_fragment_close"
        const val ARG_FRAGMENT_CONFIG = "arg_fragment_config"
    }
}
