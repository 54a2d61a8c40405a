/*
 * Builds CallContract.Presenter instances by reading Prefs, ServerDataSynchronizator,
 * ResourceManager and AuthDataProvider from their providers and passing them to
 * CallModule.providesPresenter. get() resolves the providers and delegates to the static
 * providesPresenter, which callers holding the values directly can also use; create() is a plain
 * constructor alias.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator;
import ru.torbetra.train.wizard.mvp.main.call.CallContract;

public final class CallModule_ProvidesPresenterFactory implements Factory<CallContract.Presenter> {
  private final CallModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ServerDataSynchronizator> synchronizatorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Named without the usual Provider suffix, yet it is a Provider<AuthDataProvider>; get() calls
   * .get() on it to obtain the actual AuthDataProvider.
   */
  private final Provider<AuthDataProvider> authDataProvider;

  public CallModule_ProvidesPresenterFactory(CallModule module, Provider<Prefs> prefsProvider,
      Provider<ServerDataSynchronizator> synchronizatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthDataProvider> authDataProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.synchronizatorProvider = synchronizatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public CallContract.Presenter get() {
    // Argument order must match CallModule.providesPresenter's parameters: prefs, synchronizator,
    // resource manager, then auth data; the providers are resolved anew on every call.
    return providesPresenter(module, prefsProvider.get(), synchronizatorProvider.get(), resourceManagerProvider.get(), authDataProvider.get());
  }

  public static CallModule_ProvidesPresenterFactory create(CallModule module,
      Provider<Prefs> prefsProvider, Provider<ServerDataSynchronizator> synchronizatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthDataProvider> authDataProvider) {
    return new CallModule_ProvidesPresenterFactory(module, prefsProvider, synchronizatorProvider, resourceManagerProvider, authDataProvider);
  }

  public static CallContract.Presenter providesPresenter(CallModule instance, Prefs prefs,
      ServerDataSynchronizator synchronizator, ResourceManager resourceManager,
      AuthDataProvider authDataProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(prefs, synchronizator, resourceManager, authDataProvider));
  }
}
