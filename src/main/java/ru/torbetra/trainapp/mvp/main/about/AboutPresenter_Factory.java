/*
 * Dagger factory that builds AboutPresenter from eight dependencies, each held as a Provider.
 * Generated components call create once with the providers and then call get whenever a presenter
 * is needed. newInstance is the single place that calls the presenter constructor, so get and any
 * direct caller with ready-made values construct it the same way. The argument order in get,
 * create and newInstance must match the AboutPresenter constructor.
 */
package ru.torbetra.trainapp.mvp.main.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition;

@SuppressWarnings("all")
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  /**
   * Each field keeps the Provider itself rather than a resolved value, so what a later get
   * receives depends on that provider's own scoping.
   */
  private final Provider<AboutContract.View> viewProvider;

  private final Provider<TutuServiceHolder> serviceHolderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AuthorizationManipulator> authManipulatorProvider;

  private final Provider<BduiProvider<TrainAboutBduiAreaPosition>> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider;

  /**
   * Only stores the providers; none is called here, so building the factory never creates a
   * dependency.
   */
  public AboutPresenter_Factory(Provider<AboutContract.View> viewProvider,
      Provider<TutuServiceHolder> serviceHolderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthorizationManipulator> authManipulatorProvider,
      Provider<BduiProvider<TrainAboutBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.serviceHolderProvider = serviceHolderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.authManipulatorProvider = authManipulatorProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.authDataProvider = authDataProvider;
    this.pushPreferencesDataSourceProvider = pushPreferencesDataSourceProvider;
  }

  /**
   * Calls every provider once per call, in constructor order, so an unscoped provider yields a new
   * object for each presenter built.
   */
  @Override
  public AboutPresenter get() {
    return newInstance(viewProvider.get(), serviceHolderProvider.get(), resourceManagerProvider.get(), authManipulatorProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get(), authDataProvider.get(), pushPreferencesDataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor, kept as the static entry point generated components use to
   * obtain this factory.
   */
  public static AboutPresenter_Factory create(Provider<AboutContract.View> viewProvider,
      Provider<TutuServiceHolder> serviceHolderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthorizationManipulator> authManipulatorProvider,
      Provider<BduiProvider<TrainAboutBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider) {
    return new AboutPresenter_Factory(viewProvider, serviceHolderProvider, resourceManagerProvider, authManipulatorProvider, bduiProvider, bduiSolutionIOProvider, authDataProvider, pushPreferencesDataSourceProvider);
  }

  /**
   * Lets callers that already hold the eight values build a presenter without going through
   * providers; it performs no null checks of its own.
   */
  public static AboutPresenter newInstance(AboutContract.View view,
      TutuServiceHolder serviceHolder, ResourceManager resourceManager,
      AuthorizationManipulator authManipulator,
      BduiProvider<TrainAboutBduiAreaPosition> bduiProvider, BduiSolutionIO bduiSolutionIO,
      AuthDataProvider authDataProvider, PushPreferencesDataSource pushPreferencesDataSource) {
    return new AboutPresenter(view, serviceHolder, resourceManager, authManipulator, bduiProvider, bduiSolutionIO, authDataProvider, pushPreferencesDataSource);
  }
}
