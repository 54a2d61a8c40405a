/*
 * Fills the weather layout from a Weather value: the temperature text and the icon's content
 * description.
 */
package ru.torbetra.bus_core.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.torbetra.bus_core.databinding.BusCoreViewWeatherWidgetBinding
import ru.torbetra.bus_core.domain.weather.Weather

/** Shows the forecast at a route point: an icon and the temperature. */
class WeatherWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BusCoreViewWeatherWidgetBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    fun setWeather(weather: Weather) {
        // For example, 5 gives "+5°" and -12 gives "-12°".
        binding.weatherValue.text = weather.displayTemperature
        // The description is the enum constant's name, e.g. RAIN.
        binding.weatherIcon.contentDescription = weather.type.name
    }
}
