package app.base;

/**
 * Holds the owning sheet; the web view writes its scroll position to the sheet's slideOffset.
 */
public final class ScrollCallback implements OnScrollChangedCallback {
    public final BottomSheetWebView owner;

    public ScrollCallback(BottomSheetWebView bottomSheetWebView) {
        this.owner = bottomSheetWebView;
    }
}
