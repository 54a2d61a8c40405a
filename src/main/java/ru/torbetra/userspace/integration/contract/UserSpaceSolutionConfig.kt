/*
 * Parcelable launch settings for the user space, combining the product, its start source and its
 * analytics source.
 */
package ru.torbetra.userspace.integration.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserSpaceSolutionConfig(
    val userSpaceProductType: UserSpaceProductType,
    val startedSource: UserSpaceStartedSource,
    val eventSource: UserSpaceEventSource
) : Parcelable
