/*
 * Checks that an offer's services config comes back intact after createArgs packs it into the
 * fragment's arguments and those arguments pass through a Parcel, and that
 * FeedOfferServicesContentMapper then turns the restored config into a title, a submit-button flag
 * and one row per service. The services are given in a linkedSetOf, so the expected rows follow
 * their insertion order.
 */
package ru.torbetra.feed.solution.presentation.info

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesContentMapper
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsConfigModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsConfigModel.ServiceIcon
import ru.torbetra.feed.solution.presentation.info.ui.TransportOfferV2InfoBottomSheetFragment
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.icons.Icons

/** An offer's services sheet gets its config through the fragment's arguments and lists each service with its icon, in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransportOfferServicesSheetTest {

    @Test
    fun theServicesSheetShowsEachServiceOfTheOfferWithItsIcon() {
        // Two of the services use the same toilet text for different transports (Train and Bus),
        // so the icon check below shows that the ServiceIcon value, not the text, picks the icon.
        val config = TransportOfferV2InfoBottomSheetScreenConfig(
            title = PlainText("Услуги в поезде"),
            set = linkedSetOf(
                FeedOfferServicesDescriptionsConfigModel(PlainText("Кондиционер"), ServiceIcon.Train.SnowFlake),
                FeedOfferServicesDescriptionsConfigModel(PlainText("Биотуалет"), ServiceIcon.Train.Toilet),
                FeedOfferServicesDescriptionsConfigModel(PlainText("Туалет"), ServiceIcon.Bus.Toilet),
            ),
            isSubmitButtonAvailable = true,
        )
        // The arguments survive the trip through a parcel, as when the sheet is restored.
        val parcel = Parcel.obtain()
        parcel.writeBundle(TransportOfferV2InfoBottomSheetFragment.createArgs(config))
        // Moves the read position back to the start. Without this, readBundle would start after
        // the written data and find nothing.
        parcel.setDataPosition(0)
        // The key must be the one createArgs writes under. The test's class loader is passed so
        // the Serializable config can be resolved when it is read back.
        val restored = parcel.readBundle(javaClass.classLoader)!!.getSerializable("transport_services_args")
            as TransportOfferV2InfoBottomSheetScreenConfig
        // The restored config has already been read out, so recycling the parcel here does not
        // affect it.
        parcel.recycle()

        // The restored copy is mapped rather than the original, so any field lost in serialization
        // shows up in the assertions.
        val content = FeedOfferServicesContentMapper().map(restored)

        assertEquals(PlainText("Услуги в поезде"), content.title)
        assertTrue(content.isSubmitButtonVisible)
        // Train.SnowFlake, Train.Toilet and Bus.Toilet are expected to give snowflake, toilet_leaf
        // and toilet, in that order.
        assertEquals(
            listOf(Icons.snowflake, Icons.toilet_leaf, Icons.toilet),
            content.descriptions.map { it.icon },
        )
        // Checking the second element by position confirms both the row order and that the text is
        // kept.
        assertEquals(PlainText("Биотуалет"), content.descriptions.elementAt(1).text)
    }
}
