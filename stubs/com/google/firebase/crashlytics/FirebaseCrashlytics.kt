/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not served here).
 * It is not the real SDK: custom keys and recorded exceptions stay in this process's memory and
 * nothing is sent anywhere.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val customKeys = LinkedHashMap<String, String>()

    private val recordedExceptions = ArrayList<Throwable>()

    @Synchronized
    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Int) = setCustomKey(key, value.toString())

    @Synchronized
    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
