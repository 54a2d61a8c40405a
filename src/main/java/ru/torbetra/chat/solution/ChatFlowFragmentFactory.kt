/*
 * Builds the chat flow's fragments with constructor-injected dependencies instead of the default
 * no-argument reflection path. The fragment manager passes a class name to instantiate. That name
 * is matched against the five known screens, and the matching screen's dependency object is pulled
 * from a Dagger Lazy. Any other name falls back to the base FragmentFactory.
 */
package ru.torbetra.chat.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.chat.di.action.MessageActionScreenDependencies
import ru.torbetra.chat.di.main.ChatScreenDependencies
import ru.torbetra.chat.di.viewer.ImageViewerScreenDependencies
import ru.torbetra.chat.ui.action.MessageActionBottomSheetDialogFragment
import ru.torbetra.chat.ui.main.ChatFragment
import ru.torbetra.chat.ui.main.model.ChatScreenConfig
import ru.torbetra.chat.ui.onboarding.AuthOnboardingBottomSheetFragment
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDependencies
import ru.torbetra.chat.ui.reviews.ReviewsFragment
import ru.torbetra.chat.ui.reviews.ReviewsScreenDependencies
import ru.torbetra.chat.ui.viewer.ImageViewerFragment
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Each dependency is wrapped in a Dagger Lazy, so a screen's dependency graph is only created the
 * first time that screen is instantiated. Later get calls on the same Lazy return the same
 * instance.
 */
@SolutionScope
class ChatFlowFragmentFactory @Inject constructor(
    private val chatScreenDependencies: Lazy<ChatScreenDependencies>,
    private val chatScreenConfig: Lazy<ChatScreenConfig>,
    private val messageActionScreenDependencies: Lazy<MessageActionScreenDependencies>,
    private val imageViewerScreenDependencies: Lazy<ImageViewerScreenDependencies>,
    private val reviewsScreenDependencies: Lazy<ReviewsScreenDependencies>,
    private val authOnboardingDependencies: Lazy<AuthOnboardingDependencies>,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Names are compared against fully qualified class names computed from the class literals.
        // Moving or renaming a fragment class therefore keeps its branch matching.
        return when (className) {
            ChatFragment::class.java.name -> {
                ChatFragment(
                    dependencies = chatScreenDependencies.get(),
                    chatScreenConfig = chatScreenConfig.get(),
                )
            }

            MessageActionBottomSheetDialogFragment::class.java.name -> {
                MessageActionBottomSheetDialogFragment(
                    dependencies = messageActionScreenDependencies.get(),
                )
            }

            ImageViewerFragment::class.java.name -> {
                ImageViewerFragment(
                    dependencies = imageViewerScreenDependencies.get(),
                )
            }

            ReviewsFragment::class.java.name -> {
                ReviewsFragment(
                    screenDependencies = reviewsScreenDependencies.get(),
                )
            }

            AuthOnboardingBottomSheetFragment::class.java.name -> {
                AuthOnboardingBottomSheetFragment(
                    screenDependencies = authOnboardingDependencies.get(),
                )
            }

            else -> {
                // Unknown names go to the default factory, which needs the fragment to have a
                // public no-argument constructor.
                super.instantiate(classLoader, className)
            }
        }
    }
}
