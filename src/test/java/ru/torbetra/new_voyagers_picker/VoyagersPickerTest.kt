/*
 * Builds the voyagers view model through its Dagger component, using a train config that starts
 * from one adult aged 30, real repos, and analytics that record event names. Every dispatcher is
 * one UnconfinedTestDispatcher, also installed as Main, so work started by a tap runs before the
 * tap returns and the next line sees the new view state. Children come in through the screen input
 * channel, and the result leaves through the output channel, read without waiting. One test adds
 * an adult and a child and checks the saved voyagers; the other adds adults until the train rules
 * refuse one.
 */
package ru.torbetra.new_voyagers_picker

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.core.domain.passenger.rules.TrainDefaultVoyagersValidationRules
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticParams
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticsImpl
import ru.torbetra.new_voyagers_picker.analytics.userway.VoyagersPickerUserWayAnalytics
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput
import ru.torbetra.new_voyagers_picker.data.repository.ChildrenAgesGroupsRepoImpl
import ru.torbetra.new_voyagers_picker.data.repository.TravelClassRepoImpl
import ru.torbetra.new_voyagers_picker.data.repository.VoyagersRepoImpl
import ru.torbetra.new_voyagers_picker.presentation.voyagers.DaggerVoyagersScreenComponent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.VoyagersScreenDependencies
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.VoyagersViewModel
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VoyagersPickerTest {

    /**
     * Set as Main while the instance is built, before viewModel() creates anything; tearDown
     * restores the real Main.
     */
    private val dispatcher = UnconfinedTestDispatcher().also { Dispatchers.setMain(it) }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private val sentEvents = mutableListOf<String>()
    /**
     * The channels are unlimited in both directions, so sending input or output never suspends.
     */
    private val screenIO = SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>(Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED))

    private fun viewModel(): VoyagersViewModel {
        val config = VoyagersPickerSolutionConfig.Train(
            rules = TrainDefaultVoyagersValidationRules(nonEmptyListOf(Voyager(PassengerType.ADULT, 30))),
            additionalAnalyticParams = VoyagersPickerAnalyticParams(page = "main"),
        )
        val voyagersRepo = VoyagersRepoImpl(config)
        val analytics = object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) {
                sentEvents += event
            }
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
                sentEvents += eventName
            }
        }
        val dependencies = VoyagersScreenDependencies(
            config = config,
            dispatchersProvider = object : DispatchersProvider {
                // All four dispatchers are the same unconfined one, so work runs in the calling
                // thread up to its first suspension.
                override val io: CoroutineDispatcher = dispatcher
                override val main: CoroutineDispatcher = dispatcher
                override val default: CoroutineDispatcher = dispatcher
                override val single: CoroutineDispatcher = dispatcher
            },
            voyagersScreenInputOutput = screenIO,
            voyagersRepo = voyagersRepo,
            travelClassRepo = TravelClassRepoImpl(config),
            childrenAgesGroupsRepo = ChildrenAgesGroupsRepoImpl(config, voyagersRepo),
            analytics = VoyagersPickerAnalyticsImpl(VoyagersPickerUserWayAnalytics(config, analytics)),
        )
        // Dagger wires the dependencies above into the view model that the tests drive.
        return DaggerVoyagersScreenComponent.builder().voyagersScreenDependencies(dependencies).build().getViewModel()
    }

    /** Taps closer than the view model's throttle window (read from the system clock) are dropped, as on a device. */
    private fun tap(action: () -> Unit) {
        // Waiting 350 ms before each action puts consecutive taps outside the throttle window, and
        // adds that much to each test's run time.
        Thread.sleep(350)
        action()
    }

    @Test
    fun `an added adult and a child picked on the children screen are handed on when done`() {
        val viewModel = viewModel()
        assertEquals(1, viewModel.viewStateFlow.value!!.adultVoyagers.count)

        tap(viewModel::onAddAdultVoyagerClick)
        // The child comes in as screen input, the way the children screen sends it, with age 7.
        tap { screenIO.input(VoyagersScreenInput.AddChild(childAge = 7)) }
        tap(viewModel::onDoneClick)

        // tryReceive does not wait: if no output was sent, getOrNull gives null and the cast fails
        // the test.
        val save = screenIO.listenOutput().tryReceive().getOrNull() as VoyagersScreenOutput.Save
        val voyagers = (save.solutionOutput as VoyagersPickerSolutionOutput.Select).voyagers
        // One starting adult plus one added, then the child, gives two adults followed by a child,
        // and the child is last with age 7.
        assertEquals(listOf(PassengerType.ADULT, PassengerType.ADULT, PassengerType.CHILD), voyagers.map { it.type })
        assertEquals(7, voyagers.last().age)
    }

    @Test
    fun `an adult past the train limit is refused with a tooltip`() {
        val viewModel = viewModel()
        // From one adult, three adds reach 4 with no tooltip, so under these rules 4 adults are
        // allowed.
        repeat(3) { tap(viewModel::onAddAdultVoyagerClick) }
        assertEquals(4, viewModel.viewStateFlow.value!!.adultVoyagers.count)
        assertNull(viewModel.viewStateFlow.value!!.tooltip)

        tap(viewModel::onAddAdultVoyagerClick)

        // The fifth adult is refused: the count stays at 4 and a tooltip is shown instead.
        assertEquals(4, viewModel.viewStateFlow.value!!.adultVoyagers.count)
        assertNotNull(viewModel.viewStateFlow.value!!.tooltip)
    }
}
