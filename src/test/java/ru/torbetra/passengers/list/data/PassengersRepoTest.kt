/*
 * Runs the repo from PassengersRepoFactory over an in-memory Room database, a network source
 * backed by a mutable list with an offline switch, and an auth proxy. One test walks the whole
 * flow: an online fetch, an offline read from the cache, a delete while online, then a read after
 * logout.
 */
package ru.torbetra.passengers.list.data

import android.app.Application
import androidx.room.Room
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSourceImpl
import ru.torbetra.passengers.list.data.cache.db.PassengersDatabase
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.passengers.list.data.mappers.PassengerAgeTypeMapper
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapperImpl
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassengersRepoTest {

    private var loggedIn = true
    /**
     * Any auth method other than the login check throws, so the test fails if the repo calls
     * anything else on it.
     */
    private val authService = Proxy.newProxyInstance(AuthService::class.java.classLoader, arrayOf(AuthService::class.java)) { _, method, _ ->
        if (method.name == "isLoginedTutuId") loggedIn else throw UnsupportedOperationException(method.name)
    } as AuthService

    private val server = mutableListOf<Passenger>()
    private var serverDown = false
    private val network = object : PassengersNetworkDataSource<Passenger> {
        override fun getPassengers(): Single<List<Passenger>> =
            if (serverDown) Single.error(IOException("offline")) else Single.just(server.toList())

        override fun deletePassenger(id: String): Completable = Completable.fromAction { server.removeAll { it.id == id } }
    }

    /**
     * Main-thread queries are allowed so the blocking calls below can reach the database from the
     * test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PassengersDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repo = PassengersRepoFactory.create(
        networkDataSource = network,
        cacheDataSource = PassengersCacheDataSourceImpl(database.passengersDao(), PassengersEntityMapperImpl(PassengerAgeTypeMapper.Data.Train)),
        authService = authService
    )

    /**
     * The birth date is cut to the start of the day, so it survives the trip through the cache and
     * the cached birth info can be compared.
     */
    private fun passenger(id: String, born: DateTime) = Passenger(
        id = id,
        lastName = "Ivanov",
        firstName = "Ivan$id",
        middleName = null,
        gender = Gender.Male,
        document = Passenger.Document("45000$id", DocumentType.RussianPassport, null, null),
        birthInfo = Passenger.BirthInfo(born.withTimeAtStartOfDay(), "Moscow", Passenger.BirthInfo.AgeType.Adult),
        citizenshipId = "RU"
    )

    @Test
    fun loggedInUserGetsServerPassengersWhichStayCachedOfflineAndAfterLogoutUntilDeleted() {
        server += passenger("1", DateTime.now().minusYears(30))
        server += passenger("2", DateTime.now().minusYears(3))

        // Online and logged in: the server list comes back unchanged.
        assertEquals(server, repo.getPassengers().blockingGet())

        serverDown = true
        // Offline: the earlier fetch is read back from the database.
        val cached = repo.getPassengers().blockingGet()
        assertEquals(listOf("1", "2"), cached.map { it.id })
        assertEquals(server[0].document, cached[0].document)
        // Both passengers were saved as Adult, but the cached age type follows the birth date: the
        // 30-year-old reads back as Adult and the 3-year-old as Infant.
        assertEquals(Passenger.BirthInfo.AgeType.Adult, cached[0].birthInfo.ageType)
        assertEquals(Passenger.BirthInfo.AgeType.Infant, cached[1].birthInfo.ageType)

        serverDown = false
        // The delete reaches the server list checked on the next line.
        repo.deletePassenger("1").blockingAwait()
        assertEquals(listOf("2"), server.map { it.id })

        loggedIn = false
        // After logout only passenger 2 comes back, so the deleted passenger did not stay in the
        // stored list.
        assertEquals(listOf("2"), repo.getPassengers().blockingGet().map { it.id })
        database.close()
    }
}
