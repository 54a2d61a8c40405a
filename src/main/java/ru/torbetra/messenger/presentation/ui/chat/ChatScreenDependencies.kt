/*
 * Gathers solution-level services into one injectable object that ChatComponent takes as its
 * component dependency; Dagger treats each public val getter as a provision method, so the chat
 * screen graph can inject these types without declaring them again.
 */
package ru.torbetra.messenger.presentation.ui.chat

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor
import ru.torbetra.messenger.core.domain.repo.ConnectionManager
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO
import ru.torbetra.messenger.solution.MessengerSolutionConfig

/**
 * Solution scope lets every chat screen component created with this object share the same service
 * instances instead of getting its own copies.
 */
@SolutionScope
class ChatScreenDependencies @Inject constructor(
    val chatInteractor: ChatInteractor,
    val chatScreenIO: ChatScreenIO,
    val connectionManager: ConnectionManager,
    val systemTimeProvider: SystemTimeProvider,
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val config: MessengerSolutionConfig,
    val userWayAnalyticsTracker: UserWayAnalyticsTracker,
    val analyticsScope: MessengerAnalyticsScope,
    val analyticParamsProvider: AnalyticParamsProvider,
)
