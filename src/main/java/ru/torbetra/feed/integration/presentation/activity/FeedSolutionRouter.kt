/*
 * Declares the navigation contract the feed presentation layer calls to open checkout, the
 * calendar, suggest, promos, favourites, URLs and deeplinks, and to pass back the outputs of those
 * flows. The activity-bound calls come as a pair: attachActivity supplies a FragmentActivity and a
 * launcher typed on CheckoutSolutionConfig, and detachActivity takes nothing. Several methods take
 * an output from another solution, such as checkout, the train wizard, calendar, BDUI or user
 * space, and route it onward.
 */
package ru.torbetra.feed.integration.presentation.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarOutputHandlingResult
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.train.wizard.ui.main.order.payment.result.TrainWizardActivityMtpResult
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionOutput

internal interface FeedSolutionRouter {

	/**
	 * The launcher is typed on CheckoutSolutionConfig, so checkout is launched through it rather
	 * than started directly.
	 */
	fun attachActivity(
		activity: FragmentActivity,
		checkoutLauncher: ActivityResultLauncher<CheckoutSolutionConfig>,
	)

	fun detachActivity()

	fun openCheckout(
		offerPackId: String,
		offerPackProduct: Product,
		searchId: String,
		mtpConfig: MtpConfig?,
	)

	/**
	 * Both result handlers receive the id and an MtpOffer that may be null next to the outcome, so
	 * implementations must cope with a missing offer.
	 */
	fun handleCheckoutResult(
		result: CheckoutSolutionResult?,
		offerSegmentId: String?,
		mtpOffer: MtpOffer?,
	)

	fun handleMtpTrainWizardResult(
		result: TrainWizardActivityMtpResult,
		id: String,
		mtpOffer: MtpOffer?,
	)

	/**
	 * Both methods key multi-segment purchases by the offer segment id alone.
	 */
	fun hasBoughtMtpOfferSegment(offerSegmentId: String)

	fun buyNextMtpSegmentOffer(offerSegmentId: String)

	fun showSuggest(
		feedType: FeedType,
		geoPoints: List<GeoPoint>,
	)

	fun openUrl(url: String)

	fun openDeeplink(deeplink: String)

	fun openPromos(feedType: FeedType)

	fun openFavourites()

	fun createStory(hotelGeoId: HotelGeoId, sourcePage: String)

	fun showHotelFeedIxreNia()

	fun showCalendar(
		searchParams: FeedSearchParams,
		feedType: FeedType,
		filters: Set<PricesCalendarFilter>,
		searchDatePrice: CalendarConfig.SearchDatePrice?,
	)

	/**
	 * The nullable return lets an implementation report that the calendar output yields no date
	 * selection.
	 */
	fun handleCalendarOutput(
		output: CalendarOutput,
		feedSearchParams: FeedSearchParams,
	): FeedCalendarOutputHandlingResult?

	fun showTrainRoute(
		offer: TrainOffer<*>,
		searchParams: FeedSearchParams,
		searchId: SearchId,
	)

	fun closeDetailsFlow()

	fun handleBduiSolutionOutput(output: BduiSolutionOutput)

	fun handleShowRouteOnMapOutput(output: FeedSolutionOutput.OpenRouteOnMap)

	fun handleUserSpaceSolutionSharedOutput(output: UserSpaceSolutionOutput)
}
