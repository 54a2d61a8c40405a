/*
 * Builds ChatAnalyticsHandler objects for Dagger. The factory holds two providers, and each get
 * call pulls a MessengerSolutionConfig and a ChatAnalytics from them and passes both to the
 * handler's constructor through newInstance.
 */
package ru.torbetra.messenger.presentation.ui.chat.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.chat.ChatAnalytics;
import ru.torbetra.messenger.solution.MessengerSolutionConfig;

public final class ChatAnalyticsHandler_Factory implements Factory<ChatAnalyticsHandler> {
  private final Provider<MessengerSolutionConfig> messengerSolutionConfigProvider;

  private final Provider<ChatAnalytics> analyticsProvider;

  public ChatAnalyticsHandler_Factory(
      Provider<MessengerSolutionConfig> messengerSolutionConfigProvider,
      Provider<ChatAnalytics> analyticsProvider) {
    this.messengerSolutionConfigProvider = messengerSolutionConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChatAnalyticsHandler get() {
    // Providers are read on every call, not at construction, so each handler receives whatever the
    // providers yield at that moment. The config is fetched before analytics, matching constructor
    // order.
    return newInstance(messengerSolutionConfigProvider.get(), analyticsProvider.get());
  }

  public static ChatAnalyticsHandler_Factory create(
      Provider<MessengerSolutionConfig> messengerSolutionConfigProvider,
      Provider<ChatAnalytics> analyticsProvider) {
    return new ChatAnalyticsHandler_Factory(messengerSolutionConfigProvider, analyticsProvider);
  }

  public static ChatAnalyticsHandler newInstance(MessengerSolutionConfig messengerSolutionConfig,
      ChatAnalytics analytics) {
    return new ChatAnalyticsHandler(messengerSolutionConfig, analytics);
  }
}
