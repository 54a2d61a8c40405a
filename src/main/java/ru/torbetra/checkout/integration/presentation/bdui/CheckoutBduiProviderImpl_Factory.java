/*
 * Constructs CheckoutBduiProviderImpl from seven dependencies: an Android Context, the
 * OfferPackParams, a BduiSolutionConfig and BduiSolutionDependencies, a BduiRepo, and the checkout
 * component position mapper and component ID builder. Each dependency arrives through its own
 * Provider, stored once at construction. Every get resolves all seven providers and passes the
 * results to newInstance, which calls the constructor in the same order. The position mapper and
 * ID builder are the types built by the no-argument factories in this package group.
 */
package ru.torbetra.checkout.integration.presentation.bdui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams;
import ru.torbetra.checkout.integration.domain.builder.CheckoutBduiComponentIdBuilder;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutBduiComponentPositionMapper;

public final class CheckoutBduiProviderImpl_Factory implements Factory<CheckoutBduiProviderImpl> {
  /**
   * The kind of Context supplied is decided by whoever binds this provider; the factory only
   * forwards it.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get, so if this provider returns different values over time, each new
   * CheckoutBduiProviderImpl receives the value current at that call.
   */
  private final Provider<OfferPackParams> offerPackParamsProvider;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  private final Provider<CheckoutBduiComponentPositionMapper> componentPositionMapperProvider;

  private final Provider<CheckoutBduiComponentIdBuilder> componentIdBuilderProvider;

  public CheckoutBduiProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<OfferPackParams> offerPackParamsProvider,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider,
      Provider<CheckoutBduiComponentPositionMapper> componentPositionMapperProvider,
      Provider<CheckoutBduiComponentIdBuilder> componentIdBuilderProvider) {
    this.contextProvider = contextProvider;
    this.offerPackParamsProvider = offerPackParamsProvider;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
    this.componentPositionMapperProvider = componentPositionMapperProvider;
    this.componentIdBuilderProvider = componentIdBuilderProvider;
  }

  @Override
  public CheckoutBduiProviderImpl get() {
    // Arguments must follow the constructor's parameter order; all seven types differ, so swapping
    // two would fail to compile rather than silently mix up values.
    return newInstance(contextProvider.get(), offerPackParamsProvider.get(), bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get(), componentPositionMapperProvider.get(), componentIdBuilderProvider.get());
  }

  /**
   * Returns a new factory per call, since it holds seven providers, unlike the single shared
   * instance used by the no-argument factories.
   */
  public static CheckoutBduiProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<OfferPackParams> offerPackParamsProvider,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider,
      Provider<CheckoutBduiComponentPositionMapper> componentPositionMapperProvider,
      Provider<CheckoutBduiComponentIdBuilder> componentIdBuilderProvider) {
    return new CheckoutBduiProviderImpl_Factory(contextProvider, offerPackParamsProvider, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider, componentPositionMapperProvider, componentIdBuilderProvider);
  }

  /**
   * Direct constructor route for callers that already hold all seven objects, skipping provider
   * resolution.
   */
  public static CheckoutBduiProviderImpl newInstance(Context context, OfferPackParams offerPackParams,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies,
      BduiRepo bduiRepo, CheckoutBduiComponentPositionMapper componentPositionMapper,
      CheckoutBduiComponentIdBuilder componentIdBuilder) {
    return new CheckoutBduiProviderImpl(context, offerPackParams, bduiSolutionConfig, bduiSolutionDependencies, bduiRepo, componentPositionMapper, componentIdBuilder);
  }
}
