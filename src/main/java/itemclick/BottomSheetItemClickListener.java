package itemclick;

/**
 * Told of a tap on an item of a bottom sheet.
 */
public interface BottomSheetItemClickListener {
}
