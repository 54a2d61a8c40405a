package ru.torbetra.feed.order_review.presentation.text
