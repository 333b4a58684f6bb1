/*
 * Empty view-model subclass with no fields or methods of its own.
 */
package app.tutorial2;

import app.base.BaseViewModel;

public final class TutorialMultiPhotoFragmentNavArgs extends BaseViewModel {

}
