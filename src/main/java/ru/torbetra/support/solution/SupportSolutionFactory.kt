/*
 * Builds the support screens: a help flow container and dialog fragments for chat and FAQ. All
 * three draw their dependencies from one Dagger component, created when the factory is
 * constructed. Each call returns a new fragment.
 */
package ru.torbetra.support.solution

import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionStartedSource
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment
import ru.torbetra.support.faq.presentation.FaqContainerDialogFragment
import ru.torbetra.support.faq.presentation.models.FaqDependencies

class SupportSolutionFactory(
    dependencies: SupportDependencies,
) {

    /**
     * Created once per factory instance, so solution-scoped objects are shared by every fragment
     * this factory makes.
     */
    private val component: SupportComponent = DaggerSupportComponent.factory().create(dependencies)

    /**
     * The lambda defers component.flow until the container invokes the flow factory.
     */
    fun makeHelpFlow() = SupportSolutionContainerFragment(
        flowFactory = Solution.FlowFactory { component.flow },
    )

    fun makeChatDialogFlow(
        fromDeeplink: Boolean = false,
        dismissCallback: () -> Unit = {}
    ) = ChatContainerDialogFragment(
        dependencies = component.chatContainerDependencies,
        dismissCallback = dismissCallback,
    ).apply {
        // The config is set as fragment arguments after construction. With fromDeeplink = true the
        // started source is DEEPLINK; otherwise it is SUPPORT. The chat is not read-only and no
        // auth onboarding is passed.
        arguments = ChatContainerDialogFragment.createArgs(
            ChatSolutionConfig(
                isReadOnly = false,
                startedSource = if (fromDeeplink) {
                    ChatSolutionStartedSource.DEEPLINK
                } else {
                    ChatSolutionStartedSource.SUPPORT
                },
                authOnboardingConfig = null
            )
        )
    }

    /**
     * The FAQ dialog gets a FaqDependencies assembled here from four component members.
     */
    fun makeFaqDialogFlow(
        dismissCallback: () -> Unit = {},
    ) = FaqContainerDialogFragment(
        dependencies = FaqDependencies(
            analytics = component.analytics,
            okHttpClient = component.httpClient,
            serverTypeProvider = component.serverTypeProvider,
            dispatchersProvider = component.dispatchersProvider,
        ),
        dismissCallback = dismissCallback
    )
}
