package ru.torbetra.avia.wizard

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.app.initializer.InitializableApplication
import ru.torbetra.avia.core.di.getAviaCoreComponent
import ru.torbetra.avia.core.logic.api.model.City
import ru.torbetra.avia.core.logic.api.model.Name
import ru.torbetra.avia.core.logic.model.Destination
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.wizard.screens.AviaWizardActivity
import ru.torbetra.avia.wizard.screens.AviaWizardResult
import ru.torbetra.avia.wizard.screens.details.DetailsFragment
import ru.torbetra.avia.wizard.screens.details.DetailsRepoImpl
import ru.torbetra.avia.wizard.screens.other.TextFragment
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.ui.voyagers.VoyagersFragment
import ru.torbetra.common_app_stores.config.AppStoreConfig
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedDate
import ru.torbetra.foundation.models.Product
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.findFragment

/** The avia wizard as the feed's toAviaWizard opens it for a flight, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class AviaWizardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Online, with the analytics service that the application binds served, once its start-up work is done. */
    @Before
    fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val service = Intent(app, UserWayService::class.java)
        val binder = Robolectric.buildService(UserWayService::class.java, service).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)
        // The wizard's requests carry the installation token that the application's start-up work gets.
        awaitOnMain({ (app as InitializableApplication).isCompletelyInitialized }, { it })
    }

    private fun city(id: String, name: String) = Destination().also { it.city = City().apply { this.id = id; this.name = Name(nominative = name) } }

    /** Moscow to St Petersburg on the feed's day, one adult (AviaWizardParamsMapperImpl's search parameters). */
    private val search = SearchParameters().apply {
        departure = city("2000000", "Москва")
        arrival = city("2004000", "Санкт-Петербург")
        departureDate = DateTime(feedDate.year, feedDate.monthValue, feedDate.dayOfMonth, 0, 0)
        adults = listOf(30)
        children = emptyList()
        infants = emptyList()
    }

    private fun View.textView(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.map { if (it.isWhitespace()) ' ' else it }.joinToString(""))
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A flight opens the avia wizard on its details, as the feed's toAviaWizard opens it: the ticket is the
     * wizard's own repeated search of the offer (DetailsRepoImpl, against the stand-in), the details list its flight;
     * a text info screen opens over the details and back returns to them; the shown buy button orders the flight, and
     * checkout, opened with the wizard's result as the feed opens it, asks for its passenger.
     */
    @Test
    fun flightOpensOnItsDetails() {
        val api = app.getAviaCoreComponent().getApiService()
        val ticket = DetailsRepoImpl(app, api, AppStoreConfig()).getTicket(search, "", "avia|SU 6|$feedDate").blockingGet()
        val request = UserWaySearchRequest(plane_departure_geo_id = "2000000", plane_arrival_geo_id = "2004000",
            departureDate = feedDate.toString(), search_id = "search-1")

        val wizard = Robolectric.buildActivity(AviaWizardActivity::class.java,
            AviaWizardActivity.createWizardIntent(app, ticket, search, false, request, null)).setup().get()

        val details = awaitOnMain({ wizard.supportFragmentManager.fragments.singleOrNull() }, { it?.view != null })
        assertTrue(details is DetailsFragment)
        val shown = awaitOnMain({ texts(details!!.requireView()) }, { "Аэрофлот SU 6" in it })
        assertTrue(shown.toString(), shown.containsAll(listOf("10:00", "Москва, Москва MOS", "11:25", "Санкт-Петербург, Санкт-Петербург SPB",
            "1ч 25мин", "Аэрофлот SU 6", "Airbus A320")))

        wizard.toText(R.string.carriers_different_details_title, "Рейс выполняет Аэрофлот")
        val text = awaitOnMain({ wizard.supportFragmentManager.fragments.singleOrNull() }, { it is TextFragment })
        assertTrue("Рейс выполняет Аэрофлот" in texts(text!!.requireView()))
        wizard.onBackPressed()
        val back = awaitOnMain({ wizard.supportFragmentManager.fragments.singleOrNull() }, { it is DetailsFragment && it.view != null })
        assertTrue(back is DetailsFragment)
        assertFalse(wizard.isFinishing)

        // the buy button lies under the details, on the screen, with its words; a tap orders the flight and goes on to checkout
        val next = awaitOnMain({ back!!.requireView().findViewById<ProgressButton>(R.id.btnNext) }, { it.height > 0 })
        val place = IntArray(2).also(next::getLocationOnScreen)
        assertTrue("${next.width}x${next.height} at ${place.toList()}", next.isShown && next.height > 0 &&
            place[1] + next.height <= wizard.window.decorView.height && "Перейти к оформлению" in texts(next))
        // the flight lies on the screen above the button: the direction's header row is as tall as its texts
        fun shown(text: String) = requireNotNull(back!!.requireView().textView(text)) { "nothing shows $text" }
        val list = back!!.requireView().findViewById<View>(R.id.rvDetails)
        val direction = shown("Туда, прямой")
        val header = direction.parent as View
        assertTrue("header ${header.height} of the list's ${list.height}", header.height in 1 until list.height / 4)
        for (flight in listOf("10:00", "Аэрофлот SU 6", "Airbus A320")) {
            val row = shown(flight)
            val at = IntArray(2).also(row::getLocationOnScreen)
            assertTrue("$flight ${row.height} at ${at.toList()}, the button at ${place.toList()}", row.isShown && row.height > 0 && at[1] + row.height <= place[1])
        }
        next.performClick()
        awaitOnMain({ wizard.isFinishing }, { it })
        val result = shadowOf(wizard).resultIntent?.getSerializableExtra(AviaWizardActivity.RESULT) as? AviaWizardResult.ShowCheckout
        assertTrue("${shadowOf(wizard).resultIntent?.extras}", result != null)

        // checkout, as the feed opens it with the wizard's result, asks for the flight's passenger
        val intent = CheckoutSolutionActivityResultContract.createIntent(app,
            CheckoutSolutionConfig(result!!.offerPackId, Product.Transport.Avia, result.userWaySearchId, null))
        @Suppress("UNCHECKED_CAST")
        val checkout = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out FragmentActivity>, intent).setup().get()
        val form = awaitOnMain({ findFragment(checkout.supportFragmentManager.fragments, VoyagersFragment::class.java)?.view?.let(::texts).orEmpty() },
            { it.containsAll(listOf("Пассажир", "Паспорт РФ")) })
        assertTrue(form.toString(), form.containsAll(listOf("Пассажиры", "Пассажир", "Документ", "Паспорт РФ")))
    }

    /** A turn of the screen keeps the screen that the wizard shows: a text info screen stays over the details. */
    @Test
    fun recreationKeepsTheShownScreen() {
        val ticket = DetailsRepoImpl(app, app.getAviaCoreComponent().getApiService(), AppStoreConfig())
            .getTicket(search, "", "avia|SU 6|$feedDate").blockingGet()
        val wizard = Robolectric.buildActivity(AviaWizardActivity::class.java,
            AviaWizardActivity.createWizardIntent(app, ticket, search, false, UserWaySearchRequest(), null)).setup()
        wizard.get().toText(R.string.carriers_different_details_title, "Рейс выполняет Аэрофлот")
        awaitOnMain({ wizard.get().supportFragmentManager.fragments.singleOrNull() }, { it is TextFragment && it.view != null })

        wizard.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = wizard.get().supportFragmentManager.fragments.singleOrNull()
        assertTrue("$shown", shown is TextFragment && "Рейс выполняет Аэрофлот" in texts(shown.requireView()))
    }
}
