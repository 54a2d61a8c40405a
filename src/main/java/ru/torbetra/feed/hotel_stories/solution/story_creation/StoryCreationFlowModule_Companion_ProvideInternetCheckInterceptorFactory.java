/*
 * Builds the internet-check interceptor for Dagger from a ConnectivityManager. The factory keeps a
 * provider for the manager. Each get call pulls a manager from that provider and hands it to the
 * static provide method, which calls the module companion and rejects a null result.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class StoryCreationFlowModule_Companion_ProvideInternetCheckInterceptorFactory implements Factory<InternetCheckInterceptor> {
  /**
   * This provider is read on every get call rather than at construction, so the manager is looked
   * up only when an interceptor is requested.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public StoryCreationFlowModule_Companion_ProvideInternetCheckInterceptorFactory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetCheckInterceptor get() {
    return provideInternetCheckInterceptor(connectivityManagerProvider.get());
  }

  public static StoryCreationFlowModule_Companion_ProvideInternetCheckInterceptorFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new StoryCreationFlowModule_Companion_ProvideInternetCheckInterceptorFactory(connectivityManagerProvider);
  }

  public static InternetCheckInterceptor provideInternetCheckInterceptor(
      ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideInternetCheckInterceptor(connectivityManager));
  }
}
