/*
 * Wraps a Page into its page analytics parameter.
 */
@file:JvmName("PageUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.analytics.api.event.param.Page

fun Page.asUserWayPage(): PageUserWayParam = PageUserWayParam(this)
