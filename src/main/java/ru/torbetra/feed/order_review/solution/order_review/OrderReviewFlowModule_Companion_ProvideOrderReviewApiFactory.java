/*
 * Builds the OrderReviewApi for the flow from three inputs: an OkHttpClient, a ServerTypeProvider
 * and a Json instance, all passed to the module's companion method. ProvideOkHttpClientFactory and
 * ProvideJsonFactory in this package produce values of the two matching types.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.order_review.data.api.OrderReviewApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class OrderReviewFlowModule_Companion_ProvideOrderReviewApiFactory implements Factory<OrderReviewApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<Json> jsonProvider;

  public OrderReviewFlowModule_Companion_ProvideOrderReviewApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider,
      Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public OrderReviewApi get() {
    // Arguments are resolved in order: client, server type, then Json. Each get() builds the API
    // again, because nothing here keeps it.
    return provideOrderReviewApi(okHttpClientProvider.get(), serverTypeProvider.get(), jsonProvider.get());
  }

  public static OrderReviewFlowModule_Companion_ProvideOrderReviewApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider,
      Provider<Json> jsonProvider) {
    return new OrderReviewFlowModule_Companion_ProvideOrderReviewApiFactory(okHttpClientProvider, serverTypeProvider, jsonProvider);
  }

  public static OrderReviewApi provideOrderReviewApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider, Json json) {
    // A null from the module method becomes a NullPointerException here, so no caller holds a null
    // API.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideOrderReviewApi(okHttpClient, serverTypeProvider, json));
  }
}
