/*
 * Bundles every collaborator the details screen needs into one injectable holder: search
 * parameters, analytics, locale, dispatchers, A/B campaigns, both offer repositories, formatters,
 * the screen's input/output channel and a search-id provider. Dagger builds it through its @Inject
 * constructor, and the screen component takes it as a component dependency, so each public
 * property becomes a binding that the screen graph can inject.
 */
package ru.torbetra.feed.mtp_details.presentation.details.contract

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Each property must stay a public val, because Dagger reads component-dependency bindings only
 * from the getters these properties generate.
 */
class MtpDetailsScreenDependencies @Inject constructor(
    val searchParamsHolder: FeedSearchParamsHolder,
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val dispatchersProvider: DispatchersProvider,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val mtpOffersRepo: MtpOffersRepo,
    val solutionOutputHandler: SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>,
    val priceFormatter: PriceFormatter,
    val distanceFormatter: DistanceFormatter,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val mtpOfferRepo: MtpOfferRepo,
    val searchIdProvider: SearchIdProvider,
)
