/*
 * Builds the stored notification of a push at the moment it is received. A web address (http or
 * https) in the push action becomes the notification's url, any other address its deep link.
 */
package ru.torbetra.common_app_stores_services.data.mappers

import javax.inject.Inject
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.common_app_stores_services.domain.Action
import ru.torbetra.common_app_stores_services.domain.Notification

class PushServiceMapperImpl @Inject constructor() : PushServiceMapper {

    override fun toNotification(push: Push): Notification {
        val address = push.data.pushAction?.url
        val isWebAddress = address != null &&
            (address.startsWith("http://") || address.startsWith("https://"))
        return Notification(
            messageCenterId = push.data.messageCenterId,
            title = push.data.title,
            text = push.data.message,
            timeInMillis = System.currentTimeMillis(),
            action = Action(
                deepLink = address.takeUnless { isWebAddress },
                url = address.takeIf { isWebAddress },
            ),
            type = push.type,
        )
    }
}
