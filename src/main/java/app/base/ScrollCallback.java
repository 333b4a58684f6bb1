package app.base;

/**
 * Holds only the owning sheet. The code here never updates slideOffset.
 */
public final class ScrollCallback implements OnScrollChangedCallback {
    public final BottomSheetWebView owner;

    public ScrollCallback(BottomSheetWebView bottomSheetWebView) {
        this.owner = bottomSheetWebView;
    }
}
