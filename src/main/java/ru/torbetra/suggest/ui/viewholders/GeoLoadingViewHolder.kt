/*
 * Holds a static loading row; nothing is bound into it.
 */
package ru.torbetra.suggest.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class GeoLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
