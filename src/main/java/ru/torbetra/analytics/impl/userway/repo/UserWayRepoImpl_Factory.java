/*
 * Dagger Factory that builds UserWayRepoImpl from a RequestConsumer of OkHttp Response and a
 * DataEventRequestNetworkFormDataBuilder. get asks both Providers for a value on each call and
 * passes them to newInstance, so it returns a new repo every time, and any sharing of the
 * dependencies comes from the Providers. create wraps the Providers, and newInstance calls the
 * injected constructor directly with ready values.
 */
package ru.torbetra.analytics.impl.userway.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Response;

import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder;

public final class UserWayRepoImpl_Factory implements Factory<UserWayRepoImpl> {
  private final Provider<RequestConsumer<Response>> requestExecutorProvider;

  private final Provider<DataEventRequestNetworkFormDataBuilder> formDataBuilderProvider;

  public UserWayRepoImpl_Factory(Provider<RequestConsumer<Response>> requestExecutorProvider,
      Provider<DataEventRequestNetworkFormDataBuilder> formDataBuilderProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.formDataBuilderProvider = formDataBuilderProvider;
  }

  @Override
  public UserWayRepoImpl get() {
    // The Providers are read in constructor argument order: the request executor first, then the
    // form-data builder.
    return newInstance(requestExecutorProvider.get(), formDataBuilderProvider.get());
  }

  public static UserWayRepoImpl_Factory create(
      Provider<RequestConsumer<Response>> requestExecutorProvider,
      Provider<DataEventRequestNetworkFormDataBuilder> formDataBuilderProvider) {
    return new UserWayRepoImpl_Factory(requestExecutorProvider, formDataBuilderProvider);
  }

  public static UserWayRepoImpl newInstance(RequestConsumer<Response> requestExecutor,
      DataEventRequestNetworkFormDataBuilder formDataBuilder) {
    return new UserWayRepoImpl(requestExecutor, formDataBuilder);
  }
}
