/*
 * A back-press callback whose handler is empty, so while it is enabled a back press is consumed
 * and nothing happens.
 */
package app.ui.list;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

  public BackPressCallback(boolean enabled) {
    super(enabled);
  }

  @Override
  public final void handleOnBackPressed() {}
}
