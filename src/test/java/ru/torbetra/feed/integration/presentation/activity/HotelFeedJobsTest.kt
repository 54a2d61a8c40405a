package ru.torbetra.feed.integration.presentation.activity

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectVisitor
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication

/** The hotel feed that the feed activity hosts when it is started with hotel params, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class HotelFeedJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** The shown texts, prices with plain spaces. */
    private fun FeedSolutionActivity.texts() = shownTexts(window.decorView).map { it.replace(Regex("[\u00A0\u2000-\u200A\u202F]"), " ") }

    /**
     * The hotel feed: the city's hotels, priced for the nights, with their photo placeholders, under the header's title,
     * trip info and the list/map switch; on the map a pin per hotel, and a pin's panel shows that hotel's name and price.
     */
    @Test
    @Config(qualifiers = "w360dp-h1280dp") // room for both hotels' cards, each stacking its photo, texts and button
    fun hotelFeedShowsTheCitysHotelsAndTheirPinsOnTheMap() {
        val feed = openHotelFeed()
        val texts = awaitOnMain({ feed.texts() }, { "Отель на Тверской" in it })

        assertTrue(texts.toString(), texts.containsAll(listOf("3 ночей", "2 гостей", "Список", "Карта", "Фильтры",
            "Хостел на Арбате", "5 700 ₽", "Отель на Тверской", "20 700 ₽")))
        // the header's title is the city; the toolbar under it shows no other (it read the app's name, "Поезда")
        assertTrue(texts.toString(), "Москва" in texts && "Поезда" !in texts)
        val photos = feed.feedFragment()!!.viewBinding.rvOffers.findViewById<ViewGroup>(
            ru.torbetra.feed.solution.R.id.rvHotelOfferPhoto)
        assertTrue("a hotel card shows its photo placeholder", photos.getChildAt(0)?.isShown == true)

        tapShownText(feed.window.decorView, "Карта")
        val map = feed.feedFragment()!!.viewBinding.mapView.mvHotelsMap.map
        val pins = awaitOnMain({ map.mapObjects.placemarks() }, { it.size == 2 })
        assertEquals(2, pins.size)
        val hostel = pins.first { it.geometry.latitude in 55.74..55.75 }
        hostel.tap(hostel.geometry)
        val panel = awaitOnMain({ feed.texts() }, { "Хостел на Арбате" in it })
        assertTrue(panel.toString(), panel.containsAll(listOf("Хостел на Арбате", "5 700 ₽")))
    }

    /** Pins picked one after another leave the details panel one listener, so its hiding deselects the pin once. */
    @Test
    fun pinsPickedInTurnLeaveThePanelOneListener() {
        val feed = openHotelFeed()
        awaitOnMain({ feed.texts() }, { "Отель на Тверской" in it })
        tapShownText(feed.window.decorView, "Карта")
        val map = feed.feedFragment()!!.viewBinding.mapView.mvHotelsMap.map
        val pins = awaitOnMain({ map.mapObjects.placemarks() }, { it.size == 2 })
        // the panel's sheet keeps its listeners in the behavior's list
        val behavior = BottomSheetBehavior.from(feed.feedFragment()!!.viewBinding.llHotelDetails)
        val listeners = BottomSheetBehavior::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        val hostel = pins.first { it.geometry.latitude in 55.74..55.75 }
        val counts = listOf(hostel to "Хостел на Арбате", pins.first { it !== hostel } to "Отель на Тверской").map { (pin, name) ->
            pin.tap(pin.geometry)
            awaitOnMain({ feed.texts() }, { name in it })
            (listeners.get(behavior) as List<*>).size
        }

        assertEquals(counts[0], counts[1])
    }

    /**
     * A hotel card's tap opens that hotel's details in place of the feed's list (the feed's own details flow, not an
     * activity): its address, guests, cheapest room with the price for the nights, and rating.
     */
    @Test
    // the details are drawn with vector icons, whose cached bitmaps only the native graphics can make
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHotelCardOpensItsDetails() {
        val feed = openHotelFeed()
        awaitOnMain({ feed.texts() }, { "Отель на Тверской" in it })

        tapShownText(feed.window.decorView, "Отель на Тверской")
        val details = awaitOnMain({ feed.window.decorView.composedTexts() }, { "Показать все номера" in it })
            .map { it.replace(Regex("[\u00A0\u2000-\u200A\u202F]"), " ") }
        assertTrue(details.toString(), details.containsAll(listOf("Отель на Тверской", "Тверская улица, 22", "для 2 гостей",
            "Стандартный номер", "20 700 ₽", "Показать все номера", "Превосходно")))
        assertTrue("the feed's list is left", feed.shownOffers().isEmpty() && "Хостел на Арбате" !in feed.texts())
    }

    /** The filters sheet offers the groups of the city's hotels; a star rating chosen and shown narrows the list. */
    @Test
    fun aStarRatingChosenInTheFiltersNarrowsTheList() {
        val feed = openHotelFeed()
        awaitOnMain({ feed.texts() }, { "Отель на Тверской" in it })

        tapShownText(feed.window.decorView, "Фильтры")
        val sheet = awaitOnMain({ feed.dialogViews().firstOrNull() }, { it != null })!!
        val groups = awaitOnMain({ shownTexts(sheet) }, { "2 ★" in it })
        assertTrue(groups.toString(), groups.containsAll(listOf("Звёзды", "2 ★", "4 ★", "Цена", "Тип жилья", "Хостел")))
        tapShownText(sheet, "2 ★")
        awaitOnMain({ shownTexts(sheet) }, { "Показать 1 вариант" in it })
        tapShownText(sheet, "Показать 1 вариант")

        val texts = awaitOnMain({ feed.texts() }, { "Отель на Тверской" !in it })
        assertTrue(texts.toString(), "Хостел на Арбате" in texts && "Отель на Тверской" !in texts)
    }

    /** A hotel's heart adds it to the favourites and offers the favourites sheet, which then lists that hotel. */
    @Test
    fun aHotelAddedToTheFavouritesOffersTheFavouritesSheet() {
        val feed = openHotelFeed()
        awaitOnMain({ feed.texts() }, { "Отель на Тверской" in it })
        val heart = awaitOnMain({ feed.window.decorView.clickableNodes().firstOrNull() }, { it != null })!!

        heart.config[SemanticsActions.OnClick].action!!.invoke()
        val snackbar = awaitOnMain({ feed.texts() }, { texts -> texts.any { it.startsWith("Отель добавлен в избранное") } })
        tapShownText(feed.window.decorView, snackbar.first { it.startsWith("Отель добавлен в избранное") })

        val favourites = awaitOnMain({ feed.dialogViews().firstOrNull() }, { it != null })!!
        val listed = awaitOnMain({ favourites.composedTexts() }, { "Хостел на Арбате" in it })
        assertTrue(listed.toString(), listed.containsAll(listOf("Избранное", "Хостел на Арбате", "Москва")))
    }

    /** The hotel feed: a stay longer than the service serves gets its error, with the way to change the dates. */
    @Test
    fun aStayOfMoreThanThirtyNightsShowsTheServicesLimit() {
        val feed = openHotelFeed(nights = 35)

        val texts = awaitOnMain({ feed.texts() }, { "Слишком долгий срок" in it })

        assertTrue(texts.toString(), texts.containsAll(listOf("Слишком долгий срок", "Изменить даты")))
    }

    private fun FeedSolutionActivity.dialogViews(): List<View> =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun View.composeRoots(): List<ViewRootForTest> {
        fun views(view: View): List<View> = listOf(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())
        return views(this).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
    }

    private fun View.composedNodes(): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun View.clickableNodes() = composedNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * The texts composed under this view, once laid out as a frame lays them out: Robolectric draws no frame of a
     * dialog's window, and a composed list places its items only then.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun View.composedTexts(): List<String> {
        composeRoots().forEach { it.measureAndLayoutForTest() }
        return composedNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    private fun MapObjectCollection.placemarks(): List<PlacemarkMapObject> = mutableListOf<PlacemarkMapObject>().also { found ->
        traverse(object : MapObjectVisitor {
            override fun onPlacemarkVisited(placemark: PlacemarkMapObject) { found += placemark }
            override fun onPolylineVisited(polyline: PolylineMapObject) = Unit
            override fun onPolygonVisited(polygon: PolygonMapObject) = Unit
            override fun onCircleVisited(circle: CircleMapObject) = Unit
            override fun onCollectionVisitStart(collection: MapObjectCollection) = true
            override fun onCollectionVisitEnd(collection: MapObjectCollection) = Unit
            override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection) = true
            override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) = Unit
        })
    }
}
