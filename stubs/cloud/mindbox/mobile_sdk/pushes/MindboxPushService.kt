/*
 * Stand-in for the Mindbox SDK's push service contract (the SDK is not served here).
 */
package cloud.mindbox.mobile_sdk.pushes

interface MindboxPushService {
    val tag: String
}
