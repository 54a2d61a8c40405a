package ru.torbetra.google_services

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

/**
 * Gives Mindbox its Firebase push service.
 */
class FirebaseMindboxServicesProvider {
    fun get(): MindboxPushService = MindboxFirebase
}
