/*
 * Handles outputs from the map flow by acting on the attached activity. It keeps only a weak
 * reference, so the retained component does not hold a destroyed activity.
 */
package ru.torbetra.feed.integration.hotels.map

import android.app.Activity
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowOutput
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Обработчик output-событий от feature карты отелей.
 */
@SolutionScope
class HotelMapOutputHandler @Inject constructor() :
    ((HotelDetailsMapFlowOutput) -> Unit) {
    private var activityRef: WeakReference<Activity>? = null

    override fun invoke(output: HotelDetailsMapFlowOutput) {
        when (output) {
            // Ignored if no activity is attached or it has been collected.
            HotelDetailsMapFlowOutput.Close -> activityRef?.get()?.finish()
        }
    }

    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }
}
