/*
 * Renders one kite Text with a fixed Russian label, which the next lambda passes as the label of a
 * PrimaryLabelValue.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.kite.text.Text

internal val ItineraryReceiptLabel: @Composable () -> Unit = {
                                    Text(
                                        text = "Маршрутная квитанция",
                                    )
                                }
