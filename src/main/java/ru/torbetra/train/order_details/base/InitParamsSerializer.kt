/*
 * Passes screen parameters as one JSON string under a fixed Bundle key. It uses Gson with
 * Joda-Time converters so date-time fields round-trip. The writer and the reader must use the same
 * class.
 */
package ru.torbetra.train.order_details.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.Serializable

object InitParamsSerializer {
    private const val ARG_INIT_PARAMS = "init_params"

    private val gson: Gson =
        Converters.registerDateTime(GsonBuilder()).create()

    /**
     * Serializable is only a type bound here; the value is written as JSON, not by Java
     * serialization.
     */
    fun <T : Serializable> createInitParamsArgs(initParams: T): Bundle {
        return Bundle().apply {
            putString(ARG_INIT_PARAMS, gson.toJson(initParams))
        }
    }

    fun <T : Serializable> getInitParams(fragment: Fragment, initParamsClass: Class<T>): T {
        // Expects arguments built by createInitParamsArgs with a class matching initParamsClass.
        return gson.fromJson(fragment.arguments?.getString(ARG_INIT_PARAMS), initParamsClass)
    }
}
