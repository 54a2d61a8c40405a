/*
 * Stand-in for the Mindbox SDK's Firebase push service (the SDK is not served here).
 */
package cloud.mindbox.mindbox_firebase

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

object MindboxFirebase : MindboxPushService {
    override val tag: String = "FCM"
}
