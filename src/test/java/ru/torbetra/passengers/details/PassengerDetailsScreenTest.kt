/*
 * Shows BasePassengerDetailsFragment in a Robolectric activity twice and reads the views through
 * the binding: once for a Russian-passport passenger and once for a foreign-document one. The
 * first pass checks the text fields and that the country and expiry rows are hidden. The second
 * checks the plain document number, the shown country and the hidden middle-name row.
 */
package ru.torbetra.passengers.details

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.torbetra.core.presentation.util.FormattedTextType
import ru.torbetra.passengers.R
import ru.torbetra.passengers.databinding.FragmentPassengerDetailsBinding
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender

/** One saved passenger's data is shown read-only; rows that the document lacks are hidden. */
@RunWith(RobolectricTestRunner::class)
class PassengerDetailsScreenTest {

    /**
     * commitNow attaches the fragment at once, so its view exists when the binding is made from
     * requireView.
     */
    private fun show(passenger: Passenger): Pair<FragmentActivity, FragmentPassengerDetailsBinding> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BasePassengerDetailsFragment.newInstance(passenger)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to FragmentPassengerDetailsBinding.bind(screen.requireView())
    }

    /**
     * The birth date is null, so the birthday row is expected to show the "none" string.
     */
    private fun passenger(type: DocumentType, number: String, middleName: String?, citizenship: String?) = Passenger(
        id = "7",
        lastName = "Orlova",
        firstName = "Vera",
        middleName = middleName,
        gender = Gender.Female,
        document = Passenger.Document(number, type, null, null),
        birthInfo = Passenger.BirthInfo(null, "Pskov", Passenger.BirthInfo.AgeType.Adult),
        citizenshipId = citizenship,
    )

    @Test
    fun passengerDataIsShownAndMissingRowsAreHidden() {
        val (activity, russian) = show(passenger(DocumentType.RussianPassport, "4510123456", middleName = "Petrovna", citizenship = "RU"))
        assertEquals("Vera", russian.tvFirstName.text.toString())
        assertEquals("Orlova", russian.tvLastName.text.toString())
        assertEquals("Petrovna", russian.tvMiddleName.text.toString())
        assertEquals(activity.getString(R.string.passenger_gender_female), russian.tvGender.text.toString())
        assertEquals(activity.getString(R.string.passenger_none), russian.tvBirthdayDate.text.toString())
        // A Russian passport number is expected in the passport format that FormattedTextType
        // produces.
        assertEquals(FormattedTextType.PASSPORT_DOCUMENT_ID.format("4510123456").toString(), russian.tvDocumentId.text.toString())
        // The country row is hidden for a Russian passport even though a citizenship is set.
        assertEquals(View.GONE, russian.containerCountry.visibility)
        assertEquals(View.GONE, russian.containerExpirationDate.visibility)

        val (_, foreign) = show(passenger(DocumentType.ForeignDocument, "X99", middleName = null, citizenship = "DE"))
        // A foreign document number is shown exactly as given, without the passport formatting.
        assertEquals("X99", foreign.tvDocumentId.text.toString())
        // The country row shows the citizenship id as it is.
        assertEquals("DE", foreign.tvCountry.text.toString())
        assertEquals(View.VISIBLE, foreign.containerCountry.visibility)
        // A null middle name hides its row.
        assertEquals(View.GONE, foreign.containerMiddleName.visibility)
    }
}
