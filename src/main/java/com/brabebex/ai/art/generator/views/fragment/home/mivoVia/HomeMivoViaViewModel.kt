package com.brabebex.ai.art.generator.views.fragment.home.mivoVia

import app.base.BaseViewModel
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * View model of the AI studio tab: the video style categories from the server, kept while the
 * tab lives, and the stream that hands them to the list.
 */
class HomeMivoViaViewModel : BaseViewModel() {

    /** The categories last loaded; while not empty the tab shows them instead of loading again. */
    @JvmField
    var items: List<AIArtworkCategories?> = ArrayList()

    /** Replays the latest categories to a list that subscribes later. */
    @JvmField
    val events: BehaviorSubject<List<AIArtworkCategories?>> = BehaviorSubject.create()

    @Suppress("UNCHECKED_CAST")
    val createService: Lazy<CreateArtworkViewModel> =
        lazy(CreateServiceProvider(16) as () -> CreateArtworkViewModel)
}
