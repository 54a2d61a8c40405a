/*
 * Supplies InformersFeature.UiApi to the injection graph by delegating to
 * FeedSolutionCommonModule.provideInformersFeatureApi. The factory keeps the module plus providers
 * for Analytics and for the informers screen input/output. On each get, it pulls both values and
 * passes them to the module. The static provide method can be called on its own and rejects a null
 * result from the module.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import kotlin.Unit;

public final class FeedSolutionCommonModule_ProvideInformersFeatureApiFactory implements Factory<InformersFeature.UiApi> {
  private final FeedSolutionCommonModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The input type is Unit, so this screen input/output carries no input value, only
   * InformersFeatureOutput.
   */
  private final Provider<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> inputOutputProvider;

  public FeedSolutionCommonModule_ProvideInformersFeatureApiFactory(FeedSolutionCommonModule module, Provider<Analytics> analyticsProvider, Provider<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> inputOutputProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public InformersFeature.UiApi get() {
    // Nothing is cached here. Every call asks both providers again and reruns the module method,
    // so any reuse of one instance has to come from scoping outside this factory.
    return provideInformersFeatureApi(module, analyticsProvider.get(), inputOutputProvider.get());
  }

  /**
   * Gives the same result as the constructor, as a static entry point for building the graph.
   */
  public static FeedSolutionCommonModule_ProvideInformersFeatureApiFactory create(FeedSolutionCommonModule module, Provider<Analytics> analyticsProvider, Provider<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> inputOutputProvider) {
    return new FeedSolutionCommonModule_ProvideInformersFeatureApiFactory(module, analyticsProvider, inputOutputProvider);
  }

  public static InformersFeature.UiApi provideInformersFeatureApi(FeedSolutionCommonModule instance, Analytics analytics, SolutionScreenInputOutput<Unit, InformersFeatureOutput> inputOutput) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null UiApi.
    return Preconditions.checkNotNullFromProvides(instance.provideInformersFeatureApi(analytics, inputOutput));
  }
}
