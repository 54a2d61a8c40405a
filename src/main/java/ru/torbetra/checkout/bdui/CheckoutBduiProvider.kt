package ru.torbetra.checkout.bdui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Поставщик БДУИ.
 */
interface CheckoutBduiProvider {

    /**
     * Получает выбранный бэком БДУИ-компонент для [area].
     */
    suspend fun getComponent(area: CheckoutBduiArea): Result<CheckoutBduiComponent?>

    /**
     * UI БДУИ-компонента
     */
    @Composable
    fun Component(modifier: Modifier, view: View, id: CheckoutBduiComponent.Id)
}
