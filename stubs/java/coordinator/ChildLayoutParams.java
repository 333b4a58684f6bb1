// Stand-in for CoordinatorLayout.LayoutParams (made-up name), named by app.dispatch3.DispatchWrapper's applyInsets; only the members that file uses.
package coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
