/*
 * Builds OrderReviewCreationFlowInfoErrorParser objects for Dagger from a Json provider. Each get
 * asks the provider for a Json at that moment and passes it to a new parser, so whether parsers
 * share one Json depends on how the Json binding is scoped.
 */
package ru.torbetra.feed.order_review.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class OrderReviewCreationFlowInfoErrorParser_Factory implements Factory<OrderReviewCreationFlowInfoErrorParser> {
  private final Provider<Json> jsonProvider;

  public OrderReviewCreationFlowInfoErrorParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public OrderReviewCreationFlowInfoErrorParser get() {
    return newInstance(jsonProvider.get());
  }

  public static OrderReviewCreationFlowInfoErrorParser_Factory create(Provider<Json> jsonProvider) {
    return new OrderReviewCreationFlowInfoErrorParser_Factory(jsonProvider);
  }

  /**
   * Builds a parser directly from a Json the caller already holds, without going through a
   * provider.
   */
  public static OrderReviewCreationFlowInfoErrorParser newInstance(Json json) {
    return new OrderReviewCreationFlowInfoErrorParser(json);
  }
}
