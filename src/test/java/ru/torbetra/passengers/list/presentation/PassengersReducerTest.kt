/*
 * Feeds PassengersReducerImpl load results starting from the Loading.Started state and compares
 * whole resulting states. The loaded helper wraps the login flag, filter flag, passengers and
 * preselection into one Load.Success action.
 */
package ru.torbetra.passengers.list.presentation

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.domain.PassengersDocumentTypeGrouper
import ru.torbetra.passengers.list.domain.PassengersResult
import ru.torbetra.passengers.list.presentation.model.LoadingError

class PassengersReducerTest {

    private val reducer = PassengersReducerImpl(PassengersDocumentTypeGrouper())

    private fun passenger(id: String, type: DocumentType) = Passenger(
        id = id,
        lastName = "Petrova",
        firstName = "Anna$id",
        middleName = null,
        gender = Gender.Female,
        document = Passenger.Document("N$id", type, null, null),
        birthInfo = Passenger.BirthInfo(null, "Kazan", Passenger.BirthInfo.AgeType.Empty),
        citizenshipId = null
    )

    /**
     * Every load starts from Loading.Started, so each result does not depend on an earlier list.
     */
    private fun loaded(withLogin: Boolean, isFiltered: Boolean, passengers: List<Passenger>, preselect: List<Passenger> = emptyList()) =
        reducer.reduce(
            PassengersAction.Load.Success(PassengersResult(withLogin, isFiltered, passengers), preselect),
            PassengersViewState.Loading.Started
        )

    @Test
    fun loadedPassengersAreGroupedByDocumentUnderLoginAndKeepTheirSelection() {
        val foreign = passenger("1", DocumentType.ForeignDocument)
        val russian = passenger("2", DocumentType.RussianPassport)
        // Passengers arrive foreign document first; the expected list below shows them regrouped.
        val state = loaded(withLogin = true, isFiltered = false, passengers = listOf(foreign, russian), preselect = listOf(foreign))

        // The login row comes first. Each document type then appears as a header followed by its
        // passengers, Russian passports before foreign documents, and the preselected passenger is
        // marked as selected.
        val expected = listOf(
            PassengersDataItem.Login,
            PassengersDataItem.Document(DocumentType.RussianPassport),
            PassengersDataItem.Data(russian),
            PassengersDataItem.Document(DocumentType.ForeignDocument),
            PassengersDataItem.Data(foreign, isSelected = true),
        )
        assertEquals(PassengersViewState.Loading.Data(expected), state)

        // Checking a second passenger keeps the first selection. The selected passengers are
        // sorted by id so the check ignores their list order.
        val checked = reducer.reduce(PassengersAction.OnCheckedChange(russian, true), state) as PassengersViewState.Loading.Data
        assertEquals(listOf(foreign, russian), checked.data.filterIsInstance<PassengersDataItem.Data>().filter { it.isSelected }.map { it.passenger }.sortedBy { it.id })
    }

    @Test
    fun emptyResultTellsWhetherTheFilterOrTheMissingLoginHidPassengers() {
        // An empty list takes its error from the flags. Filtered gives the filtered error, a login
        // row gives the with-login error, and neither flag gives the plain one.
        assertEquals(PassengersViewState.Loading.Empty(LoadingError.NO_PASSENGERS_FILTERED), loaded(false, true, emptyList()))
        assertEquals(PassengersViewState.Loading.Empty(LoadingError.NO_PASSENGERS_WITH_LOGIN), loaded(true, false, emptyList()))
        assertEquals(PassengersViewState.Loading.Empty(LoadingError.NO_PASSENGERS), loaded(false, false, emptyList()))
    }
}
