/*
 * Holds the settings the telemetry module is built with: upload parameters, the server type
 * provider, a logging flag, and the host application's identity and version, which are visible
 * only inside the module. UploadingParams checks its values when it is constructed, so a bad chunk
 * size or period fails as soon as the config is created.
 */
package ru.torbetra.telemetry.domain.models

import org.threeten.bp.Duration
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Данные для конфигурирования модуля телеметрии
 *
 * @property [uploadingParams] параметры отправки телеметрии
 * @property [serverTypeProvider] представляет записи для взаимодействия с сервером
 * @property [enableLogging] флаг на вывод отладочной информации
 */
class Config(
  val uploadingParams: UploadingParams,
  val serverTypeProvider: ServerTypeProvider,
  val enableLogging: Boolean = false,
  internal val application: Application,
  internal val applicationVersion: String
) {
  /**
   * Параметры отправки данных на сервер
   *
   * @property [chunkSize] размер части данных, которые отправляются на сервер в рамках одной отправки.
   * Чем больше chunkSize, тем большую нагрузку телеметрия вносит в сеть
   * @property [idlePeriod] промежуток между попытками отправки данных на сервер.
   * Чем чаще отправка происходит, тем выше расход батареи, но выше и шанс, что телеметрия
   * окажется на сервере
   * @property [maxLogRetries] максимальное число повторных попыток отправки лога
   */
  class UploadingParams(
    internal val chunkSize: Int,
    internal val idlePeriod: Duration,
    internal val maxLogRetries: Int
  ) {

    init {
      require(chunkSize > 0) { "Размер чанка должен быть больше 0" }
      // The period is compared in whole milliseconds, so a positive period under 1 ms, such as 500
      // µs, truncates to 0 and is rejected.
      require(idlePeriod.toMillis() > 0) { "Период выгрузки должен быть больше 0мс" }
    }
  }

  /**
   * Each entry carries an internal lowercase code, for example MONO_AVIA carries avia.
   */
  enum class Application(internal val value: String) {
    PTT("ptt"),
    MONO_AVIA("avia"),
    MONO_TRAIN("train"),
    MONO_BUS("bus"),
    ETRAIN("etrain"),
    SAMPLE("sample"),
  }
}
