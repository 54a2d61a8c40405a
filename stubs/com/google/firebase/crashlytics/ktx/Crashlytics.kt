/*
 * Stand-in for the Crashlytics Kotlin extension (firebase-crashlytics-ktx is not served here):
 * Firebase.crashlytics returns the in-process stand-in of FirebaseCrashlytics.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
