/*
 * Supplies fixed drawable resources from the API module's R class for the small and large push
 * notification icons.
 */
package ru.torbetra.common_app_stores_services.worker.notification

import ru.torbetra.app_store_services_api.R
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider

class PttPushNotificationIconProviderImpl : PushNotificationIconProvider {

    override val smallIconResId: Int
        get() = R.drawable.ass_ic_notification_small

    override val largeIconResId: Int
        get() = R.drawable.ass_ic_notification_large
}
