package app.home

import app.base.BaseViewModel

/** View model of the home screen; the tabs keep their own state. */
class HomeViewModel : BaseViewModel()
