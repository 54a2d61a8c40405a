/*
 * Gathers every service the preorder details feature needs into one object, so the feature
 * receives a single constructor argument instead of a long parameter list.
 */
package ru.torbetra.train.preorder_details.details.ui.model.config

import android.content.Context
import com.google.gson.Gson
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

/**
 * Every field is read-only and set once at construction; inputOutput carries the feature's command
 * type TrainPreorderDetailsInput and result type TrainPreorderDetailsOutput.
 */
class TrainPreorderDetailsDependencies(
  val context: Context,
  val gson: Gson,
  val okHttpClientFactory: OkHttpClientFactory,
  val analytics: Analytics,
  val serverConfig: ServerConfig,
  val serverTypeProvider: ServerTypeProvider,
  val resourceManager: ResourceManager,
  val localeProvider: LocaleProvider,
  val currencyService: CurrencyService,
  val authDataProvider: AuthDataProvider,
  val dispatchersProvider: DispatchersProvider,
  val inputOutput: TrainPreorderDetailsIO,
)
