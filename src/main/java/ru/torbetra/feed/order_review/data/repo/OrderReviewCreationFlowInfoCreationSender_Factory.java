/*
 * Assembles OrderReviewCreationFlowInfoCreationSender from an OrderReviewApi and an
 * OrderReviewCreationFlowInfoErrorParser. The constructor stores both providers untouched, and get
 * resolves them, api first and then the parser, and passes the pair to newInstance.
 * OrderReviewCreationFlowInfoFetcher_Factory takes the same two inputs, so senders and fetchers
 * work against one API type and one error parser type.
 */
package ru.torbetra.feed.order_review.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.data.api.OrderReviewApi;
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoErrorParser;

public final class OrderReviewCreationFlowInfoCreationSender_Factory implements Factory<OrderReviewCreationFlowInfoCreationSender> {
  private final Provider<OrderReviewApi> apiProvider;

  private final Provider<OrderReviewCreationFlowInfoErrorParser> errorParserProvider;

  public OrderReviewCreationFlowInfoCreationSender_Factory(Provider<OrderReviewApi> apiProvider,
      Provider<OrderReviewCreationFlowInfoErrorParser> errorParserProvider) {
    this.apiProvider = apiProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public OrderReviewCreationFlowInfoCreationSender get() {
    // Both providers are queried again on every call. If either returns a new object per call,
    // each sender gets its own copy of that dependency.
    return newInstance(apiProvider.get(), errorParserProvider.get());
  }

  public static OrderReviewCreationFlowInfoCreationSender_Factory create(
      Provider<OrderReviewApi> apiProvider,
      Provider<OrderReviewCreationFlowInfoErrorParser> errorParserProvider) {
    return new OrderReviewCreationFlowInfoCreationSender_Factory(apiProvider, errorParserProvider);
  }

  public static OrderReviewCreationFlowInfoCreationSender newInstance(OrderReviewApi api,
      OrderReviewCreationFlowInfoErrorParser errorParser) {
    return new OrderReviewCreationFlowInfoCreationSender(api, errorParser);
  }
}
