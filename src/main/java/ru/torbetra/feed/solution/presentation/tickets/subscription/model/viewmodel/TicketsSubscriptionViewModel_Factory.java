/*
 * Supplies TicketsSubscriptionViewModel objects from seven providers, one for each constructor
 * parameter and in the same order: screen config, analytics, dispatchers provider, interactor,
 * screen input/output, view state builder and params builder. A component calls create() once with
 * its providers, then calls get() when it needs a view model. get() resolves every provider and
 * forwards the values to newInstance(), which calls the constructor. This factory caches nothing,
 * so having one view model per screen scope depends on the component wrapping it in a caching
 * provider. Without that, each get() builds a new view model, and each new view model starts its
 * own e-mail lookup in init.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.tickets.subscription.TicketsSubscriptionAnalytics;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput;
import ru.torbetra.feed.solution.domain.tickets.subscription.interactor.TicketsSubscriptionInteractor;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig;
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionViewStateBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionViewModel_Factory implements Factory<TicketsSubscriptionViewModel> {
  private final Provider<TicketsSubscriptionScreenConfig> configProvider;

  private final Provider<TicketsSubscriptionAnalytics> analyticsProvider;

  // Provider of the DispatchersProvider, which the view model passes to particularState for each
  // of its state flows.
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<TicketsSubscriptionInteractor> interactorProvider;

  // The screen's input/output; the view model emits its outputs through it, such as the request to
  // open the personal data page.
  private final Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider;

  private final Provider<TicketsSubscriptionViewStateBuilder> viewStateBuilderProvider;

  private final Provider<TicketsSubscriptionParamsBuilder> paramsBuilderProvider;

  public TicketsSubscriptionViewModel_Factory(
      Provider<TicketsSubscriptionScreenConfig> configProvider,
      Provider<TicketsSubscriptionAnalytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<TicketsSubscriptionInteractor> interactorProvider,
      Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider,
      Provider<TicketsSubscriptionViewStateBuilder> viewStateBuilderProvider,
      Provider<TicketsSubscriptionParamsBuilder> paramsBuilderProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.interactorProvider = interactorProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public TicketsSubscriptionViewModel get() {
    // Each call resolves all seven providers once, so it also takes fresh dependencies from any
    // provider that does not cache.
    return newInstance(configProvider.get(), analyticsProvider.get(), dispatchersProviderProvider.get(), interactorProvider.get(), inputOutputProvider.get(), viewStateBuilderProvider.get(), paramsBuilderProvider.get());
  }

  public static TicketsSubscriptionViewModel_Factory create(
      Provider<TicketsSubscriptionScreenConfig> configProvider,
      Provider<TicketsSubscriptionAnalytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<TicketsSubscriptionInteractor> interactorProvider,
      Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> inputOutputProvider,
      Provider<TicketsSubscriptionViewStateBuilder> viewStateBuilderProvider,
      Provider<TicketsSubscriptionParamsBuilder> paramsBuilderProvider) {
    return new TicketsSubscriptionViewModel_Factory(configProvider, analyticsProvider, dispatchersProviderProvider, interactorProvider, inputOutputProvider, viewStateBuilderProvider, paramsBuilderProvider);
  }

  // Builds the view model from ready objects without any provider. It only forwards them to the
  // constructor in its parameter order.
  public static TicketsSubscriptionViewModel newInstance(TicketsSubscriptionScreenConfig config,
      TicketsSubscriptionAnalytics analytics,
      DispatchersProvider dispatchersProvider,
      TicketsSubscriptionInteractor interactor,
      SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput> inputOutput,
      TicketsSubscriptionViewStateBuilder viewStateBuilder,
      TicketsSubscriptionParamsBuilder paramsBuilder) {
    return new TicketsSubscriptionViewModel(config, analytics, dispatchersProvider, interactor, inputOutput, viewStateBuilder, paramsBuilder);
  }
}
