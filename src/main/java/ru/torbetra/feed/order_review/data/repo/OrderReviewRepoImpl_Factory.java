/*
 * Assembles OrderReviewRepoImpl from three collaborators: an OrderReviewCreationFlowInfoFetcher,
 * an OrderReviewCreationFlowInfoCreationSender and an OrderReviewCreationFlowInfoResponseMapper.
 * Each is held as a Provider and resolved only when get runs. Requesting a repo therefore pulls in
 * everything below it at that moment, such as the Json-backed error parser and the
 * ZonedDateTimeParser, rather than when the factory is created.
 */
package ru.torbetra.feed.order_review.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoResponseMapper;

public final class OrderReviewRepoImpl_Factory implements Factory<OrderReviewRepoImpl> {
  private final Provider<OrderReviewCreationFlowInfoFetcher> fetcherProvider;

  private final Provider<OrderReviewCreationFlowInfoCreationSender> senderProvider;

  private final Provider<OrderReviewCreationFlowInfoResponseMapper> orderReviewCreationFlowInfoResponseMapperProvider;

  public OrderReviewRepoImpl_Factory(Provider<OrderReviewCreationFlowInfoFetcher> fetcherProvider,
      Provider<OrderReviewCreationFlowInfoCreationSender> senderProvider,
      Provider<OrderReviewCreationFlowInfoResponseMapper> orderReviewCreationFlowInfoResponseMapperProvider) {
    this.fetcherProvider = fetcherProvider;
    this.senderProvider = senderProvider;
    this.orderReviewCreationFlowInfoResponseMapperProvider = orderReviewCreationFlowInfoResponseMapperProvider;
  }

  @Override
  public OrderReviewRepoImpl get() {
    // The order of these provider calls fixes the order in which the dependencies are built:
    // fetcher, then sender, then mapper. An exception from the fetcher's provider means the sender
    // and mapper are never requested.
    return newInstance(fetcherProvider.get(), senderProvider.get(), orderReviewCreationFlowInfoResponseMapperProvider.get());
  }

  public static OrderReviewRepoImpl_Factory create(
      Provider<OrderReviewCreationFlowInfoFetcher> fetcherProvider,
      Provider<OrderReviewCreationFlowInfoCreationSender> senderProvider,
      Provider<OrderReviewCreationFlowInfoResponseMapper> orderReviewCreationFlowInfoResponseMapperProvider) {
    return new OrderReviewRepoImpl_Factory(fetcherProvider, senderProvider, orderReviewCreationFlowInfoResponseMapperProvider);
  }

  public static OrderReviewRepoImpl newInstance(OrderReviewCreationFlowInfoFetcher fetcher,
      OrderReviewCreationFlowInfoCreationSender sender,
      OrderReviewCreationFlowInfoResponseMapper orderReviewCreationFlowInfoResponseMapper) {
    return new OrderReviewRepoImpl(fetcher, sender, orderReviewCreationFlowInfoResponseMapper);
  }
}
