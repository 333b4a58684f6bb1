/*
 * Declares an empty final subclass of BaseViewModel with no members.
 */
package app.ui.list;

import app.base.BaseViewModel;

public final class PlaceholderViewHolder extends BaseViewModel {}
