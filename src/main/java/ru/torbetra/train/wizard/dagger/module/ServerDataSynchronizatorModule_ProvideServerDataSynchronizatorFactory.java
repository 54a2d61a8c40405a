/*
 * Supplies ServerDataSynchronizator instances to the dependency graph. It takes an RxSchedulers, a
 * TutuServiceHolder and a Prefs from their providers and hands them to
 * ServerDataSynchronizatorModule.provideServerDataSynchronizator. Requests run from get() into the
 * static provideServerDataSynchronizator helper, which callers that already hold the three values
 * can also use directly. The factory keeps no result, so every get() asks the module again.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;

public final class ServerDataSynchronizatorModule_ProvideServerDataSynchronizatorFactory implements Factory<ServerDataSynchronizator> {
  /**
   * Held so that every get() calls the provide method on the same module instance.
   */
  private final ServerDataSynchronizatorModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TutuServiceHolder> tutuServiceHolderProvider;

  private final Provider<Prefs> prefsProvider;

  public ServerDataSynchronizatorModule_ProvideServerDataSynchronizatorFactory(ServerDataSynchronizatorModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TutuServiceHolder> tutuServiceHolderProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.tutuServiceHolderProvider = tutuServiceHolderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ServerDataSynchronizator get() {
    // The providers are read on every call, in argument order with schedulers first, so whether
    // these dependencies are shared depends on the providers passed in.
    return provideServerDataSynchronizator(module, rxSchedulersProvider.get(), tutuServiceHolderProvider.get(), prefsProvider.get());
  }

  public static ServerDataSynchronizatorModule_ProvideServerDataSynchronizatorFactory create(
      ServerDataSynchronizatorModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TutuServiceHolder> tutuServiceHolderProvider, Provider<Prefs> prefsProvider) {
    return new ServerDataSynchronizatorModule_ProvideServerDataSynchronizatorFactory(module, rxSchedulersProvider, tutuServiceHolderProvider, prefsProvider);
  }

  public static ServerDataSynchronizator provideServerDataSynchronizator(ServerDataSynchronizatorModule instance,
      RxSchedulers rxSchedulers, TutuServiceHolder tutuServiceHolder, Prefs prefs) {
    // A null from the module method is rejected here with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideServerDataSynchronizator(rxSchedulers, tutuServiceHolder, prefs));
  }
}
