/*
 * Opens the route screen for one train. getStartIntent stores the train hash, both station codes,
 * the departure ZonedDateTime and the train number as intent extras under private keys. onCreate
 * reads them back into RoutePresenter.InitParams and places a RouteFragment built from them into
 * the container. The fragment is added only on first creation; after recreation the fragment
 * manager restores the one already there.
 */
package ru.torbetra.train.wizard.ui.main.search.route

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.threeten.bp.ZonedDateTime

import ru.torbetra.design.core.util.setupBars
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper
import ru.torbetra.train.wizard.mvp.main.route.RoutePresenter

class RouteActivity : AppCompatActivity(R.layout.wizard_train_activity_route) {

    /**
     * Lazy, so the mapper is created on first use inside onCreate and not when the activity is
     * constructed.
     */
    private val dateTimeMapper: TrainWizardDateTimeMapper by lazy {
        TrainWizardDateTimeMapper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBars(false, true, ru.torbetra.design.R.color.tutu_white, ru.torbetra.design.R.color.tutu_transparent)

        // When state is being restored, the earlier fragment is already back in the container, and
        // replacing it would discard it and its state.
        if (savedInstanceState == null) {
            val intent = intent
            // Each required extra must be present, or startup throws, so the activity has to be
            // launched with the intent from getStartIntent. The departure date is converted by
            // dateTimeMapper into the type the presenter expects.
            val fragment = RouteFragment.getInstance(
                RoutePresenter.InitParams(
                    requireNotNull(intent.getStringExtra(EXTRA_TRAIN_HASH)),
                    requireNotNull(intent.getStringExtra(EXTRA_DEPARTURE_STATION_CODE)),
                    requireNotNull(intent.getStringExtra(EXTRA_ARRIVAL_STATION_CODE)),
                    dateTimeMapper.map(
                        requireNotNull(intent.getSerializableExtra(EXTRA_DEPARTURE_DATE) as ZonedDateTime)
                    ),
                    requireNotNull(intent.getStringExtra(EXTRA_TRAIN_NUMBER)),
                    "",
                    ""
                )
            )

            supportFragmentManager.beginTransaction()
                .replace(R.id.fcvRoute, fragment)
                .commit()
        }
    }

    companion object {

        /**
         * These keys tie getStartIntent's writes to onCreate's reads; changing a value on one side
         * alone makes every lookup come back null.
         */
        private const val EXTRA_ARRIVAL_STATION_CODE = "EXTRA_ARRIVAL_STATION_CODE"
        private const val EXTRA_DEPARTURE_DATE = "EXTRA_DEPARTURE_DATE"
        private const val EXTRA_DEPARTURE_STATION_CODE = "EXTRA_DEPARTURE_STATION_CODE"
        private const val EXTRA_TRAIN_HASH = "EXTRA_TRAIN_HASH"
        private const val EXTRA_TRAIN_NUMBER = "EXTRA_TRAIN_NUMBER"

        fun getStartIntent(
            context: Context,
            trainHash: String,
            departureStationCode: String,
            arrivalStationCode: String,
            departureDate: ZonedDateTime,
            trainNumber: String
        ): Intent {
            return Intent(context, RouteActivity::class.java).apply {
                putExtra(EXTRA_TRAIN_HASH, trainHash)
                putExtra(EXTRA_DEPARTURE_STATION_CODE, departureStationCode)
                putExtra(EXTRA_ARRIVAL_STATION_CODE, arrivalStationCode)
                // ZonedDateTime goes in as a Serializable extra, which onCreate reads with
                // getSerializableExtra and casts back.
                putExtra(EXTRA_DEPARTURE_DATE, departureDate)
                putExtra(EXTRA_TRAIN_NUMBER, trainNumber)
            }
        }
    }
}
