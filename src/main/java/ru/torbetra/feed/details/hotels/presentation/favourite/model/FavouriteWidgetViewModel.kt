/*
 * Backs the hotel favourite heart widget. When the HotelFavourites campaign is on, it watches the
 * repository's favourite flag for the configured hotel and exposes it as a nullable StateFlow.
 * Clicks add the hotel to the repository or remove it. The toast action reports analytics and
 * emits an output that opens favourites.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import ru.torbetra.feed.details.hotels.analytics.favourite.FavouriteWidgetAnalytics
import ru.torbetra.feed.details.hotels.domain.favourites.models.HotelFavourite
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.nesValue
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

class FavouriteWidgetViewModel @Inject constructor(
    private val analytics: FavouriteWidgetAnalytics,
    private val inputOutput: SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>,
    private val hotelFavouritesRepository: HotelFavouritesRepository,
    private val abCampaignsManager: SolutionAbCampaignsManager,
    private val config: FavouriteWidgetConfig,
    analyticsScope: AnalyticsCoroutineScope
) : ViewModel(analyticsScope) {

    /**
     * This is read while isFavouriteFlow is built below, so the campaign check runs once, during
     * construction, and not on first use.
     */
    private val isFavouriteAbOn: Boolean by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(FeedSolutionAbCampaigns.HotelFavourites)
    }

    /**
     * With the campaign off, an empty flow completes at once, so the state stays null for the life
     * of the ViewModel.
     */
    private val isFavouriteFlow: Flow<Boolean> =
        if (isFavouriteAbOn) {
            hotelFavouritesRepository.isFavouriteHotel(
                hotelId = config.hotelId.nesValue
            )
        } else emptyFlow()

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * ends. The catch swallows repository errors, so the last value, or null, remains.
     */
    val isFavouriteStateFlow: StateFlow<Boolean?> = isFavouriteFlow
        .catch { e ->
            // не упадем
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    fun onFavouriteClick() {
        // This is the target state: only a known false makes it true, so the click adds the hotel,
        // while true and the initial null both take the removal branch.
        val isFavourite = isFavouriteStateFlow.value == false

        analytics.sendFavsHeartClick(isFavourite)
        viewModelScope.launch {
            if (isFavourite) {
                // A blank hotel or location id drops the add with no error, and the click event
                // has already been sent by then.
                val hotelId = NonEmptyString.createOrNull(config.hotelId.value.toString()) ?: return@launch
                val locationId =
                    NonEmptyString.createOrNull(config.hotelLocationId.value.toString()) ?: return@launch

                HotelFavourite(
                    hotelId = hotelId,
                    locationId = locationId,
                    hotelName = config.hotelName,
                    localityName = config.localityName,
                    imageUrl = config.imageUrl
                ).also {
                    hotelFavouritesRepository.addToFavourite(it)
                }
            } else {
                hotelFavouritesRepository.removeFromFavourite(
                    hotelId = config.hotelId.nesValue
                )
            }
        }
    }

    fun onActionClick() {
        analytics.sendFavsToastGotoClick()
        inputOutput.output(FavouriteWidgetOutput.OpenFavourites)
    }
}
