/*
 * Shared key names for push payloads and intent extras, plus the status strings passed to the
 * status worker; the delegate sends DELIVERED before showing a notification and SHOWN after.
 */
@file:JvmName("PushNotificationDelegateKt")

package ru.torbetra.app_stores_services_api.delegate

/**
 * Read from the payload to detect chat pushes.
 */
const val EXTRA_TYPE = "push_type"
const val EXTRA_FROM_SERVICE = "from_service"
const val IS_MINDBOX_PUSH = "is_mindbox_push"
/** unique push id */
const val EXTRA_MINDBOX_UNIQUE_PUSH_ID = "uniq_push_key"
/** push url */
const val EXTRA_MINDBOX_PUSH_URL = "push_url"
/** button id */
const val EXTRA_MINDBOX_PUSH_BUTTON_ID = "mindbox_push_button_id"
/** unique push button key */
const val EXTRA_MINDBOX_UNIQUE_PUSH_BUTTON_KEY = "uniq_push_button_key"
const val EXTRA_MESSAGE_ID = "tutuMessageId"
const val EXTRA_MESSAGE_CENTER_ID = "message_center_id"
const val STATUS_SHOWN = "SHOWN"
const val STATUS_DELIVERED = "DELIVERED"
const val STATUS_READ = "READ"
