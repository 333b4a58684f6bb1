package app.base;

/**
 * Told of a web view's vertical scroll position, so a sheet holding it knows whether the page is
 * scrolled down.
 */
public interface OnScrollChangedCallback {
}
