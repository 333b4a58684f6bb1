package app.events

/** Opens the settings screen. */
class SettingsEvent
