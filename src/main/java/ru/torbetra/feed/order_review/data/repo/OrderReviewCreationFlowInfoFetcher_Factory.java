/*
 * Creates OrderReviewCreationFlowInfoFetcher objects for Dagger from an OrderReviewApi and an
 * OrderReviewCreationFlowInfoErrorParser, the same pair of inputs the creation sender factory
 * takes. The constructor only keeps the providers, and get resolves both and hands them to
 * newInstance. Callers that already hold ready objects can call newInstance directly to build a
 * fetcher outside the graph.
 */
package ru.torbetra.feed.order_review.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.data.api.OrderReviewApi;
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoErrorParser;

public final class OrderReviewCreationFlowInfoFetcher_Factory implements Factory<OrderReviewCreationFlowInfoFetcher> {
  private final Provider<OrderReviewApi> apiProvider;

  private final Provider<OrderReviewCreationFlowInfoErrorParser> errorParserProvider;

  public OrderReviewCreationFlowInfoFetcher_Factory(Provider<OrderReviewApi> apiProvider,
      Provider<OrderReviewCreationFlowInfoErrorParser> errorParserProvider) {
    this.apiProvider = apiProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public OrderReviewCreationFlowInfoFetcher get() {
    // Every call builds a new fetcher; nothing is cached in this factory.
    return newInstance(apiProvider.get(), errorParserProvider.get());
  }

  public static OrderReviewCreationFlowInfoFetcher_Factory create(
      Provider<OrderReviewApi> apiProvider,
      Provider<OrderReviewCreationFlowInfoErrorParser> errorParserProvider) {
    return new OrderReviewCreationFlowInfoFetcher_Factory(apiProvider, errorParserProvider);
  }

  public static OrderReviewCreationFlowInfoFetcher newInstance(OrderReviewApi api,
      OrderReviewCreationFlowInfoErrorParser errorParser) {
    return new OrderReviewCreationFlowInfoFetcher(api, errorParser);
  }
}
