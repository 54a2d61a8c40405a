/*
 * Assembles OrderReviewFlowCoordinator from five delegates, named for the mark, guests, text,
 * success and fail screens. Each delegate arrives through its own Provider, so none is built until
 * get() runs, and each delegate type is produced by a matching factory in the delegate package.
 * The constructor and create() only store providers; newInstance() does the construction and can
 * also be used when the delegates already exist.
 */
package ru.torbetra.feed.order_review.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewFailCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewGuestsCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewMarkCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewSuccessCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewTextCoordinatorDelegate;

public final class OrderReviewFlowCoordinator_Factory implements Factory<OrderReviewFlowCoordinator> {
  private final Provider<OrderReviewMarkCoordinatorDelegate> orderReviewMarkCoordinatorDelegateProvider;

  private final Provider<OrderReviewGuestsCoordinatorDelegate> orderReviewGuestsCoordinatorDelegateProvider;

  private final Provider<OrderReviewTextCoordinatorDelegate> orderReviewTextCoordinatorDelegateProvider;

  private final Provider<OrderReviewSuccessCoordinatorDelegate> orderReviewSuccessCoordinatorDelegateProvider;

  private final Provider<OrderReviewFailCoordinatorDelegate> orderReviewFailCoordinatorDelegateProvider;

  /**
   * The five providers must be given in this exact order; their types all differ, so a swap fails
   * to compile rather than wiring the wrong delegate.
   */
  public OrderReviewFlowCoordinator_Factory(
      Provider<OrderReviewMarkCoordinatorDelegate> orderReviewMarkCoordinatorDelegateProvider,
      Provider<OrderReviewGuestsCoordinatorDelegate> orderReviewGuestsCoordinatorDelegateProvider,
      Provider<OrderReviewTextCoordinatorDelegate> orderReviewTextCoordinatorDelegateProvider,
      Provider<OrderReviewSuccessCoordinatorDelegate> orderReviewSuccessCoordinatorDelegateProvider,
      Provider<OrderReviewFailCoordinatorDelegate> orderReviewFailCoordinatorDelegateProvider) {
    this.orderReviewMarkCoordinatorDelegateProvider = orderReviewMarkCoordinatorDelegateProvider;
    this.orderReviewGuestsCoordinatorDelegateProvider = orderReviewGuestsCoordinatorDelegateProvider;
    this.orderReviewTextCoordinatorDelegateProvider = orderReviewTextCoordinatorDelegateProvider;
    this.orderReviewSuccessCoordinatorDelegateProvider = orderReviewSuccessCoordinatorDelegateProvider;
    this.orderReviewFailCoordinatorDelegateProvider = orderReviewFailCoordinatorDelegateProvider;
  }

  @Override
  public OrderReviewFlowCoordinator get() {
    // Providers are resolved mark, guests, text, success, fail, matching Java's left-to-right
    // argument evaluation; if one throws, later ones are not asked and no coordinator is created.
    // A second call to get() repeats all five lookups and returns a separate coordinator.
    return newInstance(orderReviewMarkCoordinatorDelegateProvider.get(), orderReviewGuestsCoordinatorDelegateProvider.get(), orderReviewTextCoordinatorDelegateProvider.get(), orderReviewSuccessCoordinatorDelegateProvider.get(), orderReviewFailCoordinatorDelegateProvider.get());
  }

  /**
   * Static twin of the constructor, letting wiring code obtain the factory without calling new; it
   * performs no checks of its own.
   */
  public static OrderReviewFlowCoordinator_Factory create(
      Provider<OrderReviewMarkCoordinatorDelegate> orderReviewMarkCoordinatorDelegateProvider,
      Provider<OrderReviewGuestsCoordinatorDelegate> orderReviewGuestsCoordinatorDelegateProvider,
      Provider<OrderReviewTextCoordinatorDelegate> orderReviewTextCoordinatorDelegateProvider,
      Provider<OrderReviewSuccessCoordinatorDelegate> orderReviewSuccessCoordinatorDelegateProvider,
      Provider<OrderReviewFailCoordinatorDelegate> orderReviewFailCoordinatorDelegateProvider) {
    return new OrderReviewFlowCoordinator_Factory(orderReviewMarkCoordinatorDelegateProvider, orderReviewGuestsCoordinatorDelegateProvider, orderReviewTextCoordinatorDelegateProvider, orderReviewSuccessCoordinatorDelegateProvider, orderReviewFailCoordinatorDelegateProvider);
  }

  /**
   * Direct construction path that skips providers entirely, passing the delegates positionally in
   * the same mark, guests, text, success, fail order.
   */
  public static OrderReviewFlowCoordinator newInstance(
      OrderReviewMarkCoordinatorDelegate orderReviewMarkCoordinatorDelegate,
      OrderReviewGuestsCoordinatorDelegate orderReviewGuestsCoordinatorDelegate,
      OrderReviewTextCoordinatorDelegate orderReviewTextCoordinatorDelegate,
      OrderReviewSuccessCoordinatorDelegate orderReviewSuccessCoordinatorDelegate,
      OrderReviewFailCoordinatorDelegate orderReviewFailCoordinatorDelegate) {
    return new OrderReviewFlowCoordinator(orderReviewMarkCoordinatorDelegate, orderReviewGuestsCoordinatorDelegate, orderReviewTextCoordinatorDelegate, orderReviewSuccessCoordinatorDelegate, orderReviewFailCoordinatorDelegate);
  }
}
