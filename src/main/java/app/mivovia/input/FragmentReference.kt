package app.mivovia.input

import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.textToVideo.HomeMivoViaTextInputFragment

/**
 * The video-from-text screen that opened a journey dialog: the dialog's "use" button puts the
 * journey's prompt into that screen's prompt input.
 */
class FragmentReference(@JvmField val fragment: HomeMivoViaTextInputFragment)
