/*
 * A WorkManager coroutine worker that passes a push token from its input data to
 * PushWorkerProxy.onUpdateToken. It fails without passing the token in two cases: the token came
 * from Huawei while GMS are available, or TM pushes are disabled in preferences. The input data
 * must hold a Boolean under IS_HUAWEI_TOKEN_TAG and a String under UPDATE_TOKEN_TAG. Any exception
 * inside doWork, including a missing or wrongly typed input, becomes PushError.Client. That error
 * is tracked in analytics, logged as a warning and returned as Result.failure.
 */
package ru.torbetra.common_app_stores_services.worker.token

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.torbetra.app_stores_services_api.analytics.PushServiceAnalytics
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.utils.PushError
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.common_app_stores_services.domain.PushWorkerProxy
import timber.log.Timber

class PushTokenWorker(
  appContext: Context,
  workerParameters: WorkerParameters,
  private val pushWorkerDelegate: PushWorkerProxy,
  private val preferencesDataSource: PushPreferencesDataSource,
  private val mobileServicesAvailability: MobileServicesAvailability,
) : CoroutineWorker(appContext, workerParameters) {

  /**
   * Re-read from inputData on every access. It throws IllegalArgumentException if the key is
   * absent or its value is not a Boolean.
   */
  private val isHuaweiToken: Boolean
    get() {
      val value = requireNotNull(inputData.keyValueMap["IS_HUAWEI_TOKEN_TAG"]) {
        "No value found by key: IS_HUAWEI_TOKEN_TAG"
      }
      require(value is Boolean) {
        "Value found by key: IS_HUAWEI_TOKEN_TAG could not be casted to ${Boolean::class}"
      }
      return value
    }

  private val areGmsAvailable: Boolean
    get() = mobileServicesAvailability.isAvailable(MobileServicesAvailability.ServicesSource.GMS)

  override suspend fun doWork(): Result {
    return try {
      // Если токен получен от Huawei и на устройстве доступны gms, то не обновляем токен
      if (isHuaweiToken && areGmsAvailable) {
        Result.failure()
      } else {
        if (preferencesDataSource.areTmPushesDisabled()) {
          Result.failure()
        } else {
          // The token is read only after both checks pass, so a missing token is never noticed for
          // skipped work.
          val updateTokenValue = requireNotNull(inputData.keyValueMap["UPDATE_TOKEN_TAG"]) {
            "No value found by key: UPDATE_TOKEN_TAG"
          }
          require(updateTokenValue is String) {
            "Value found by key: UPDATE_TOKEN_TAG could not be casted to ${String::class}"
          }
          val updateToken = updateTokenValue
          onUpdateToken(updateToken)
        }
      }
    } catch (e: Exception) {
      // Wrapping keeps analytics and logging on one error type for every failure cause.
      PushError.Client(e).also {
        PushServiceAnalytics.trackError(it)
        Timber.w(it)
      }
      Result.failure()
    }
  }

  /**
   * The worker reports success as soon as the delegate returns without throwing.
   */
  private suspend fun onUpdateToken(token: String): Result {
    pushWorkerDelegate.onUpdateToken(token)
    return Result.success()
  }

}
