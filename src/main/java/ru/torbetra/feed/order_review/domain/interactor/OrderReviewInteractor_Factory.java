/*
 * Supplies OrderReviewInteractor, which depends only on the OrderReviewRepo and
 * OrderReviewCreationUserInputHolder interfaces, not on their Impl classes. get resolves the repo
 * provider first, then the input holder provider, and passes both to newInstance. Which
 * implementations arrive is decided by how those interfaces are bound.
 */
package ru.torbetra.feed.order_review.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.domain.OrderReviewCreationUserInputHolder;
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo;

public final class OrderReviewInteractor_Factory implements Factory<OrderReviewInteractor> {
  private final Provider<OrderReviewRepo> orderReviewRepoProvider;

  private final Provider<OrderReviewCreationUserInputHolder> userInputHolderProvider;

  public OrderReviewInteractor_Factory(Provider<OrderReviewRepo> orderReviewRepoProvider,
      Provider<OrderReviewCreationUserInputHolder> userInputHolderProvider) {
    this.orderReviewRepoProvider = orderReviewRepoProvider;
    this.userInputHolderProvider = userInputHolderProvider;
  }

  @Override
  public OrderReviewInteractor get() {
    // Each call returns a new interactor. Whether it shares its input holder with other consumers
    // depends on how the holder provider is scoped.
    return newInstance(orderReviewRepoProvider.get(), userInputHolderProvider.get());
  }

  public static OrderReviewInteractor_Factory create(
      Provider<OrderReviewRepo> orderReviewRepoProvider,
      Provider<OrderReviewCreationUserInputHolder> userInputHolderProvider) {
    return new OrderReviewInteractor_Factory(orderReviewRepoProvider, userInputHolderProvider);
  }

  public static OrderReviewInteractor newInstance(OrderReviewRepo orderReviewRepo,
      OrderReviewCreationUserInputHolder userInputHolder) {
    return new OrderReviewInteractor(orderReviewRepo, userInputHolder);
  }
}
