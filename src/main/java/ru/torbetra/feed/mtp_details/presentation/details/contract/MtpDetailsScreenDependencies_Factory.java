/*
 * Assembles MtpDetailsScreenDependencies, a bundle of twelve collaborators, for Dagger. The
 * constructor and create store one provider per collaborator without calling any of them. get
 * resolves all twelve at once and passes them to newInstance, which forwards them to the
 * constructor in the same fixed order. The factory keeps only these final provider references, so
 * every get builds a new bundle, while sharing of the individual services depends on each
 * provider's scoping. The same parameter order appears in the constructor, create, get and
 * newInstance, and any edit must keep all four in step.
 */
package ru.torbetra.feed.mtp_details.presentation.details.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class MtpDetailsScreenDependencies_Factory implements Factory<MtpDetailsScreenDependencies> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * MtpOffersRepo here and MtpOfferRepo further down are distinct types in separate positions.
   * Their near-identical names make them easy to confuse when the parameter list is edited, though
   * a swap would not compile.
   */
  private final Provider<MtpOffersRepo> mtpOffersRepoProvider;

  /**
   * Both type arguments are part of the binding, so only a SolutionScreenInputOutput bound for
   * FeedMtpDetailsScreenInput and FeedMtpDetailsScreenOutput satisfies this provider.
   */
  private final Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> solutionOutputHandlerProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<MtpOfferRepo> mtpOfferRepoProvider;

  /**
   * The field name matches the wrapped type: it holds a Provider of SearchIdProvider, and get
   * calls it once to produce the SearchIdProvider passed to the bundle.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public MtpDetailsScreenDependencies_Factory(Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> solutionOutputHandlerProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider, Provider<SearchIdProvider> searchIdProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.mtpOffersRepoProvider = mtpOffersRepoProvider;
    this.solutionOutputHandlerProvider = solutionOutputHandlerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.mtpOfferRepoProvider = mtpOfferRepoProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public MtpDetailsScreenDependencies get() {
    // All twelve providers are called left to right on every get, even if the bundle is later used
    // only in part. An exception from any of them aborts construction before the constructor runs.
    return newInstance(searchParamsHolderProvider.get(), analyticsProvider.get(), localeProvider.get(), dispatchersProvider.get(), abCampaignsManagerProvider.get(), mtpOffersRepoProvider.get(), solutionOutputHandlerProvider.get(), priceFormatterProvider.get(), distanceFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get(), mtpOfferRepoProvider.get(), searchIdProvider.get());
  }

  public static MtpDetailsScreenDependencies_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> solutionOutputHandlerProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider, Provider<SearchIdProvider> searchIdProvider) {
    // create resolves nothing, so a provider that throws surfaces only on the first get rather
    // than here.
    return new MtpDetailsScreenDependencies_Factory(searchParamsHolderProvider, analyticsProvider, localeProvider, dispatchersProvider, abCampaignsManagerProvider, mtpOffersRepoProvider, solutionOutputHandlerProvider, priceFormatterProvider, distanceFormatterProvider, threeLetterMonthDateFormatterProvider, mtpOfferRepoProvider, searchIdProvider);
  }

  public static MtpDetailsScreenDependencies newInstance(FeedSearchParamsHolder searchParamsHolder,
      Analytics analytics, LocaleProvider localeProvider, DispatchersProvider dispatchersProvider,
      SolutionAbCampaignsManager abCampaignsManager, MtpOffersRepo mtpOffersRepo,
      SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput> solutionOutputHandler,
      PriceFormatter priceFormatter, DistanceFormatter distanceFormatter,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, MtpOfferRepo mtpOfferRepo,
      SearchIdProvider searchIdProvider) {
    // This lets callers that already hold all twelve values build the bundle without providers,
    // passing arguments in the order the constructor expects.
    return new MtpDetailsScreenDependencies(searchParamsHolder, analytics, localeProvider, dispatchersProvider, abCampaignsManager, mtpOffersRepo, solutionOutputHandler, priceFormatter, distanceFormatter, threeLetterMonthDateFormatter, mtpOfferRepo, searchIdProvider);
  }
}
