package cj

import app.base.BaseViewModel
import app.reactive.EventRelay
import com.brabebex.ai.art.generator.models.response.home.EditorsChoice
import com.brabebex.ai.art.generator.service.home.HomeRepository

/** The editor's choice screen: the entries fetched once, kept for later visits, and their stream. */
class EditorsChoiceViewModel : BaseViewModel() {
    val homeRepository = lazy { HomeRepository() }

    val items = ArrayList<EditorsChoice>()

    val itemsStream = EventRelay<List<EditorsChoice>>()
}
