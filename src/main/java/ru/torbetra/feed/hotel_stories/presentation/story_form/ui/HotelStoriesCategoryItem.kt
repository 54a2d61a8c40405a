/*
 * Shows one selectable category row in Compose by inflating an Android layout that holds a radio
 * button and a title. The factory inflates the view and attaches a click listener. The update
 * block copies the current isSelected and title into the views on each recomposition.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.torbetra.feed.hotel_stories.R

@Composable
fun HotelStoriesCategoryItem(
    title: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onSelect: (() -> Unit)?,
) {
    val currentIsSelected by rememberUpdatedState(isSelected)
    val currentOnSelect by rememberUpdatedState(onSelect)
    AndroidView(
        factory = { context ->
            LayoutInflater
                .from(context)
                .inflate(R.layout.fdhs_item_stories_category_option, null, false)
                .apply {
                    val categoryView = findViewById<RadioButton>(R.id.rbView)

                    setOnClickListener {
                        // A click on an unselected row calls onSelect, if it was given, and checks
                        // the radio button immediately. Later updates then set the button from
                        // isSelected.
                        if (currentIsSelected.not()) {
                            currentOnSelect?.invoke()
                            categoryView.toggle()
                        }
                    }
                }
        },
        modifier = modifier,
        update = { categoryView ->
            categoryView.findViewById<RadioButton>(R.id.rbView).isChecked = isSelected
            categoryView.findViewById<TextView>(R.id.tvTitle).text = title
        }
    )
}
