// Stand-in for the AppMetrica Push SDK; no registry serves it. Push delivery is not rebuilt.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {

    @JvmStatic
    fun init(context: Context) = Unit
}
