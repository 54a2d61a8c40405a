/*
 * Routes a parsed deep link to the matching train-app screen, working from MainActivity. Feed,
 * offer-details, passengers and support links first drop the in-progress order and booking state
 * and reset the navigation stack to the main screen. Feed links also copy stations and date into
 * the shared schedule search form before the feed opens. Order links only switch the bottom tab,
 * and web links open a page on top of the current screen. Any other link, including null, is only
 * logged as a warning.
 */
@file:JvmName("MonoTrainLinkHandlerKt")

package ru.torbetra.trainapp.link

import android.net.Uri
import org.threeten.bp.LocalDate
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.FeedDeepLink
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.OrderDetailsDeepLink
import ru.torbetra.links.domain.models.OrdersDeepLink
import ru.torbetra.links.domain.models.PassengersDeepLink
import ru.torbetra.links.domain.models.SupportDeepLink
import ru.torbetra.links.domain.models.TrainOfferDetailsDeepLink
import ru.torbetra.links.domain.models.WebViewDeepLink
import ru.torbetra.train.core.entity.Station
import ru.torbetra.train.core.model.application.ScheduleSearchParams
import ru.torbetra.train.wizard.TrainWizardActivity
import ru.torbetra.train.wizard.buildLegacyTrainDetailsArguments
import ru.torbetra.trainapp.feed.dependencies.feedSearchParamsBuilder
import ru.torbetra.trainapp.ui.main.MainActivity
import ru.torbetra.web.presentation.WebActivity
import ru.torbetra.web.presentation.WebDataParcelable
import timber.log.Timber
import java.util.Date

fun MainActivity.handleLink(link: Link?) {
    when (link) {
        is FeedDeepLink -> {
            clearTrainSession()
            newRootMainScreen()
            // The shared search params are written before the feed starts, so they already hold
            // the link's route and date.
            scheduleSearchParams.updateSearchForm(
                from = link.from,
                to = link.to,
                date = link.date,
            )
            // Every feed launch gets a new SearchId instead of reusing an earlier one.
            FeedSolutionActivity.start(
                params = feedSearchParamsBuilder.buildForMonoTrainFeed(link),
                searchId = SearchId.new(),
                activity = this
            )
        }

        is TrainOfferDetailsDeepLink -> {
            clearTrainSession()
            newRootMainScreen()
            startActivity(
                TrainWizardActivity.getStartIntent(
                    this,
                    buildLegacyTrainDetailsArguments(link),
                    null,
                    null,
                    null,
                    null
                )
            )
        }

        is OrdersDeepLink,
        is OrderDetailsDeepLink.Train -> selectBottomNavigationMenu(ORDER_LIST_SCREEN_POSITION)

        is PassengersDeepLink -> {
            clearTrainSession()
            newRootMainScreen()
            selectBottomNavigationMenu(PASSENGERS_SCREEN_POSITION)
        }

        is WebViewDeepLink -> {
            // A missing title becomes an empty PlainText; the URL is parsed as given, with no
            // check here.
            val args = WebDataParcelable(PlainText(link.title.orEmpty()), Uri.parse(link.url.value))
            startActivity(WebActivity.getStartedIntent(this, args))
        }

        is SupportDeepLink -> {
            clearTrainSession()
            newRootMainScreen()
            selectBottomNavigationMenu(SUPPORT_SCREEN_POSITION)
        }

        else -> Timber.w("Link $link is not supported yet")
    }
}

/**
 * Both stores are cleared together, so a link never continues an unfinished order or keeps an old
 * booking result.
 */
private fun MainActivity.clearTrainSession() {
    newOrderParams.clear()
    bookingResult.clear()
}

/**
 * Replaces the whole router stack with the screen keyed "main_screen", discarding anything opened
 * before.
 */
private fun MainActivity.newRootMainScreen() {
    router.newRootScreen("main_screen")
}

/**
 * Only the destination and date are required. A null origin builds the departure Station from a
 * null id and a null name.
 */
private fun ScheduleSearchParams.updateSearchForm(
    from: DeepLinkLocation?,
    to: DeepLinkLocation,
    date: LocalDate,
) {
    departureStation = Station(from?.id?.train, from?.geoName)
    arrivalStation = Station(to.id.train, to.geoName)
    this.date = Date(date.year - 1900, date.monthValue - 1, date.dayOfMonth)
}

/**
 * Positions passed to selectBottomNavigationMenu; orders and order details share position 1.
 */
private const val ORDER_LIST_SCREEN_POSITION = 1
private const val PASSENGERS_SCREEN_POSITION = 2
private const val SUPPORT_SCREEN_POSITION = 3
