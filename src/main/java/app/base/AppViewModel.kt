package app.base

/** The name the base screens give their view model type. */
typealias AppViewModel = BaseViewModel
