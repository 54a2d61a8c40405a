/*
 * Builds a Dagger component from the host's dependencies and exposes the stories UI through it: a
 * Compose feed of previews and a dialog fragment with story details. The details dialog is
 * identified by its class name and gets its StoryDetailsConfig through a Bundle argument. It
 * reports closing through a fragment result under a fixed key, which showDetailsFlow listens for.
 */
package ru.torbetra.story.solution

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.torbetra.story.presentation.details.ui.StoriesPagerDialogFragment
import ru.torbetra.story.presentation.feed.ui.StoriesFeedScreen

class StoriesSolutionFactory(
    storiesSolutionDependencies: StoriesSolutionDependencies
) {

    companion object {
        val STORY_DETAILS_DIALOG_FRAGMENT: String
            get() = StoriesPagerDialogFragment::class.java.name
        val STORY_DETAILS_DIALOG_FRAGMENT_RESULT_KEY_CLOSE = "result_key_fragment_close"

        fun createDetailsFlowArgs(config: StoryDetailsConfig): Bundle {
            return bundleOf("arg_fragment_config" to config)
        }
    }

    private val solutionComponent: StoriesFlowSolutionComponent =
        DaggerStoriesFlowSolutionComponent.builder()
            .storiesSolutionDependencies(storiesSolutionDependencies)
            .build()


    @Composable
    fun StoriesPreviewsFlow(info: StoriesBduiInfo?, feed: String) {
        val currentHeight = remember { mutableIntStateOf(0) }
        val isHidden = remember { mutableStateOf(false) }

        // isHidden becomes true when the feed shrinks from a nonzero height to 0 (for example 120
        // then 0), but not when the first layout is 0. Once it is set, it stays true for this
        // composition, because the feed and its size callback are no longer composed.
        if (!isHidden.value) {
            StoriesFeedScreen(
                dependencies = solutionComponent.storiesFeedDependencies,
                info = info,
                feed = feed,
                modifier = Modifier.onSizeChanged { size ->
                    isHidden.value = currentHeight.intValue != 0 && size.height == 0
                    // The height is stored after the check, so the next change is compared with
                    // this one.
                    currentHeight.intValue = size.height
                }
            )
        }
    }

    fun isForDetailsFlow(className: String) = className == STORY_DETAILS_DIALOG_FRAGMENT

    /**
     * Функция для показа flow историй
     */
    fun showDetailsFlow(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        storyConfig: StoryDetailsConfig,
        onClose: (() -> Unit)? = null
    ) {
        // Showing a fragment after state is saved would throw, so the call is skipped silently and
        // onClose is not registered.
        if (fragmentManager.isStateSaved) return
        fragmentManager.setFragmentResultListener(
            STORY_DETAILS_DIALOG_FRAGMENT_RESULT_KEY_CLOSE,
            lifecycleOwner
        ) { _, _ ->
            onClose?.invoke()
        }
        val flow = makeDetailsFlow()
        flow.arguments = createDetailsFlowArgs(storyConfig)
        flow.show(fragmentManager, STORY_DETAILS_DIALOG_FRAGMENT)
    }

    fun makeDetailsFlow(): DialogFragment {
        return StoriesPagerDialogFragment(solutionComponent.storiesPagerScreenDependencies)
    }
}
