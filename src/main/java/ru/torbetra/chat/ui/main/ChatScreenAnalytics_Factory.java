/*
 * Dagger factory for ChatScreenAnalytics. Each get fetches an Analytics from its provider and
 * wraps it in a new ChatScreenAnalytics. newInstance does the same for callers that already hold
 * an Analytics.
 */
package ru.torbetra.chat.ui.main;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class ChatScreenAnalytics_Factory implements Factory<ChatScreenAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ChatScreenAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChatScreenAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ChatScreenAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ChatScreenAnalytics_Factory(analyticsProvider);
  }

  public static ChatScreenAnalytics newInstance(Analytics analytics) {
    return new ChatScreenAnalytics(analytics);
  }
}
