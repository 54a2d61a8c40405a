/*
 * Builds the calendar navigation events for the hotel details screen and feeds the chosen dates
 * back into the flow. Each builder makes a calendar config from the current search options and
 * packs it with the injected dependencies. It also adds an output handler lambda that captures the
 * options and the dismissDialog callback. The navigator shows the calendar. When it reports a
 * result, the handler copies the options with the new dates, emits ChangeSearchOptions into the
 * shared input flow and then calls dismissDialog. The legacy calendar changes one date per
 * opening, chosen by direction. The new calendar can return both dates at once.
 */
package ru.torbetra.feed.integration.hotels.output

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.analytics.api.event.param.AnalyticsCalendarPage
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapper
import ru.torbetra.feed.integration.hotels.navigation.HotelDetailsSolutionNavigationEvent
import ru.torbetra.feed.solution.foundation.extensions.getNonEmptyPassengerTypeSet
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.collections.map.associateWith
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.newcalendar.CalendarDirectionType

internal class HotelDetailsSolutionCalendarDelegate @Inject constructor(
    private val input: MutableSharedFlow<HotelDetailsFlowInput>,
    private val calendarConfigMapper: CalendarConfigMapper,
    private val okHttpClient: OkHttpClient,
    private val abCampaignsManager: AbCampaignsManager,
    private val analytics: Analytics,
    private val dispatchersProvider: DispatchersProvider,
    private val serverConfig: ServerConfig,
    private val configStorage: ConfigStorage,
    private val localeProvider: LocaleProvider,
    private val serverTypeProvider: ServerTypeProvider,
    private val foundationServerTypeProvider: FoundationServerTypeProvider,
    private val todayDateProvider: TodayDateProvider,
) {

    /**
     * The mapper turns the options and direction into the legacy config. The handler captures
     * these same options, so the result is applied to the snapshot taken when the calendar opened,
     * not to any later changes. Every other dependency is passed straight from the constructor.
     */
    fun getCalendarNavigationEvent(
        direction: CalendarConfig.Direction,
        searchOptions: SearchInHotelRequestParams.SearchOptions,
        dismissDialog: () -> Unit,
    ): HotelDetailsSolutionNavigationEvent.OpenCalendar {
        val calendarConfig = calendarConfigMapper.createConfig(
            searchOptions = searchOptions,
            direction = direction,
        )
        return HotelDetailsSolutionNavigationEvent.OpenCalendar(
            config = calendarConfig,
            dependencies = CalendarDependencies(
                configStorage = configStorage,
                localeProvider = localeProvider,
                output = { output ->
                    handleCalendarOutput(
                        output = output,
                        direction = direction,
                        searchOptions = searchOptions,
                        dismissDialog = dismissDialog,
                    )
                },
                okHttpClient = okHttpClient,
                abCampaignsManager = abCampaignsManager,
                analytics = analytics,
                serverConfig = serverConfig,
                serverTypeProvider = serverTypeProvider,
                dispatchersProvider = dispatchersProvider,
            ),
        )
    }


    fun getNewCalendarNavigationEvent(
        searchOptions: SearchInHotelRequestParams.SearchOptions,
        dismissDialog: () -> Unit,
        geoId: String,
    ): HotelDetailsSolutionNavigationEvent.OpenNewCalendar {
        // Sets up the new calendar for a hotel product located by geoId only, with check-in and
        // check-out preset from the current options. Selection of both dates starts on the forward
        // date. There is no search date price and no extra feature.
        // Builds the guest list, where each adult gets a fixed age of 21 and each child its own age.
        // For two adults and children [5, 10], the list is ADULT 21, ADULT 21, CHILD 5, CHILD 10. A
        // null children list adds no children; every passenger type is counted, absent ones as 0.
        val voyagers = List(searchOptions.guestsRoom.adultCount) {
            ru.torbetra.foundation.models.Voyager(ru.torbetra.foundation.models.PassengerType.ADULT, 21)
        } + searchOptions.guestsRoom.children.orEmpty().map { child ->
            ru.torbetra.foundation.models.Voyager(
                type = ru.torbetra.foundation.models.PassengerType.CHILD,
                age = child
            )
        }
        val calendarConfig = ru.torbetra.newcalendar.CalendarConfig(
            product = ru.torbetra.newcalendar.CalendarConfig.Product.Hotels(
                destination = ru.torbetra.newcalendar.CalendarConfig.Location(
                    id = geoId.getNonEmpty(),
                    name = null,
                    commonGeoId = null,
                ),
                checkInDate = searchOptions.checkInDate,
                checkOutDate = searchOptions.checkOutDate,
            ),
            dateSelectionMode = ru.torbetra.newcalendar.CalendarConfig.DateSelectionMode.Both(
                direction = CalendarDirectionType.FORWARD
            ),
            searchDatePrice = null,
            voyagers = voyagers,
            passengersCount = getNonEmptyPassengerTypeSet()
                .associateWith { type -> voyagers.count { it.type == type } },
            clientAnalyticPage = ru.torbetra.newcalendar.CalendarConfig.AnalyticPage(
                pageName = AnalyticsCalendarPage.HOTELS_DETAILS.value
            ),
            clientType = CalendarClientType.HOTEL_DETAILS,
            features = emptySet(),
        )

        // This uses foundationServerTypeProvider rather than the serverTypeProvider given to the
        // legacy calendar, and takes todayDateProvider, which only this calendar needs.
        return HotelDetailsSolutionNavigationEvent.OpenNewCalendar(
            config = calendarConfig,
            dependencies = ru.torbetra.newcalendar.CalendarDependencies(
                okHttpClient = okHttpClient,
                output = { output ->
                    handleNewCalendarOutput(
                        output = output,
                        searchOptions = searchOptions,
                        dismissDialog = dismissDialog,
                    )
                },
                analytics = analytics,
                serverConfig = serverConfig,
                localeProvider = localeProvider,
                todayDateProvider = todayDateProvider,
                dispatchersProvider = dispatchersProvider,
                serverTypeProvider = foundationServerTypeProvider,
            )
        )
    }

    /**
     * Accepts a day from either a forward or a return result and converts it to a LocalDate. Any
     * other output, such as a close, dismisses the dialog without emitting anything.
     */
    private fun handleCalendarOutput(
        output: CalendarOutput,
        direction: CalendarConfig.Direction,
        searchOptions: SearchInHotelRequestParams.SearchOptions,
        dismissDialog: () -> Unit,
    ) {
        val date = when (output) {
            is CalendarOutput.ForwardDateResult -> output.day
            is CalendarOutput.ReturnDateResult -> output.day
            else -> null
        }?.toLocalDate()

        if (date == null) {
            dismissDialog()
            return
        }

        // The field is chosen by the direction the calendar was opened with, not by the result
        // type. If a FORWARD opening returns day D, checkInDate becomes D and checkOutDate stays
        // the same. Any other direction sets checkOutDate to D instead.
        val newOptions = when (direction) {
            CalendarConfig.Direction.FORWARD ->
                searchOptions.copy(
                    checkInDate = date,
                )

            else ->
                searchOptions.copy(
                    checkOutDate = date,
                )
        }
        // tryEmit does not suspend, so it can be called from this plain callback. Its boolean
        // result is not read.
        input.tryEmit(
            HotelDetailsFlowInput.ChangeSearchOptions(
                searchOptions = newOptions,
            ),
        )
        // Dismissal comes after the emit, so the flow receives the new dates before the calendar
        // closes.
        dismissDialog()
    }

    /**
     * The new calendar reports LocalDate values directly, so no conversion is needed, and the when
     * covers its three outputs.
     */
    private fun handleNewCalendarOutput(
        output: ru.torbetra.newcalendar.CalendarOutput,
        searchOptions: SearchInHotelRequestParams.SearchOptions,
        dismissDialog: () -> Unit,
    ) {
        val newOptions = when (output) {
            is ru.torbetra.newcalendar.CalendarOutput.SelectedDate.Forward -> {
                searchOptions.copy(
                    checkInDate = output.date,
                )
            }

            is ru.torbetra.newcalendar.CalendarOutput.SelectedDate.Both -> {
                // Both replaces check-in and check-out together. With forward D1 and backward D2,
                // the options become check-in D1 and check-out D2.
                searchOptions.copy(
                    checkInDate = output.forwardDate,
                    checkOutDate = output.backwardDate,
                )
            }

            // A dismissal still emits ChangeSearchOptions, carrying the unchanged options.
            ru.torbetra.newcalendar.CalendarOutput.Dismiss -> {
                searchOptions
            }
        }
        input.tryEmit(
            HotelDetailsFlowInput.ChangeSearchOptions(
                searchOptions = newOptions,
            ),
        )
        // In every branch, the caller's dismiss callback runs only after the options have been
        // emitted.
        dismissDialog()
    }

}
