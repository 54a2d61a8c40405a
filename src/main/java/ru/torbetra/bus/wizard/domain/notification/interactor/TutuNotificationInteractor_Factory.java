/*
 * Dagger Factory that builds a new TutuNotificationInteractor on each get(), taking the repository
 * from its Provider at that moment. create wraps a provider in a factory, while newInstance builds
 * an interactor directly from a repository already at hand.
 */
package ru.torbetra.bus.wizard.domain.notification.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.data.notification.repository.TutuBusOrderNotificationRepository;

public final class TutuNotificationInteractor_Factory implements Factory<TutuNotificationInteractor> {
  private final Provider<TutuBusOrderNotificationRepository> repositoryProvider;

  public TutuNotificationInteractor_Factory(
      Provider<TutuBusOrderNotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TutuNotificationInteractor get() {
    // The interactor is never cached here; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TutuNotificationInteractor_Factory create(
      Provider<TutuBusOrderNotificationRepository> repositoryProvider) {
    return new TutuNotificationInteractor_Factory(repositoryProvider);
  }

  public static TutuNotificationInteractor newInstance(
      TutuBusOrderNotificationRepository repository) {
    return new TutuNotificationInteractor(repository);
  }
}
