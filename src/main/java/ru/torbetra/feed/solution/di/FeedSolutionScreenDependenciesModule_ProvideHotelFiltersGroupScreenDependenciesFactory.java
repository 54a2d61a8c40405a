/*
 * Builds HotelFiltersGroupScreenDependencies by pulling four collaborators from providers and
 * passing them to FeedSolutionScreenDependenciesModule. The factory stores only providers, not
 * values, so nothing is resolved until get() runs. get() resolves every provider, then hands the
 * instances to the static provide method, which calls the module and rejects a null result. The
 * module receives the A/B campaigns manager, the input/output channel, the hotel filters API and
 * the price formatter in that fixed order.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenDependencies;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionScreenDependenciesModule_ProvideHotelFiltersGroupScreenDependenciesFactory implements Factory<HotelFiltersGroupScreenDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * The channel is typed by the group screen's own input and output, so a channel meant for a
   * different screen cannot be bound here.
   */
  private final Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider;

  private final Provider<HotelsFeedCoreFiltersApi> hotelsFiltersApiProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public FeedSolutionScreenDependenciesModule_ProvideHotelFiltersGroupScreenDependenciesFactory(FeedSolutionScreenDependenciesModule module, Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider, Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider, Provider<HotelsFeedCoreFiltersApi> hotelsFiltersApiProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.module = module;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.hotelsFiltersApiProvider = hotelsFiltersApiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelFiltersGroupScreenDependencies get() {
    // Providers are resolved left to right on every call. If one throws, later providers are not
    // asked and the module is not called.
    return provideHotelFiltersGroupScreenDependencies(module, abCampaignsManagerProvider.get(), inputOutputProvider.get(), hotelsFiltersApiProvider.get(), priceFormatterProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, so a change to one must be made
   * to both.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideHotelFiltersGroupScreenDependenciesFactory create(FeedSolutionScreenDependenciesModule module, Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider, Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> inputOutputProvider, Provider<HotelsFeedCoreFiltersApi> hotelsFiltersApiProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideHotelFiltersGroupScreenDependenciesFactory(module, abCampaignsManagerProvider, inputOutputProvider, hotelsFiltersApiProvider, priceFormatterProvider);
  }

  /**
   * Static, so callers that already hold resolved instances can build the dependencies without a
   * Factory. The parameter order after the module mirrors the module method.
   */
  public static HotelFiltersGroupScreenDependencies provideHotelFiltersGroupScreenDependencies(FeedSolutionScreenDependenciesModule instance, SolutionAbCampaignsManager abCampaignsManager, SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput> inputOutput, HotelsFeedCoreFiltersApi hotelsFiltersApi, PriceFormatter priceFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideHotelFiltersGroupScreenDependencies(abCampaignsManager, inputOutput, hotelsFiltersApi, priceFormatter));
  }
}
