package app.ui.list

/** The listener SettingViewHolder gets: the MultiTypeAdapter that created it. */
typealias MultiTypeListener = MultiTypeAdapter
