/*
 * Declares the Dagger component for the support solution, which is created from one
 * SupportDependencies instance through its factory and scoped with SolutionScope. Each property
 * exposes an object from the graph, either taken from the dependencies or built in
 * SupportSolutionModule. This gives code outside the graph the support flow, analytics, the HTTP
 * client, providers and the chat container dependencies.
 */
package ru.torbetra.support.solution

import dagger.Component

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.support.chat.di.ChatContainerDependencies
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor

@SolutionScope
@Component(
    modules = [SupportSolutionModule::class],
    dependencies = [SupportDependencies::class]
)
internal interface SupportComponent {

    /**
     * Dagger generates the implementation of this factory; create takes the single component
     * dependency, so it must be fully built before the component exists.
     */
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: SupportDependencies
        ): SupportComponent
    }

    val analytics: Analytics

    val flow: Solution.Flow<Unit, SupportSolutionOutput>

    val authDataProvider: AuthDataProvider

    val resourceManager: ResourceManager

    val fileManager: FileManager

    val dispatchersProvider: DispatchersProvider

    val httpClient: OkHttpClient

    val chatNotificationsInteractor: ChatNotificationsInteractor

    val serverTypeProvider: ServerTypeProvider

    val localeProvider: LocaleProvider

    val chatContainerDependencies: ChatContainerDependencies

}
