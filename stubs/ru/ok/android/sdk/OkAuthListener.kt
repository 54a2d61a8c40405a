// Stand-in for the OK (Odnoklassniki) Android SDK, which no registry serves: receives the outcome of an
// OK login.
package ru.ok.android.sdk

import org.json.JSONObject

interface OkAuthListener {
    fun onSuccess(json: JSONObject)
    fun onError(error: String?)
    fun onCancel(error: String?)
}
