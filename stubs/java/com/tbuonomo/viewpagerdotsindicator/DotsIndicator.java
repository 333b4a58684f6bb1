// Stand-in for the DotsIndicator library view (com.tbuonomo:dotsindicator): a row of dots, one per page of the attached ViewPager2, the current page's dot in the selected colour.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends FrameLayout {
    private final LinearLayout dotsLayout;
    private int dotsColor = 0xFFC9C4DA;
    private int selectedDotColor = 0xFF7B4DFF;
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observedAdapter;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            refreshColors();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuildDots();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildDots();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildDots();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes go only to FrameLayout; the library's dot size, spacing, colour and
     * width-factor attributes are not read, so only the setters change colours.
     */
    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDotsColor(int color) {
        dotsColor = color;
        refreshColors();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        refreshColors();
    }

    /** Follows the pager: one dot per page of its adapter, the current one selected. */
    public void attachTo(ViewPager2 viewPager) {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        pager = viewPager;
        pager.registerOnPageChangeCallback(pageCallback);
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
        }
        rebuildDots();
    }

    /**
     * Each dot is an 8dp circle with 4dp on each side; unlike the library, the selected dot is
     * only recoloured, not stretched or animated, and dots ignore taps.
     */
    private void rebuildDots() {
        dotsLayout.removeAllViews();
        int count = observedAdapter != null ? observedAdapter.getItemCount() : 0;
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dotsLayout.addView(dot, params);
        }
        refreshColors();
    }

    private void refreshColors() {
        int current = pager != null ? pager.getCurrentItem() : 0;
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) dotsLayout.getChildAt(i).getBackground();
            shape.setColor(i == current ? selectedDotColor : dotsColor);
        }
    }
}
