/*
 * Builds InformerInteractor objects for Dagger. The constructor only stores the two providers.
 * Each get() asks both providers for a current value and passes them to newInstance, which calls
 * the interactor's constructor.
 */
package ru.torbetra.avia.wizard.screens.details.informer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.feature.informers.InformersFeature;

public final class InformerInteractor_Factory implements Factory<InformerInteractor> {
  /**
   * This provider is queried on every get(), so whether the same CoreApi comes back each time is
   * decided by the provider, not by this factory.
   */
  private final Provider<InformersFeature.CoreApi> informersApiProvider;

  private final Provider<InformerRequestBuilder> informerRequestBuilderProvider;

  public InformerInteractor_Factory(Provider<InformersFeature.CoreApi> informersApiProvider,
      Provider<InformerRequestBuilder> informerRequestBuilderProvider) {
    this.informersApiProvider = informersApiProvider;
    this.informerRequestBuilderProvider = informerRequestBuilderProvider;
  }

  @Override
  public InformerInteractor get() {
    // Java evaluates arguments left to right, so the API provider is asked before the
    // request-builder provider. Every call returns a new interactor.
    return newInstance(informersApiProvider.get(), informerRequestBuilderProvider.get());
  }

  public static InformerInteractor_Factory create(
      Provider<InformersFeature.CoreApi> informersApiProvider,
      Provider<InformerRequestBuilder> informerRequestBuilderProvider) {
    return new InformerInteractor_Factory(informersApiProvider, informerRequestBuilderProvider);
  }

  public static InformerInteractor newInstance(InformersFeature.CoreApi informersApi,
      InformerRequestBuilder informerRequestBuilder) {
    return new InformerInteractor(informersApi, informerRequestBuilder);
  }
}
