/*
 * Hosts the hotel map flow. A lazily built Dagger component is stored in a HolderViewModel, so it
 * survives configuration changes, and it supplies the fragment factory and the output handler.
 * onCreate initializes MapKit and installs that factory before calling super. onStart attaches the
 * activity to the output handler and starts MapKit, and onStop stops MapKit. openHotelMap puts the
 * config into the intent that the component reads back.
 */
package ru.torbetra.feed.integration.hotels.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.yandex.mapkit.MapKitFactory
import kotlin.LazyThreadSafetyMode
import ru.torbetra.core.di.tutuCoreComponent
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowConfig
import ru.torbetra.feed.integration.R
import ru.torbetra.feed.integration.SearchIdProviderImpl
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

class HotelMapActivity : AppCompatActivity(R.layout.activity_hotel_details) {
    /**
     * The factory lambda runs only when the activity's ViewModelStore has no HolderViewModel yet,
     * so a recreated activity gets the same component.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            val hotelMapComponentFactory = DaggerHotelMapComponent.factory()

            val dependencies = HotelMapDependencies(
                tutuCoreComponent.analytics,
                tutuCoreComponent.dispatchersProvider,
                SearchIdProviderImpl(SearchId.new()),
            )

            // Throws if the extra is missing or not a HotelDetailsMapFlowConfig, which means the
            // activity must be started through openHotelMap.
            val config = intent.getParcelableExtra<Parcelable>(CONFIG_PARAM) as HotelDetailsMapFlowConfig

            HolderViewModel(hotelMapComponentFactory.create(dependencies, config))
        })[HolderViewModel::class.java].value as HotelMapComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MapKitFactory.initialize(this)
        // This must happen before super.onCreate, which restores saved fragments through the
        // fragment manager's factory.
        supportFragmentManager.fragmentFactory = component.fragmentFactory

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start so that Close finishes the current activity instance, not one
        // destroyed by recreation.
        component.hotelMapOutputHandler.attachActivity(this)
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()

        MapKitFactory.getInstance().onStop()
    }

    companion object {
        private const val CONFIG_PARAM = "CONFIG_PARAM"

        /**
         * Точка вызова для открытия фичи карты отелей.
         *
         * @param config Конфиг для flow с картой отелей
         */
        fun Activity.openHotelMap(
            config: HotelDetailsMapFlowConfig
        ) {
            val intent = Intent(this, HotelMapActivity::class.java)
            intent.putExtra(CONFIG_PARAM, config)
            startActivity(intent)
        }
    }
}
