// Stand-in for Material's BottomSheetDialogFragment under the made-up name the code extends.
package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SheetDialogFragment extends BottomSheetDialogFragment {
}
