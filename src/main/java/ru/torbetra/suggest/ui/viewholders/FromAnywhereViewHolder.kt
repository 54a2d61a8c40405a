/*
 * Wraps a fixed row view and binds no data to it.
 */
package ru.torbetra.suggest.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class FromAnywhereViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
