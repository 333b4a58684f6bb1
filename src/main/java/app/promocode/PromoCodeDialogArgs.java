/*
 * Empty view-model subclass that PromoCodeDialogFragment gives its base class.
 */
package app.promocode;

import app.base.BaseViewModel;

public final class PromoCodeDialogArgs extends BaseViewModel {

}
