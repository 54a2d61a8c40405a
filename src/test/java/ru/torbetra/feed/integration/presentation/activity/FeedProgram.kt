/*
 * Opens the results feed as a user's tap on a feed link does (the program's start, MainActivity, FeedSolutionActivity),
 * or the hotel feed as the feed activity's own start does, against the stand-in back end, and reads the offers whose
 * cards the feed shows and what its screen shows. Used by the feed host's job tests.
 */
package ru.torbetra.feed.integration.presentation.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.app.initializer.isInitializationInProgress
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.ui.FeedFragment
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedOffersListAdapter
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.search.SearchFormScreen
import ru.torbetra.search.presentation.PlaceToggleView
import ru.torbetra.suggest.ui.SuggestContainerFragment
import ru.torbetra.trainapp.findFragment
import ru.torbetra.trainapp.forgetStartedActivities
import ru.torbetra.trainapp.shown
import ru.torbetra.trainapp.startProgram
import ru.torbetra.trainapp.tapIntent
import ru.torbetra.trainapp.tapTab
import ru.torbetra.trainapp.ui.main.MainActivity
import java.time.Duration
import java.time.LocalDate

/** The day the feed links ask for. */
val feedDate: LocalDate = LocalDate.now().plusDays(5)

/** A link's place: its id for each transport, and with [common] the common id (the hotels' one) that multi-transport trips are searched by. */
internal fun location(code: String, name: String, common: Boolean = false) =
    """{"ids":{"avia":"$code","bus":"$code","train":"$code"${if (common) ""","hotel":"$code"""" else ""}},"geopointName":"$name","countryName":"Россия"}"""

/** Starts the program with a feed link from Moscow (or [fromName]) to St Petersburg on [date]; the feed activity that it opens. */
internal fun openFeedFromLink(date: LocalDate = feedDate, fromCode: String = "2000000", fromName: String = "Москва"): FeedSolutionActivity =
    openFeedLink("""{"fromLocation":${location(fromCode, fromName)},""" +
        """"toLocation":${location("2004000", "Санкт-Петербург")},"date":{"type":"date","value":"$date"}}""")

/** Starts the program with a feed link that asks for [request]; the feed activity that it opens. */
internal fun openFeedLink(request: String): FeedSolutionActivity {
    resumeComposeDispatcher()
    // The device is online: Robolectric's network has no capabilities unless told.
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val online = ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

    // The link is tapped once the application's start-up work is done, so the splash hands it on at once; the
    // analytics service that the start-up binds is served as startProgram serves it.
    val app = RuntimeEnvironment.getApplication()
    val service = Intent(app, UserWayService::class.java)
    val binder = Robolectric.buildService(UserWayService::class.java, service).create().get().onBind(service)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)
    repeat(200) { if (app.isInitializationInProgress) Thread.sleep(50) }
    val main = startProgram(tapIntent("tutupoezdaapp://feed?request=" + Uri.encode(request)))
    val feedIntent = shadowOf(main).nextStartedActivity
    assertEquals(FeedSolutionActivity::class.java.name, feedIntent.component?.className)
    return Robolectric.buildActivity(FeedSolutionActivity::class.java, feedIntent).setup().get()
}

/**
 * Starts the program from its launcher and, from its main screen, the feed activity with hotel params (Moscow, from a
 * day ten days ahead for [nights] nights, two adults), as FeedSolutionActivity.start does; the feed activity it opens.
 */
internal fun openHotelFeed(nights: Long = 3): FeedSolutionActivity {
    val moscow = GeoPoint.Universal("MOW", "2000000", "2000000", "2000000", "moscow", "Москва", GeoType.CITY, "2000000")
    val day = org.threeten.bp.LocalDate.now().plusDays(10)
    val params = FeedSearchParams(
        from = null, to = moscow, date = day, returnDate = day.plusDays(nights), travelClass = TravelClass.values().first(),
        feedTypeParams = FeedTypeParams.Single(Product.Hotels),
        voyagers = Voyagers.Mono(nonEmptyListOf(Voyager(PassengerType.ADULT, 30), Voyager(PassengerType.ADULT, 30))),
        sourceType = FeedSourceType.PTT, launchMode = FeedLaunchMode.REGULAR, preselectedFilters = emptySet(),
    )
    val main = startProgram(tapIntent(null))
    FeedSolutionActivity.start(params, SearchId.new(), main)
    return Robolectric.buildActivity(FeedSolutionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}

/** The texts of the shown text views under [root], depth first. */
internal fun shownTexts(root: View): List<String> =
    if (!root.isShown) emptyList()
    else listOfNotNull((root as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
        ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownTexts(group.getChildAt(it)) } }.orEmpty())

/** Taps the shown text view that shows [text], or its nearest clickable parent. */
internal fun tapShownText(root: View, text: String) {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var target = requireNotNull(find(root)) { "nothing shows \"$text\"" }
    while (!target.isClickable) target = target.parent as View
    target.performClick()
}

/** Runs the main looper (and the background work it waits for) until [done] holds, for up to twenty seconds of the clock. */
internal fun <T> awaitOnMain(read: () -> T, done: (T) -> Boolean): T {
    var value = read()
    repeat(200) {
        if (done(value)) return value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        value = read()
    }
    return value
}

internal fun FeedSolutionActivity.feedFragment(): FeedFragment? =
    supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FeedFragment>().firstOrNull()

/** The train offers whose cards the feed's list shows on the screen: none while the list is hidden or faded out. */
internal fun FeedSolutionActivity.shownOffers(): List<FeedTransportOfferItem.V2> {
    val list = feedFragment()?.viewBinding?.rvOffers?.takeIf { it.isShown && it.alpha > 0f } ?: return emptyList()
    val items = (list.adapter as? FeedOffersListAdapter)?.items.orEmpty()
    return (0 until list.childCount).map(list::getChildAt).filter { it.isShown && it.height > 0 }
        .mapNotNull { card -> items.getOrNull(list.getChildAdapterPosition(card)) as? FeedTransportOfferItem.V2 }
}

/** Scrolls the feed's list down, as a user does, until it shows an offer that [matches]; that offer. */
internal fun FeedSolutionActivity.scrollToOffer(matches: (FeedTransportOfferItem.V2) -> Boolean): FeedTransportOfferItem.V2? =
    awaitOnMain({ shownOffers().firstOrNull(matches).also { if (it == null) feedFragment()?.viewBinding?.rvOffers?.scrollBy(0, 100) } },
        { it != null })

/** The shown offers' trains, as "number|date|from|to" (the stand-in's offer ids name them so). */
internal fun FeedSolutionActivity.shownTrains(): Set<String> =
    shownOffers().map { it.offer.id.removePrefix("offer-") }.toSet()

/** Starts the program from its launcher; on the search tab the user picks the stations from the suggestions. */
internal fun pickStationsOnForm(from: String, to: String): MainActivity {
    val main = startProgram(tapIntent(null))
    main.tapTab(0)
    forgetStartedActivities()
    val form = main.shown<SearchFormScreen>().requireView()
    val places = form.shownViews().filterIsInstance<PlaceToggleView>().first()
    for ((field, station) in listOf(ru.torbetra.search.R.id.from to from, ru.torbetra.search.R.id.to to to)) {
        places.findViewById<View>(field)!!.performClick()
        val suggest = awaitOnMain({ findFragment(main.supportFragmentManager.fragments, SuggestContainerFragment::class.java)?.view }, { it != null })!!
        suggest.findViewById<EditText>(ru.torbetra.suggest.R.id.editText)!!.setText(station.take(4))
        val list = suggest.findViewById<RecyclerView>(ru.torbetra.suggest.R.id.rvResults)!!
        awaitOnMain({ list.shownViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == station } }, { it != null })!!
            .let { name -> generateSequence(name as View) { it.parent as? View }.first { it.isClickable } }.performClick()
        awaitOnMain({ findFragment(main.supportFragmentManager.fragments, SuggestContainerFragment::class.java) }, { it == null })
    }
    return main
}

/**
 * Starts the program from its launcher; on the search tab the user picks the stations from the suggestions and submits
 * the form: the feed activity that it opens.
 */
internal fun openFeedFromForm(from: String, to: String): FeedSolutionActivity {
    val main = pickStationsOnForm(from, to)
    val form = main.shown<SearchFormScreen>().requireView()
    form.shownViews().filterIsInstance<ProgressButton>().first().performClick()
    val feedIntent = awaitOnMain({ shadowOf(main).nextStartedActivity }, { it != null })!!
    assertEquals(FeedSolutionActivity::class.java.name, feedIntent.component?.className)
    return Robolectric.buildActivity(FeedSolutionActivity::class.java, feedIntent).setup().get()
}

/** This view and the views under it that the screen shows. */
internal fun View.shownViews(): List<View> =
    if (!isShown) emptyList() else listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.shownViews() }?.toList().orEmpty())

/** What [root] shows, once it shows [text] (spaces aside). */
internal fun awaitShown(root: View, text: String) = awaitOnMain({ shownTexts(root).map(String::trim) }, { plain(listOf(text)).single() in plain(it) })

/** Taps [text] once it shows, scrolling the lists down (as a user does) until it does. */
internal fun View.tapWhenShown(text: String) {
    awaitOnMain({ shownTexts(this).map(String::trim).also { shown ->
        if (text !in shown) shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 200) }
    } }, { text in it })
    tapShownText(this, text)
}

/** The id that [name] names in [view]'s resources. */
internal fun idNamed(view: View, name: String) = view.resources.getIdentifier(name, "id", view.context.packageName)

/** Fills the passengers' form with one adult and the buyer, and sends it. */
internal fun bookAsOneAdult(root: View) {
    awaitOnMain({ root.findViewById<View>(idNamed(root, "etIpdLastName")) }, { it != null })
    fun field(name: String) = root.findViewById<TextView>(idNamed(root, name))
    mapOf("etIpdLastName" to "Иванова", "etIpdFirstName" to "Анна", "etIpdMiddleNamet" to "Петровна", "etIpdBirthDate" to "01.02.1990",
        "etIpdDocNumber" to "4500123456", "fpt_last_name_et" to "Иванова", "fpt_first_name_et" to "Анна",
        "fpt_email_et" to "anna@test.example", "fpt_phone_et" to "9990000000").forEach { (name, text) -> field(name).text = text }
    field("tvIpdGenderFemale").performClick()
    root.shownViews().filterIsInstance<CheckBox>().filter { !it.isChecked }.forEach { it.performClick() }
    root.shownViews().first { it is ProgressButton && it.id == idNamed(root, "lofb_button") }.performClick()
}

/** Fills the passengers' form with an adult and a child (a birth certificate; born on [childBorn]) and the buyer, and sends it. */
internal fun bookAdultAndChild(root: View, childBorn: String = "01.02.2020") {
    fun view(name: String) = root.shownViews().filter { it.id == idNamed(root, name) }
    awaitOnMain({ view("etIpdLastName") }, { it.size == 2 })
    listOf(listOf("Иванова", "Анна", "Петровна", "01.02.1990", "4500123456"), listOf("Иванова", "Мария", "Ивановна", childBorn, "IVМЮ123456"))
        .forEachIndexed { i, passenger ->
            listOf("etIpdLastName", "etIpdFirstName", "etIpdMiddleNamet", "etIpdBirthDate", "etIpdDocNumber")
                .forEachIndexed { field, name -> (view(name)[i] as TextView).text = passenger[field] }
        }
    mapOf("fpt_last_name_et" to "Иванова", "fpt_first_name_et" to "Анна", "fpt_email_et" to "anna@test.example", "fpt_phone_et" to "9990000000")
        .forEach { (name, text) -> (view(name).first() as TextView).text = text }
    view("tvIpdGenderFemale").forEach(View::performClick)
    root.shownViews().filterIsInstance<CheckBox>().filter { !it.isChecked }.forEach(View::performClick)
    view("lofb_button").first().performClick()
}

/** The texts of the order's confirmation, once it shows. */
internal fun confirmation(root: View) = awaitShown(root, "Перейти к оплате").also { assertTrue(it.toString(), "Перейти к оплате" in it) }

/** The texts without their spaces (prices are written with no-break ones). */
internal fun plain(texts: List<String>) = texts.map { text -> text.filterNot { Character.isSpaceChar(it) || it.isWhitespace() } }
