/*
 * Assembles ChatScreenDependencies, the bundle the chat screen needs. It covers the chat
 * interactor, screen IO, connection manager, system time, dispatchers, locale, solution config,
 * and three analytics inputs. Ten providers are captured at construction, and get() reads each one
 * once, in constructor order. The results go to newInstance, which calls the
 * ChatScreenDependencies constructor. create() wires the factory lazily from providers, while
 * newInstance() serves callers that already hold all ten objects.
 */
package ru.torbetra.messenger.presentation.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider;
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor;
import ru.torbetra.messenger.core.domain.repo.ConnectionManager;
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO;
import ru.torbetra.messenger.solution.MessengerSolutionConfig;

public final class ChatScreenDependencies_Factory implements Factory<ChatScreenDependencies> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until get() runs. This
   * lets the graph be wired before any of these objects exist.
   */
  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<ChatScreenIO> chatScreenIOProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<MessengerSolutionConfig> configProvider;

  private final Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

  private final Provider<MessengerAnalyticsScope> analyticsScopeProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  /**
   * Parameter order mirrors newInstance and the ChatScreenDependencies constructor. All ten types
   * differ, so a mismatched order would fail to compile rather than silently swap values.
   */
  public ChatScreenDependencies_Factory(Provider<ChatInteractor> chatInteractorProvider,
      Provider<ChatScreenIO> chatScreenIOProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocaleProvider> localeProvider, Provider<MessengerSolutionConfig> configProvider,
      Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider,
      Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    this.chatInteractorProvider = chatInteractorProvider;
    this.chatScreenIOProvider = chatScreenIOProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeProvider = localeProvider;
    this.configProvider = configProvider;
    this.userWayAnalyticsTrackerProvider = userWayAnalyticsTrackerProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.analyticParamsProvider = analyticParamsProvider;
  }

  @Override
  public ChatScreenDependencies get() {
    // Every provider is called on each get(), left to right, so any work done while building them
    // runs in that order. A new ChatScreenDependencies results each time, while the inner objects
    // are shared or not as their own providers decide.
    return newInstance(chatInteractorProvider.get(), chatScreenIOProvider.get(), connectionManagerProvider.get(), systemTimeProvider.get(), dispatchersProvider.get(), localeProvider.get(), configProvider.get(), userWayAnalyticsTrackerProvider.get(), analyticsScopeProvider.get(), analyticParamsProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when a component wires this factory from its
   * providers.
   */
  public static ChatScreenDependencies_Factory create(
      Provider<ChatInteractor> chatInteractorProvider, Provider<ChatScreenIO> chatScreenIOProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocaleProvider> localeProvider, Provider<MessengerSolutionConfig> configProvider,
      Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider,
      Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    return new ChatScreenDependencies_Factory(chatInteractorProvider, chatScreenIOProvider, connectionManagerProvider, systemTimeProvider, dispatchersProvider, localeProvider, configProvider, userWayAnalyticsTrackerProvider, analyticsScopeProvider, analyticParamsProvider);
  }

  /**
   * Plain constructor pass-through with no checks, so null arguments reach ChatScreenDependencies
   * unchanged.
   */
  public static ChatScreenDependencies newInstance(ChatInteractor chatInteractor,
      ChatScreenIO chatScreenIO, ConnectionManager connectionManager,
      SystemTimeProvider systemTimeProvider, DispatchersProvider dispatchersProvider,
      LocaleProvider localeProvider, MessengerSolutionConfig config,
      UserWayAnalyticsTracker userWayAnalyticsTracker,
      MessengerAnalyticsScope analyticsScope, AnalyticParamsProvider analyticParamsProvider) {
    return new ChatScreenDependencies(chatInteractor, chatScreenIO, connectionManager, systemTimeProvider, dispatchersProvider, localeProvider, config, userWayAnalyticsTracker, analyticsScope, analyticParamsProvider);
  }
}
