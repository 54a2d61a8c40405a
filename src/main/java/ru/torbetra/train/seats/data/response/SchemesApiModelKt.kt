package ru.torbetra.train.seats.data.response
