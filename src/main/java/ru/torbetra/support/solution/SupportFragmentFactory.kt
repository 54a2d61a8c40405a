/*
 * Creates the support screens' fragments with their constructor dependencies, which the default
 * fragment factory cannot supply. Each dependency set is wrapped in Dagger Lazy, so it is built on
 * the first get and then cached by that Lazy. Any class name that is not matched falls back to the
 * reflection-based default of FragmentFactory.
 */
package ru.torbetra.support.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionStartedSource
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.support.chat.di.ChatContainerDependencies
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment
import ru.torbetra.support.faq.presentation.FaqFragment
import ru.torbetra.support.faq.presentation.models.FaqDependencies
import ru.torbetra.support.help.HelpFragment
import ru.torbetra.support.help.HelpFragmentDependencies

@SolutionScope
class SupportFragmentFactory @Inject constructor(
    private val faqDependencies: Lazy<FaqDependencies>,
    private val helpFragmentDependencies: Lazy<HelpFragmentDependencies>,
    private val chatContainerDependencies: Lazy<ChatContainerDependencies>
) : FragmentFactory() {

    /**
     * Matching compares exact fully qualified names, so a subclass of a listed fragment goes to
     * the default branch.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            ChatContainerDialogFragment::class.java.name -> {
                // Sets chat arguments right after construction: not read-only, SUPPORT as the
                // start source and no auth onboarding.
                ChatContainerDialogFragment(chatContainerDependencies.get()).also {
                    val args = ChatSolutionConfig(
                        isReadOnly = false,
                        startedSource = ChatSolutionStartedSource.SUPPORT,
                        authOnboardingConfig = null
                    )

                    it.arguments = ChatContainerDialogFragment.createArgs(args)
                }
            }

            HelpFragment::class.java.name -> {
                HelpFragment(helpFragmentDependencies.get())
            }

            FaqFragment::class.java.name -> {
                FaqFragment(faqDependencies.get())
            }

            else -> super.instantiate(classLoader, className)
        }
    }
}
