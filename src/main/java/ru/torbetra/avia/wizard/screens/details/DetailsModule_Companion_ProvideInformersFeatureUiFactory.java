/*
 * Supplies InformersFeature.UiApi from an Analytics instance and an output handler by delegating
 * to DetailsModule.Companion.provideInformersFeatureUi. Both providers are resolved on every
 * get().
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class DetailsModule_Companion_ProvideInformersFeatureUiFactory implements Factory<InformersFeature.UiApi> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * From Java, a Kotlin function of type (InformersFeatureOutput) -> Unit appears as Function1.
   * The graph must bind exactly this generic type for the lookup to match.
   */
  private final Provider<Function1<InformersFeatureOutput, Unit>> outputHandlerProvider;

  public DetailsModule_Companion_ProvideInformersFeatureUiFactory(
      Provider<Analytics> analyticsProvider,
      Provider<Function1<InformersFeatureOutput, Unit>> outputHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public InformersFeature.UiApi get() {
    return provideInformersFeatureUi(analyticsProvider.get(), outputHandlerProvider.get());
  }

  public static DetailsModule_Companion_ProvideInformersFeatureUiFactory create(
      Provider<Analytics> analyticsProvider,
      Provider<Function1<InformersFeatureOutput, Unit>> outputHandlerProvider) {
    return new DetailsModule_Companion_ProvideInformersFeatureUiFactory(analyticsProvider, outputHandlerProvider);
  }

  public static InformersFeature.UiApi provideInformersFeatureUi(Analytics analytics,
      Function1<InformersFeatureOutput, Unit> outputHandler) {
    // A null UiApi from the module method fails here with a NullPointerException instead of being
    // injected into the fragment.
    return Preconditions.checkNotNullFromProvides(DetailsModule.Companion.provideInformersFeatureUi(analytics, outputHandler));
  }
}
