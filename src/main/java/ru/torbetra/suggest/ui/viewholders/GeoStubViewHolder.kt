/*
 * Holds a static placeholder row and binds no data to it.
 */
package ru.torbetra.suggest.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class GeoStubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
