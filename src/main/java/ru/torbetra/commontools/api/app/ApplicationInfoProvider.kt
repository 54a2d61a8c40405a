/*
 * Describes the running app. Implementations supply its id, version and Application entry, and the
 * code, product and mode flags are all derived from that entry.
 */
package ru.torbetra.commontools.api.app

/**
 * Содержит информацию о приложении
 */
interface ApplicationInfoProvider {

  /** Возвращает идентификатор приложения */
  val applicationId: String

  /** Возвращает версию приложения */
  val applicationVersion: String

  /** Возвращает приложение */
  val application: Application

  /** Возвращает код приложения */
  val applicationCode: String
    get() = application.appCode

  /** Возвращает код продукта. */
  val product: String
    get() = application.product

  /**
   * Each entry pairs a product with an app code. For example, TRAIN gives "train" and "poezda",
   * while PTT gives "emp" and "tuturu".
   */
  enum class Application(val product: String, val appCode: String) {
    PTT("emp", "tuturu"),
    AVIA("avia", "avia"),
    BUS("bus", "bus"),
    TRAIN("train", "poezda")
  }

  /** Режим приложения */
  val isMonoAvia: Boolean get() = application == Application.AVIA
  val isMonoBus: Boolean get() = application == Application.BUS
  val isMonoTrain: Boolean get() = application == Application.TRAIN
  /**
   * Each flag compares against a different entry, so exactly one of the four is true.
   */
  val isPtt: Boolean get() = application == Application.PTT
}
