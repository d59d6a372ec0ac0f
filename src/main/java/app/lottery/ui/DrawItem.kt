package app.lottery.ui

/** PowerballFragment's name for one draw of the feed. */
typealias DrawItem = DrawEntry
