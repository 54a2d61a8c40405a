/*
 * Dagger factory for ServerDataSynchronizator that holds one provider per constructor argument.
 * get() pulls a fresh value from each provider and passes them to newInstance, so every call
 * constructs a new synchronizator. Reusing a single instance depends on whoever calls get().
 */
package ru.torbetra.train.wizard.model.server;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.RxSchedulers;

public final class ServerDataSynchronizator_Factory implements Factory<ServerDataSynchronizator> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TutuServiceHolder> tutuServiceHolderProvider;

  private final Provider<Prefs> prefsProvider;

  public ServerDataSynchronizator_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TutuServiceHolder> tutuServiceHolderProvider, Provider<Prefs> prefsProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.tutuServiceHolderProvider = tutuServiceHolderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ServerDataSynchronizator get() {
    // Providers are read in constructor order: schedulers, then service holder, then prefs.
    return newInstance(rxSchedulersProvider.get(), tutuServiceHolderProvider.get(), prefsProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is shared here.
   */
  public static ServerDataSynchronizator_Factory create(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TutuServiceHolder> tutuServiceHolderProvider, Provider<Prefs> prefsProvider) {
    return new ServerDataSynchronizator_Factory(rxSchedulersProvider, tutuServiceHolderProvider, prefsProvider);
  }

  public static ServerDataSynchronizator newInstance(RxSchedulers rxSchedulers,
      TutuServiceHolder tutuServiceHolder, Prefs prefs) {
    return new ServerDataSynchronizator(rxSchedulers, tutuServiceHolder, prefs);
  }
}
