package com.brabebex.ai.art.generator.base.customviews;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaImageType;
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaTabType;
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaType;
import com.bumptech.glide.Glide;

import app.databinding.ImageSelectorMivoViaViewBinding;
import app.ui2.EnumSwitchMaps;
import app.ui2.ImageSelectorListener;
import app.ui2.ImageTypeSelector;
import app.ui2.MivoViaTabSwitcher;
import clicks.ViewClicks;

/**
 * The photo slots of the video-from-photos screen. The type shows one slot (SINGLE), two slots
 * (TWO, or TWO_OPTIONAL with the second one optional) or two tabs (TAB: two separate photos, or
 * one photo of both people). A tap on a slot asks the listener to pick a photo for it; the screen
 * hands the photo back with setImage.
 */
public final class MBImageSelectorMivoViaView extends FrameLayout {
    public static final int DEFAULT_VISIBILITY_GONE;
    public ImageSelectorListener listener;
    public ImageSelectorMivoViaTabType tabType;
    public ImageSelectorMivoViaType type;
    public final ImageSelectorMivoViaViewBinding binding;

    static {
        DEFAULT_VISIBILITY_GONE = 8;
    }

    public MBImageSelectorMivoViaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.tabType = ImageSelectorMivoViaTabType.SEPARATE;
        this.type = ImageSelectorMivoViaType.SINGLE;
        this.binding = ImageSelectorMivoViaViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Selector modes 0 to 5 stand for TAB_ONE, TAB_TWO, TAB_SINGLE, SINGLE, ONE and TWO.
        ViewClicks.setClickListener(binding.separateFirstLayout, new ImageTypeSelector(this, 0));
        ViewClicks.setClickListener(binding.separateSecondLayout, new ImageTypeSelector(this, 1));
        ViewClicks.setClickListener(binding.groupLayout, new ImageTypeSelector(this, 2));
        ViewClicks.setClickListener(binding.singleLayout, new ImageTypeSelector(this, 3));
        ViewClicks.setClickListener(binding.firstLayout, new ImageTypeSelector(this, 4));
        ViewClicks.setClickListener(binding.secondLayout, new ImageTypeSelector(this, 5));
        ViewClicks.setClickListener(binding.separateTabButton, new MivoViaTabSwitcher(binding, this, 0));
        ViewClicks.setClickListener(binding.groupTabButton, new MivoViaTabSwitcher(binding, this, 1));
    }

    public final ImageSelectorListener getListener() {
        return this.listener;
    }

    public final void setListener(ImageSelectorListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the part of the selector that the type needs and hides the others.
     */
    public final void setType(ImageSelectorMivoViaType type) {
        this.type = type;
        binding.singleLayout.setVisibility(View.GONE);
        binding.twoLayout.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        switch (EnumSwitchMaps.$SwitchMap$com$irmo$ai$art$generator$utils$enums$ImageSelectorMivoViaType[type.ordinal()]) {
            case 1:
                binding.tabLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.singleLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.twoLayout.setVisibility(View.VISIBLE);
                binding.secondText.setText(R.string.image_selector_mivo_via_add_photo);
                break;
            case 4:
                binding.twoLayout.setVisibility(View.VISIBLE);
                binding.secondText.setText(R.string.image_selector_mivo_via_add_photo_optional);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a picked photo in the slot of imageType, in place of the slot's label.
     */
    public final void setImage(ImageSelectorMivoViaImageType imageType, Uri uri) {
        ImageView imageView;
        TextView label;
        switch (EnumSwitchMaps.$SwitchMap$com$irmo$ai$art$generator$utils$enums$ImageSelectorMivoViaImageType[imageType.ordinal()]) {
            case 1:
                imageView = binding.separateFirstImage;
                label = binding.separateFirstText;
                break;
            case 2:
                imageView = binding.separateSecondImage;
                label = binding.separateSecondText;
                break;
            case 3:
                imageView = binding.groupImage;
                label = binding.groupText;
                break;
            case 4:
                imageView = binding.singleImage;
                label = binding.singleText;
                break;
            case 5:
                imageView = binding.firstImage;
                label = binding.firstText;
                break;
            case 6:
                imageView = binding.secondImage;
                label = binding.secondText;
                break;
            default:
                return;
        }
        label.setVisibility(View.GONE);
        Glide.with(getContext()).load(uri).centerCrop().into(imageView);
    }
}
