/*
 * Context hooks that do nothing here; the status change always returns false.
 */
package ru.torbetra.debugmenu.leakcanary

import android.content.Context

fun Context.setupLeakCanary() {
}

/**
 * @return `true` если "особый" режим включен и `false` если выключен
 */
fun Context.changeLeakCanaryStatus(): Boolean {
    return false
}
