package ru.torbetra.commontools.api.app

/** Тип сборки приложения */
enum class BuildType {
  DEBUG,
  QA,
  RELEASE
}
