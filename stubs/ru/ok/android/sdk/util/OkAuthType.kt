// Stand-in for the OK (Odnoklassniki) Android SDK: how the login is carried out.
package ru.ok.android.sdk.util

enum class OkAuthType {
    NATIVE_SSO,
    WEBVIEW_OAUTH,
    ANY
}
