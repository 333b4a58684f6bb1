/*
 * Holds one row of three kinds, chosen by constructor: a single photo tile inside ArtworkAdapter,
 * a paged video carousel with dots, or a titled category with its own nested artwork list. Each
 * constructor sets viewType and stores a binding whose concrete class must match viewType, because
 * bind and bindCategories cast it back. callbacks holds a CompositeDisposable for the photo tile
 * and the shared ArtworkClickHandler for the other two kinds. bind draws a photo tile directly and
 * sends both category kinds to bindCategories, which builds a new inner adapter on every call,
 * stores it in adapter and wires it into the carousel pager or the nested RecyclerView.
 */
package app.callerix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.artwork.DarkModeColors;
import app.artwork.SpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.utils.enums.ArtworkCellType;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.ui.widgets.HomeCarouselAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.BaseViewHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.collections.ArrayUtils;

import app.databinding.FrameBinding;
import app.databinding.ItemBinding;

import home.list.ArtworkAdapter_Video_Art;
import home.list.ArtworkCellTypeSwitchMap;

import create.ArtworkClickHandler;

public final class CategoryViewHolder extends BaseViewHolder {
    /**
     * Always 0, set in the static block at the end.
     */
    public static final int defaultViewType;
    /**
     * Stored under a common type; each method casts it to FrameBinding or ItemBinding according to
     * viewType.
     */
    public final h5.a_2 binding;
    // 0: AI photo item, 1: AI video header carousel, otherwise: artwork category list
    public final int viewType;
    /**
     * For the photo tile this is the parent ArtworkAdapter, which bind casts back when it builds
     * the click listener. For the category kinds it is replaced by a fresh inner adapter on each
     * bindCategories call.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Declared as Object so it can hold either a CompositeDisposable or an ArtworkClickHandler;
     * only the category kinds cast it to ArtworkClickHandler.
     */
    public final Object callbacks;

    /**
     * Photo tile constructor used by ArtworkAdapter, giving viewType 0.
     */
    public CategoryViewHolder(ArtworkAdapter adapter, FrameBinding binding) {
        super(binding.root);
        this.viewType = 0;
        this.adapter = adapter;
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.callbacks = new CompositeDisposable();
    }

    /**
     * Carousel constructor, viewType 1. The binding's frameLayout is later cast to DotsIndicator
     * and its divider to ViewPager2.
     */
    public CategoryViewHolder(FrameBinding binding, ArtworkClickHandler artworkClickHandler) {
        super(binding.root);
        this.viewType = 1;
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.callbacks = artworkClickHandler;
    }

    /**
     * Category list constructor, viewType 2, reached through the default branches of bind and
     * bindCategories.
     */
    public CategoryViewHolder(ItemBinding binding, ArtworkClickHandler artworkClickHandler) {
        super(binding.root);
        this.viewType = 2;
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.callbacks = artworkClickHandler;
    }

    /**
     * Null categories are accepted: the list becomes empty, the event and texts fall back to empty
     * or null, and in the list kind the cell type is null.
     */
    public final void bindCategories(AIArtworkCategories categories, Context context) {
        // Empty default passed to the inner adapter when the category has no event.
        String event = "";
        switch (this.viewType) {
            // Dot colours are picked through DarkModeColors from a pair of colour resources before
            // the pager is filled.
            case 1: {
                FrameBinding bnd = (FrameBinding)this.binding;
                ((DotsIndicator)bnd.frameLayout).setSelectedDotColor(DarkModeColors.resolveDarkColor(context, R.color.dot_ai_video_active_dark, R.color.dot_ai_video_active));

                FrameLayout layout = bnd.frameLayout;
                ((DotsIndicator)layout).setDotsColor(DarkModeColors.resolveDarkColor(context, R.color.dot_ai_video_dark, R.color.dot_ai_video));

                List<AIArtwork> artworks;
                ArrayList arrList;
                // A copy is made so the inner adapter gets its own ArrayList; a null category or
                // artwork list gives an empty one.
                if (categories != null && (artworks = categories.getArtworks()) != null) {
                    arrList = new ArrayList((Collection) artworks);
                } else {
                    arrList = new ArrayList();
                }

                ArtworkClickHandler handler = (ArtworkClickHandler)this.callbacks;
                if (categories != null) {
                    String categoryEvent = categories.getEvent();
                    if (categoryEvent != null) {
                        event = categoryEvent;
                    }
                }

                // The new adapter is both kept in this.adapter and set on the pager, so each
                // rebind replaces the previous carousel adapter.
                HomeCarouselAdapter carouselAdapter = (HomeCarouselAdapter) (this.adapter = new HomeCarouselAdapter(context, arrList, handler, event));
                View pagerView = bnd.divider;
                ((ViewPager2)pagerView).setAdapter(carouselAdapter);
                DotsIndicator indicator = (DotsIndicator)layout;
                ViewPager2 pager = (ViewPager2)pagerView;
                Intrinsics.checkNotNullExpressionValue(pager, "vpHomeMivoViaHeaderList");
                // Attached after the pager has its adapter, so the dots are built for the
                // carousel's pages.
                indicator.attachTo(pager);
                return;
            }

            // Any viewType other than 1; in practice the category list kind 2.
            default: {
                List<AIArtwork> artworks;
                ArrayList arrList;
                if (categories != null && (artworks = categories.getArtworks()) != null) {
                    arrList = new ArrayList((Collection) artworks);
                } else {
                    arrList = new ArrayList();
                }

                ArtworkClickHandler handler = (ArtworkClickHandler)this.callbacks;
                ArtworkCellType cellType = null;
                ArtworkCellType adapterCellType = categories != null ? categories.getCellType() : null;

                String categoryEvent;
                if (categories == null || (categoryEvent = categories.getEvent()) == null) {
                    categoryEvent = "";
                }

                // Created before the cell type is checked, so this.adapter is replaced even when
                // the switch below returns early.
                this.adapter = new ArtworkAdapter_Video_Art(context, arrList, handler, adapterCellType, categoryEvent);

                ItemBinding bnd2 = (ItemBinding)this.binding;
                ((TextView)bnd2.secondView).setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
                ((TextView)bnd2.secondView).setText(categories != null ? categories.getTitle() : null);
                ((TextView)bnd2.firstView).setText(categories != null ? categories.getDescription() : null);
                // Each text view is shown (0, VISIBLE) only for non-null, non-empty text and
                // hidden (8, GONE) otherwise. Example: a title of "" hides the title view while
                // the description view is decided separately.
                String str = categories != null ? categories.getTitle() : null;
                View titleView = bnd2.secondView;
                int visibility;
                if (str != null && str.length() != 0) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                titleView.setVisibility(visibility);
                str = categories != null ? categories.getDescription() : null;
                View descriptionView = bnd2.firstView;
                if (str != null && str.length() != 0) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                descriptionView.setVisibility(visibility);
                // The cell type is read again here for the layout switch, after being passed to
                // the adapter above.
                if (categories != null) {
                    cellType = categories.getCellType();
                }
                int switchIndex;
                // A null cell type maps to -1, which lands in the default branch.
                if (cellType == null) {
                    switchIndex = -1;
                } else {
                    // The switch map turns the enum's ordinal into an index; indexes 1 to 9 choose
                    // a layout and any other value returns.
                    switchIndex = ArtworkCellTypeSwitchMap.$SwitchMap$com$irmo$ai$art$generator$utils$enums$ArtworkCellType[cellType.ordinal()];
                }

                ViewGroup container = bnd2.container;
                RecyclerView recyclerView = (RecyclerView)container;
                switch (switchIndex) {
                    // Cases 1 to 4 share one setup: a horizontal list (orientation 0) with 18 dp
                    // passed twice to SpacingItemDecoration.
                    case 1:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        // The holder is reused across binds, so the decoration a previous bind
                        // left at index 0 is removed before a new one is added; without this,
                        // spacing would pile up on each rebind.
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(context, 18.0F), ArrayUtils.dpToPx(context, 18.0F), 0));
                        break;
                    case 2:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(context, 18.0F), ArrayUtils.dpToPx(context, 18.0F), 0));
                        break;
                    case 3:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(context, 18.0F), ArrayUtils.dpToPx(context, 18.0F), 0));
                        break;
                    case 4:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(context, 18.0F), ArrayUtils.dpToPx(context, 18.0F), 0));
                        break;
                    // Same horizontal setup with 20 dp.
                    case 5:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(context, 20.0F), ArrayUtils.dpToPx(context, 20.0F), 0));
                        break;
                    // Same horizontal setup with 17 dp.
                    case 6:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(context, 17.0F), ArrayUtils.dpToPx(context, 17.0F), 0));
                        break;
                    // Horizontal with zero spacing.
                    case 7:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0));
                        break;
                    // Cases 8 and 9 use a vertical list (orientation 1) with zero spacing.
                    case 8:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0));
                        break;
                    case 9:
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                        if (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0));
                        break;
                    // For -1 or an unmapped index the method returns before setAdapter, so the
                    // RecyclerView keeps whatever layout manager and adapter an earlier bind gave
                    // it.
                    default:
                        return;
                }

                // Reached only for a mapped cell type; the cast holds because this branch stored
                // an ArtworkAdapter_Video_Art just above.
                recyclerView.setAdapter((ArtworkAdapter_Video_Art)this.adapter);
                // Tells RecyclerView that adapter changes don't alter its own size, so it can skip
                // relayout of itself on updates.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(true);
                return;
            }
        }

    }

    @Override
    public final void bind(int position, boolean isCurrent, Object object, Context context) {
        // object must be an AIArtwork for kind 0 and an AIArtworkCategories for the other kinds.
        switch (this.viewType) {
            case 0:
                AIArtwork aIArtwork = (AIArtwork) object;
                FrameBinding frameBinding = (FrameBinding)this.binding;
                ((ImageView)frameBinding.divider).setVisibility(View.VISIBLE);
                // The URL comes from the artwork's preview; with no artwork or preview, null is
                // passed to Glide's load.
                RequestManager requestManager = Glide.with(context);
                MivoViaPreview preview;
                String image;
                if (aIArtwork != null && (preview = aIArtwork.getPreview()) != null) {
                    image = preview.getImage();
                } else {
                    image = null;
                }
                ((RequestBuilder) requestManager.load(image).centerCrop()).into((ImageView)frameBinding.divider);
                ConstraintLayout root = frameBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Valid only for the photo-tile constructor, the one that stores an ArtworkAdapter
                // here.
                ArtworkAdapter artworkAdapter = (ArtworkAdapter)this.adapter;
                // Kind 1 routes the click through the listener's CategoryViewHolder branch.
                ArrayUtils.setOnClick(root, new ArtworkClickListener(aIArtwork, artworkAdapter, this, position, context, 1));
                break;
            // Both category kinds go through bindCategories, which does its own viewType dispatch.
            case 1:
                bindCategories((AIArtworkCategories) object, context);
                break;
            default:
                bindCategories((AIArtworkCategories) object, context);
    }
    }

    static {
        // Read by the category branch of ArtworkClickListener.
        defaultViewType = 0;
    }


}
