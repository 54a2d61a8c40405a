/*
 * Factory that builds the About screen presenter by resolving six dependencies from their
 * Providers and handing them to AboutModule.providesPresenter. Dagger calls create once with the
 * module and Providers, then get whenever a presenter is needed. The factory keeps no presenter
 * between calls, so each get runs the module method again. The BduiProvider and BduiSolutionIO
 * types it asks for match what the BduiAboutScreenModule factories produce.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition;
import ru.torbetra.trainapp.mvp.main.about.AboutContract;

public final class AboutModule_ProvidesPresenterFactory implements Factory<AboutContract.Presenter> {
  /**
   * Module instance whose providesPresenter does the actual construction; this factory only
   * gathers its arguments.
   */
  private final AboutModule module;

  private final Provider<TutuServiceHolder> serviceHolderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AuthorizationManipulator> authManipulatorProvider;

  /**
   * Typed with TrainAboutBduiAreaPosition, so only the About-screen variant of BduiProvider
   * satisfies this dependency.
   */
  private final Provider<BduiProvider<TrainAboutBduiAreaPosition>> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  public AboutModule_ProvidesPresenterFactory(
      AboutModule module,
      Provider<TutuServiceHolder> serviceHolderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthorizationManipulator> authManipulatorProvider,
      Provider<BduiProvider<TrainAboutBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<AuthDataProvider> authDataProvider) {
    this.module = module;
    this.serviceHolderProvider = serviceHolderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.authManipulatorProvider = authManipulatorProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public AboutContract.Presenter get() {
    return providesPresenter(
        module,
        serviceHolderProvider.get(),
        resourceManagerProvider.get(),
        authManipulatorProvider.get(),
        bduiProvider.get(),
        bduiSolutionIOProvider.get(),
        authDataProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the references and resolves
   * nothing yet.
   */
  public static AboutModule_ProvidesPresenterFactory create(
      AboutModule module,
      Provider<TutuServiceHolder> serviceHolderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthorizationManipulator> authManipulatorProvider,
      Provider<BduiProvider<TrainAboutBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<AuthDataProvider> authDataProvider) {
    return new AboutModule_ProvidesPresenterFactory(
        module,
        serviceHolderProvider,
        resourceManagerProvider,
        authManipulatorProvider,
        bduiProvider,
        bduiSolutionIOProvider,
        authDataProvider);
  }

  /**
   * Static path that skips the Providers: callers pass already-resolved instances and the module
   * method runs directly.
   */
  public static AboutContract.Presenter providesPresenter(
      AboutModule instance,
      TutuServiceHolder serviceHolder,
      ResourceManager resourceManager,
      AuthorizationManipulator authManipulator,
      BduiProvider<TrainAboutBduiAreaPosition> bduiProvider,
      BduiSolutionIO bduiSolutionIO,
      AuthDataProvider authDataProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, since the
    // binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPresenter(serviceHolder, resourceManager, authManipulator, bduiProvider, bduiSolutionIO,
            authDataProvider));
  }
}
