package ru.torbetra.train.wizard

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.R
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.mvp.main.order.passengers.SchoolTariffFactory

/** A passenger's birthday offers the school tariff when the chosen car sells it and the age fits on the departure day. */
class SchoolTariffTest {

    private val gson = Gson()

    /** A train leaving on 15.01.2027 at 10:00 (+03:00), in a car whose tariffs are the given ones. */
    private fun order(tariffs: String) = NewOrderParams(BookingResult()).apply {
        setSelectedTrain(
            InvokeResult(
                null,
                gson.fromJson("""{"departureDatetime":{"timestamp":1799996400,"timeZone":"+03:00"}}""", DetailsResponse::class.java),
                null
            )
        )
        setSelectedPackage(gson.fromJson("""{"carList":[{"number":"05","tariffs":$tariffs}]}""", PackageItemData::class.java))
    }

    @Test
    fun schoolTariffIsOfferedForASchoolAgeBirthdayInACarThatSellsIt() {
        val factory = SchoolTariffFactory()
        val state = factory.createTariffState("01.06.2012", order("""["full","schoolchild"]"""))
        assertEquals(TextUiModel.Resource(R.string.wti_extra_tariff_unchecked_subtitle), state?.subtitle)
        assertEquals(false, state?.isChecked)

        assertNull(factory.createTariffState("15.01.2017", order("""["schoolchild"]"""))) // ten only on the departure day
        assertNull(factory.createTariffState("01.06.2012", order("""["full"]""")))
        assertNull(factory.createTariffState("2012-06-01", order("""["schoolchild"]""")))
    }
}
