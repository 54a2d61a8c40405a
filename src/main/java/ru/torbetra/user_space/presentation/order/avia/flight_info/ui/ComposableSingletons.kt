/*
 * Holds fixed composable lambdas for the avia flight info block. Three of them are slot bodies for
 * Coil's SubcomposeAsyncImage: one each for the loading, success and error states of an image
 * request. The fourth renders AviaFlightInfoBlock with hardcoded sample data. Each lambda is a val
 * on a singleton object, so it is created once and the same instance is reused on every
 * composition rather than rebuilt on each recomposition.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel

/**
 * Callers reach the lambdas by field name, so renaming or reordering them breaks every reference.
 * Each lambda is stateless and only emits layout for the value it receives.
 */
public object `ComposableSingletons$AviaFlightInfoBlockKt` {
        /**
         * While the image is still loading, nothing is drawn and only an 8dp horizontal gap is
         * reserved. This keeps neighbouring content from touching, since the loaded image would
         * otherwise have supplied that spacing.
         */
        internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) = {
                Spacer(Modifier.width(8.dp))
        }
        /**
         * On success, it draws the loaded painter with no content description. The size is set
         * before the padding, so the outer box is 24×24dp and the image gets 16×24dp after 4dp of
         * padding on each side. The image is fitted inside that area without cropping and aligned
         * to the start edge.
         */
        internal val lambda_2: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit) = {
                Image(
                        it.painter,
                        null,
                        Modifier.size(24.dp).padding(horizontal = 4.dp),
                        Alignment.CenterStart,
                        ContentScale.Fit
                )
        }
        /**
         * A failed load draws the same 8dp gap as the loading state, so the row has the same
         * spacing while loading and after a failure.
         */
        internal val lambda_3: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit) = {
                Spacer(Modifier.width(8.dp))
        }
        internal val lambda_4: @Composable () -> Unit = {
                AviaFlightInfoBlock(
                        AviaFlightInfoBlockUiModel(
                                PlainText("Ижевск — Москва"),
                                PlainText("27 авг • 1 пересадка • 10\u2009ч 15\u2009м в пути"),
                                listOf(
                                        AviaFlightInfoBlockUiModel.Split(
                                                listOf(
                                                        AviaFlightInfoBlockUiModel.Split.Badge.Carrier(PlainText("Победа"), null, null),
                                                        AviaFlightInfoBlockUiModel.Split.Badge.Charter(PlainText("Чартер")),
                                                        AviaFlightInfoBlockUiModel.Split.Badge.Warning(PlainText("Дозаправка"))
                                                ),
                                                PlainText("U6 1367 • Airbus A320 • 2\u2009ч 30\u2009м в полёте"),
                                                AviaFlightInfoBlockUiModel.Split.Point(
                                                        PlainText("8:30"),
                                                        PlainText("27 авг, вс"),
                                                        PlainText("Ижевск"),
                                                        PlainText("Ижевск, IJK"),
                                                        null
                                                ),
                                                AviaFlightInfoBlockUiModel.Split.Point(
                                                        PlainText("11:00"),
                                                        PlainText("27 авг, вс"),
                                                        PlainText("Сочи Но очень длинный"),
                                                        PlainText("Сочи, AER"),
                                                        PlainText("+ 1")
                                                ),
                                                AviaFlightInfoBlockUiModel.Split.TransferInfo(
                                                        PlainText("Пересадка 2\u2009ч 45\u2009м"),
                                                        setOf(
                                                                AviaFlightInfoBlockUiModel.Split.TransferInfo.Type.AirportChange(
                                                                        PlainText("Смена аэропорта – нужно самостоятельно добраться до другого аэропорта")
                                                                )
                                                        )
                                                )
                                        ),
                                        AviaFlightInfoBlockUiModel.Split(
                                                listOf(
                                                        AviaFlightInfoBlockUiModel.Split.Badge.Carrier(PlainText("Победа"), null, null),
                                                        AviaFlightInfoBlockUiModel.Split.Badge.Charter(PlainText("Чартер")),
                                                        AviaFlightInfoBlockUiModel.Split.Badge.Warning(PlainText("Автобус")),
                                                        AviaFlightInfoBlockUiModel.Split.Badge.Warning(PlainText("Очень длинная дозаправка"))
                                                ),
                                                PlainText("U6 1367 • Airbus A320 • 2\u2009ч 30\u2009м в полёте"),
                                                AviaFlightInfoBlockUiModel.Split.Point(
                                                        PlainText("8:30"),
                                                        PlainText("27 авг, вс"),
                                                        PlainText("Сочи Но очень длинный"),
                                                        PlainText("Сочи, AER"),
                                                        PlainText("+ 1")
                                                ),
                                                AviaFlightInfoBlockUiModel.Split.Point(
                                                        PlainText("11:00"),
                                                        PlainText("27 авг, вс"),
                                                        PlainText("Ижевск"),
                                                        PlainText("Ижевск, IJK"),
                                                        null
                                                ),
                                                null
                                        )
                                )
                        )
                )
        }
}
