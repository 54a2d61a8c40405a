/*
 * When the splash hides, ends the app-start measurement and, only if finishMeasure returns a
 * value, reports that duration through SplashTelemetry.
 */
package ru.torbetra.splash

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.torbetra.core.helper.TimeTracker
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SplashViewModel @Inject constructor(private val splashTelemetry: SplashTelemetry) : ViewModel() {

  fun onSplashHide() {
    TimeTracker.finishMeasure("TIME_FROM_APP_START_TO_SPLASH_FINISH")?.let {
      splashTelemetry.sendOnAppStarted(it)
    }
  }
}
