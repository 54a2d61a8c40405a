/*
 * Supplies ChatDomainReducer instances whose only dependency is an AnalyticParamsProvider. That
 * dependency is resolved from the stored provider on each get call and passed through newInstance
 * to the constructor.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider;

public final class ChatDomainReducer_Factory implements Factory<ChatDomainReducer> {
  /**
   * Despite the name, this holds a Dagger Provider that wraps the AnalyticParamsProvider, not the
   * params provider itself.
   */
  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  public ChatDomainReducer_Factory(Provider<AnalyticParamsProvider> analyticParamsProvider) {
    this.analyticParamsProvider = analyticParamsProvider;
  }

  @Override
  public ChatDomainReducer get() {
    return newInstance(analyticParamsProvider.get());
  }

  public static ChatDomainReducer_Factory create(
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    return new ChatDomainReducer_Factory(analyticParamsProvider);
  }

  public static ChatDomainReducer newInstance(AnalyticParamsProvider analyticParamsProvider) {
    return new ChatDomainReducer(analyticParamsProvider);
  }
}
