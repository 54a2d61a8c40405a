package ru.torbetra.commontools.api.locale

import java.util.Locale

/** Выбор языка приложения: сохранённый пользователем или системный */
interface LocaleService {

  fun getLocale(): Locale

  fun setLocale(locale: Locale)

  fun getSystemLocale(): Locale
}
