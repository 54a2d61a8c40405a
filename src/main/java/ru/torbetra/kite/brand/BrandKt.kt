/*
 * Maps each `Brand` to its logo icon; `else` covers `Apple`, the only remaining value, because the
 * constructor is private.
 */
@file:JvmName("BrandKt")

package ru.torbetra.kite.brand

import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

val Brand.logo: Icon
    get() = when (this) {
        Brand.Odnoklassniki -> Icons.logo_ok
        Brand.Youtube -> Icons.logo_youtube
        Brand.Telegram -> Icons.logo_telegram
        Brand.Vk -> Icons.logo_vk
        Brand.Viber -> Icons.logo_viber
        Brand.Google -> Icons.logo_google
        else -> Icons.logo_apple
    }
