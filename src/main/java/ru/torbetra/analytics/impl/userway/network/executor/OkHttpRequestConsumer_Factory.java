/*
 * A Dagger Factory for OkHttpRequestConsumer. Each get asks both providers for a client and a
 * request producer and builds a new consumer from them, so whether those dependencies are shared
 * depends on how the providers themselves are scoped.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer;

public final class OkHttpRequestConsumer_Factory implements Factory<OkHttpRequestConsumer> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestProducer<Request>> requestBuilderProvider;

  public OkHttpRequestConsumer_Factory(Provider<OkHttpClient> clientProvider,
      Provider<RequestProducer<Request>> requestBuilderProvider) {
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public OkHttpRequestConsumer get() {
    return newInstance(clientProvider.get(), requestBuilderProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static OkHttpRequestConsumer_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<RequestProducer<Request>> requestBuilderProvider) {
    return new OkHttpRequestConsumer_Factory(clientProvider, requestBuilderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the consumer directly.
   */
  public static OkHttpRequestConsumer newInstance(OkHttpClient client,
      RequestProducer<Request> requestBuilder) {
    return new OkHttpRequestConsumer(client, requestBuilder);
  }
}
