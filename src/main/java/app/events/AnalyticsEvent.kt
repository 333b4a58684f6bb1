package app.events

/** A notification was opened; the artwork to show is in NotificationState. */
class AnalyticsEvent
