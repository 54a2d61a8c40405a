/*
 * Supplies OrdersCheckService with its NotificationInteractor. injectMembers pulls an instance
 * from the provider on every call and writes it straight into the service's field.
 */
package ru.torbetra.bus.wizard.presentation.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.domain.notification.interactor.NotificationInteractor;

public final class OrdersCheckService_MembersInjector implements MembersInjector<OrdersCheckService> {
  private final Provider<NotificationInteractor> interactorProvider;

  public OrdersCheckService_MembersInjector(Provider<NotificationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrdersCheckService> create(
      Provider<NotificationInteractor> interactorProvider) {
    return new OrdersCheckService_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OrdersCheckService instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      OrdersCheckService instance, NotificationInteractor interactor) {
    // This direct field assignment is why interactor is not private in OrdersCheckService and why
    // both classes share a package.
    instance.interactor = interactor;
  }
}
