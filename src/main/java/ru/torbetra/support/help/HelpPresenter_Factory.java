/*
 * Builds HelpPresenter from nine providers: the view, repo, analytics, chat notifications, screen
 * config, config storage, the two IO objects and dispatchers. DaggerHelpComponent passes its
 * adapters and cached providers to create and wraps the result in DoubleCheck, so get() runs once
 * per component there. On that call get() resolves every provider in constructor order, which may
 * first build the repo, the help analytics and shared preferences. newInstance performs the same
 * construction without providers.
 */
package ru.torbetra.support.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor;
import ru.torbetra.support.solution.SupportSolutionIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<HelpView> viewProvider;

  // The field is typed as HelpRepo, but the component passes a HelpRepoImpl provider through a raw
  // cast. The value returned by get() is checked against HelpRepo only at the call in get(), where
  // a mismatch would throw ClassCastException.
  private final Provider<HelpRepo> repoProvider;

  private final Provider<HelpAnalytics> analyticsProvider;

  private final Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider;

  private final Provider<HelpScreenConfig> configProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  // screenIOProvider and solutionIOProvider have different types, HelpScreenIO and
  // SupportSolutionIO, and fill separate constructor slots.
  private final Provider<HelpScreenIO> screenIOProvider;

  private final Provider<SupportSolutionIO> solutionIOProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public HelpPresenter_Factory(Provider<HelpView> viewProvider, Provider<HelpRepo> repoProvider,
      Provider<HelpAnalytics> analyticsProvider,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<HelpScreenConfig> configProvider, Provider<ConfigStorage> configStorageProvider,
      Provider<HelpScreenIO> screenIOProvider,
      Provider<SupportSolutionIO> solutionIOProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.chatNotificationsInteractorProvider = chatNotificationsInteractorProvider;
    this.configProvider = configProvider;
    this.configStorageProvider = configStorageProvider;
    this.screenIOProvider = screenIOProvider;
    this.solutionIOProvider = solutionIOProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HelpPresenter get() {
    // Providers resolve left to right. If one throws, for example on a null from
    // HelpFragmentDependencies, the later ones are not resolved and no presenter is created.
    return newInstance(viewProvider.get(), repoProvider.get(), analyticsProvider.get(), chatNotificationsInteractorProvider.get(), configProvider.get(), configStorageProvider.get(), screenIOProvider.get(), solutionIOProvider.get(), dispatchersProvider.get());
  }

  public static HelpPresenter_Factory create(Provider<HelpView> viewProvider,
      Provider<HelpRepo> repoProvider, Provider<HelpAnalytics> analyticsProvider,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<HelpScreenConfig> configProvider, Provider<ConfigStorage> configStorageProvider,
      Provider<HelpScreenIO> screenIOProvider, Provider<SupportSolutionIO> solutionIOProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new HelpPresenter_Factory(viewProvider, repoProvider, analyticsProvider, chatNotificationsInteractorProvider, configProvider, configStorageProvider, screenIOProvider, solutionIOProvider, dispatchersProvider);
  }

  public static HelpPresenter newInstance(HelpView view, HelpRepo repo, HelpAnalytics analytics,
      ChatNotificationsInteractor chatNotificationsInteractor, HelpScreenConfig config,
      ConfigStorage configStorage, HelpScreenIO screenIO, SupportSolutionIO solutionIO,
      DispatchersProvider dispatchersProvider) {
    // The arguments go straight to the constructor in the same order, and each call creates a new
    // HelpPresenter.
    return new HelpPresenter(view, repo, analytics, chatNotificationsInteractor, config, configStorage, screenIO, solutionIO, dispatchersProvider);
  }
}
