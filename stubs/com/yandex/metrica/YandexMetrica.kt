// Stand-in for the AppMetrica (YandexMetrica) analytics SDK; no registry serves it. An analytics
// service is not rebuilt: events are accepted once the reporter is activated and go nowhere.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {

    @Volatile
    private var config: YandexMetricaConfig? = null

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        checkNotNull(config) { "YandexMetrica is not activated" }
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
        checkNotNull(config) { "YandexMetrica is not activated" }
    }
}
