package cj

import android.view.LayoutInflater
import th.EditorsChoiceBinding

/** Inflates the editor's choice screen's binding. */
object EditorsChoiceInflater : (LayoutInflater) -> EditorsChoiceBinding {
    override fun invoke(inflater: LayoutInflater): EditorsChoiceBinding = EditorsChoiceBinding.inflate(inflater)
}
