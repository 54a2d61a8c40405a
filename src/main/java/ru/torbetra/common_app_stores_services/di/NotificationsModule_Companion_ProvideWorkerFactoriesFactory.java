/*
 * Dagger factory for NotificationsModule.provideWorkerFactories(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services.di;

import androidx.work.WorkerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Supplies the list of WorkManager worker factories, which the module builds from the push worker
 * factory.
 */
public final class NotificationsModule_Companion_ProvideWorkerFactoriesFactory implements Factory<List<WorkerFactory>> {
  private final Provider<WorkerFactory> pushWorkerFactoryProvider;

  /**
   * Keeps the provider unread until get().
   */
  public NotificationsModule_Companion_ProvideWorkerFactoriesFactory(Provider<WorkerFactory> pushWorkerFactoryProvider) {
    this.pushWorkerFactoryProvider = pushWorkerFactoryProvider;
  }

  @Override
  public List<WorkerFactory> get() {
    // On each get() the push worker factory is resolved again and the module builds the list anew.
    return provideWorkerFactories(pushWorkerFactoryProvider.get());
  }

  public static NotificationsModule_Companion_ProvideWorkerFactoriesFactory create(Provider<WorkerFactory> pushWorkerFactoryProvider) {
    // Creates a separate factory on each call.
    return new NotificationsModule_Companion_ProvideWorkerFactoriesFactory(pushWorkerFactoryProvider);
  }

  public static List<WorkerFactory> provideWorkerFactories(WorkerFactory pushWorkerFactory) {
    // The module's list is checked only for null, not for its contents.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideWorkerFactories(pushWorkerFactory));
  }
}
