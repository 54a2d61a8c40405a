/*
 * Encodes any request model to a JSON string with the injected Json, then parses that string into
 * an org.json JSONObject.
 */
package ru.torbetra.messenger.core.data.mapper.request

import javax.inject.Inject

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONObject

import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class RequestApiMapper @Inject constructor(@JvmField val json: Json) {
    /**
     * The function is inline and reified so T's serializer is resolved at each call site. An
     * inline public function can only read public members, which is why json is public.
     */
    inline fun <reified T> map(request: T): JSONObject =
        JSONObject(json.encodeToString(request))
}
