package tutorialprogress

import app.base.BaseViewModel

/**
 * View model of the walkthrough's progress screen; it only carries the base streams.
 */
class ArtWorkViewModel : BaseViewModel()
