// Stand-in for the AppMetrica (YandexMetrica) SDK's activation config; no registry serves the SDK.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val apiKey: String) {

    class Builder internal constructor(private val apiKey: String) {
        fun build(): YandexMetricaConfig = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String): Builder = Builder(apiKey)
    }
}
