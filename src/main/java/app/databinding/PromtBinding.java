package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for fragment_promt.xml, written by hand in the shape of a generated one. The screen code names several views differently from the layout ids; those names are kept as
 * extra fields holding the same views. */
public final class PromtBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreateAd;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreateAdPro;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreatePro;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtJourneyDialogUse;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtJourneyDialogUseHL;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPromtBottomContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPromtBottomContainerRatioContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPromtDialogHL;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPromtHL;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPromtInputImage;

  @NonNull
  public final androidx.cardview.widget.CardView cvPromtHL;

  @NonNull
  public final androidx.cardview.widget.CardView cvPromtJourneyDialogAnimImage;

  @NonNull
  public final androidx.cardview.widget.CardView cvPromtJourneyDialogAnimPromt;

  @NonNull
  public final androidx.cardview.widget.CardView cvPromtJourneyDialogContainer;

  @NonNull
  public final androidx.cardview.widget.CardView cvPromtJourneyDialogImage;

  @NonNull
  public final androidx.cardview.widget.CardView cvPromtJourneyDialogPromtHL;

  @NonNull
  public final androidx.cardview.widget.CardView cvPromtJourneyDialogTip;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormInputView etPromtPromt;

  @NonNull
  public final android.widget.ImageView ivPromtBack;

  @NonNull
  public final android.widget.ImageView ivPromtHL;

  @NonNull
  public final android.widget.ImageView ivPromtInputImage;

  @NonNull
  public final android.widget.ImageView ivPromtJourneyDialogAnimImage;

  @NonNull
  public final android.widget.ImageView ivPromtJourneyDialogClose;

  @NonNull
  public final android.widget.ImageView ivPromtJourneyDialogImage;

  @NonNull
  public final android.widget.ImageView ivPromtJourneyDialogTip;

  @NonNull
  public final android.widget.ImageView ivPromtRatioLandscape;

  @NonNull
  public final android.widget.ImageView ivPromtRatioPortrait;

  @NonNull
  public final android.widget.ImageView ivPromtRatioSquare;

  @NonNull
  public final android.widget.ImageView ivPromtShuffle;

  @NonNull
  public final android.widget.LinearLayout llPromtCreateAd;

  @NonNull
  public final android.widget.LinearLayout llPromtRatioLandscape;

  @NonNull
  public final android.widget.LinearLayout llPromtRatioPortrait;

  @NonNull
  public final android.widget.LinearLayout llPromtRatioSquare;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPromtJourney;

  @NonNull
  public final android.widget.TextView tvPromtHL;

  @NonNull
  public final android.widget.TextView tvPromtJourneyDialogAnimPromt;

  @NonNull
  public final android.widget.TextView tvPromtJourneyDialogPromt;

  @NonNull
  public final android.widget.TextView tvPromtJourneyDialogPromtHL;

  @NonNull
  public final android.widget.TextView tvPromtJourneyDialogTip;

  @NonNull
  public final android.widget.TextView tvPromtRatio;

  @NonNull
  public final android.widget.TextView tvPromtRatioLandscape;

  @NonNull
  public final android.widget.TextView tvPromtRatioPortrait;

  @NonNull
  public final android.widget.TextView tvPromtRatioSquare;

  @NonNull
  public final android.widget.TextView tvPromtTitle;

  @NonNull
  public final android.view.View vPromtJourneyDialog;

  /** The same view as root, under the name the screen code uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout promtLayout;

  /** The same view as btPromtCreatePro, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtGoProBottom;

  /** The same view as btPromtCreateAd, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtGoPro;

  /** The same view as btPromtCreateAdPro, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtGoProBottomDrawMore;

  /** The same view as etPromtPromt, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormInputView edtPromtInput;

  /** The same view as etPromtPromt, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormInputView promtContainer;

  /** The same view as clPromtBottomContainer, under the name the screen code uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout promtInputBg;

  /** The same view as tvPromtTitle, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView textPromtTitle;

  /** The same view as tvPromtJourneyDialogTip, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView textPromtInstruction;

  /** The same view as ivPromtJourneyDialogTip, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivPromtInstruction;

  /** The same view as tvPromtRatioSquare, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView textPromtSquare;

  /** The same view as tvPromtRatioPortrait, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView textPromtPortrait;

  /** The same view as tvPromtRatioLandscape, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView textPromtLandscape;

  /** The same view as ivPromtRatioSquare, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivPromtSizeSquare;

  /** The same view as ivPromtRatioPortrait, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivPromtSizePortrait;

  /** The same view as ivPromtRatioLandscape, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivPromtSizeLandscape;

  /** The same view as tvPromtRatio, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView textPromtSizeTwoText;

  /** The same view as tvPromtHL, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView textPromtStepOneText;

  /** The same view as cvPromtHL, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView cardView4;

  /** The same view as cvPromtJourneyDialogTip, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView cardView5;

  /** The same view as cvPromtJourneyDialogContainer, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView promtDialogPromptContent;

  /** The same view as cvPromtJourneyDialogImage, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView promtDialogPromptImage;

  /** The same view as tvPromtJourneyDialogPromt, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView promtDialogPromptDesc;

  /** The same view as cvPromtJourneyDialogAnimImage, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView promtLoadingImage;

  /** The same view as cvPromtJourneyDialogAnimPromt, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView promtLoadingContent;

  /** The same view as tvPromtJourneyDialogAnimPromt, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView promtLoadingDesc;

  /** The same view as ivPromtJourneyDialogAnimImage, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivPromtDialogCroupier;

  /** The same view as rvPromtJourney, under the name the screen code uses. */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPromtInspiration;

  /** The same view as rvPromtJourney, under the name the screen code uses. */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** The same view as llPromtCreateAd, under the name the screen code uses. */
  @NonNull
  public final android.widget.LinearLayout llPromtAdButtons;

  /** The same view as cvPromtJourneyDialogContainer, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView highlightTitle;

  /** The same view as vPromtJourneyDialog, under the name the screen code uses. */
  @NonNull
  public final android.view.View highlightOverlay;

  /** The same view as ivPromtInputImage, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView inputImage;

  /** The same view as ivPromtHL, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView journeyImage;

  /** The same view as clPromtHL, under the name the screen code uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout overlay;

  /** The same view as clPromtHL, under the name the screen code uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout progressView;

  /** The same view as cvPromtHL, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView selectionFrame;

  /** The same view as cvPromtJourneyDialogAnimPromt, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView promtCard;

  /** The same view as vPromtJourneyDialog, under the name the screen code uses. */
  @NonNull
  public final android.view.View promtText;

  /** The same view as cvPromtJourneyDialogAnimImage, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView promtImage;

  /** The same view as cvPromtJourneyDialogContainer, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView promtHint;

  /** The same view as clPromtDialogHL, under the name the screen code uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout journeyDialog;

  /** The same view as btPromtJourneyDialogUse, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView journeyAnchor;

  /** The same view as tvPromtJourneyDialogPromt, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView promtInputAnchor;

  /** The same view as cvPromtJourneyDialogPromtHL, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView journeyArrow;

  /** The same view as tvPromtJourneyDialogPromtHL, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView journeyPromptText;

  /** The llPromtBottomContainerShuffleContainer view, under the name the screen code uses. */
  public final android.widget.LinearLayout promtImageUpload;

  public PromtBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreateAd, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreateAdPro, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreatePro, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtJourneyDialogUse, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtJourneyDialogUseHL, @NonNull androidx.constraintlayout.widget.ConstraintLayout clPromtBottomContainer, @NonNull androidx.constraintlayout.widget.ConstraintLayout clPromtBottomContainerRatioContainer, @NonNull androidx.constraintlayout.widget.ConstraintLayout clPromtDialogHL, @NonNull androidx.constraintlayout.widget.ConstraintLayout clPromtHL, @NonNull androidx.constraintlayout.widget.ConstraintLayout clPromtInputImage, @NonNull androidx.cardview.widget.CardView cvPromtHL, @NonNull androidx.cardview.widget.CardView cvPromtJourneyDialogAnimImage, @NonNull androidx.cardview.widget.CardView cvPromtJourneyDialogAnimPromt, @NonNull androidx.cardview.widget.CardView cvPromtJourneyDialogContainer, @NonNull androidx.cardview.widget.CardView cvPromtJourneyDialogImage, @NonNull androidx.cardview.widget.CardView cvPromtJourneyDialogPromtHL, @NonNull androidx.cardview.widget.CardView cvPromtJourneyDialogTip, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormInputView etPromtPromt, @NonNull android.widget.ImageView ivPromtBack, @NonNull android.widget.ImageView ivPromtHL, @NonNull android.widget.ImageView ivPromtInputImage, @NonNull android.widget.ImageView ivPromtJourneyDialogAnimImage, @NonNull android.widget.ImageView ivPromtJourneyDialogClose, @NonNull android.widget.ImageView ivPromtJourneyDialogImage, @NonNull android.widget.ImageView ivPromtJourneyDialogTip, @NonNull android.widget.ImageView ivPromtRatioLandscape, @NonNull android.widget.ImageView ivPromtRatioPortrait, @NonNull android.widget.ImageView ivPromtRatioSquare, @NonNull android.widget.ImageView ivPromtShuffle, @NonNull android.widget.LinearLayout llPromtCreateAd, @NonNull android.widget.LinearLayout llPromtRatioLandscape, @NonNull android.widget.LinearLayout llPromtRatioPortrait, @NonNull android.widget.LinearLayout llPromtRatioSquare, @NonNull androidx.recyclerview.widget.RecyclerView rvPromtJourney, @NonNull android.widget.TextView tvPromtHL, @NonNull android.widget.TextView tvPromtJourneyDialogAnimPromt, @NonNull android.widget.TextView tvPromtJourneyDialogPromt, @NonNull android.widget.TextView tvPromtJourneyDialogPromtHL, @NonNull android.widget.TextView tvPromtJourneyDialogTip, @NonNull android.widget.TextView tvPromtRatio, @NonNull android.widget.TextView tvPromtRatioLandscape, @NonNull android.widget.TextView tvPromtRatioPortrait, @NonNull android.widget.TextView tvPromtRatioSquare, @NonNull android.widget.TextView tvPromtTitle, @NonNull android.view.View vPromtJourneyDialog) {
    this.rootView = rootView;
    this.btPromtCreateAd = btPromtCreateAd;
    this.btPromtCreateAdPro = btPromtCreateAdPro;
    this.btPromtCreatePro = btPromtCreatePro;
    this.btPromtJourneyDialogUse = btPromtJourneyDialogUse;
    this.btPromtJourneyDialogUseHL = btPromtJourneyDialogUseHL;
    this.clPromtBottomContainer = clPromtBottomContainer;
    this.clPromtBottomContainerRatioContainer = clPromtBottomContainerRatioContainer;
    this.clPromtDialogHL = clPromtDialogHL;
    this.clPromtHL = clPromtHL;
    this.clPromtInputImage = clPromtInputImage;
    this.cvPromtHL = cvPromtHL;
    this.cvPromtJourneyDialogAnimImage = cvPromtJourneyDialogAnimImage;
    this.cvPromtJourneyDialogAnimPromt = cvPromtJourneyDialogAnimPromt;
    this.cvPromtJourneyDialogContainer = cvPromtJourneyDialogContainer;
    this.cvPromtJourneyDialogImage = cvPromtJourneyDialogImage;
    this.cvPromtJourneyDialogPromtHL = cvPromtJourneyDialogPromtHL;
    this.cvPromtJourneyDialogTip = cvPromtJourneyDialogTip;
    this.etPromtPromt = etPromtPromt;
    this.ivPromtBack = ivPromtBack;
    this.ivPromtHL = ivPromtHL;
    this.ivPromtInputImage = ivPromtInputImage;
    this.ivPromtJourneyDialogAnimImage = ivPromtJourneyDialogAnimImage;
    this.ivPromtJourneyDialogClose = ivPromtJourneyDialogClose;
    this.ivPromtJourneyDialogImage = ivPromtJourneyDialogImage;
    this.ivPromtJourneyDialogTip = ivPromtJourneyDialogTip;
    this.ivPromtRatioLandscape = ivPromtRatioLandscape;
    this.ivPromtRatioPortrait = ivPromtRatioPortrait;
    this.ivPromtRatioSquare = ivPromtRatioSquare;
    this.ivPromtShuffle = ivPromtShuffle;
    this.llPromtCreateAd = llPromtCreateAd;
    this.llPromtRatioLandscape = llPromtRatioLandscape;
    this.llPromtRatioPortrait = llPromtRatioPortrait;
    this.llPromtRatioSquare = llPromtRatioSquare;
    this.rvPromtJourney = rvPromtJourney;
    this.tvPromtHL = tvPromtHL;
    this.tvPromtJourneyDialogAnimPromt = tvPromtJourneyDialogAnimPromt;
    this.tvPromtJourneyDialogPromt = tvPromtJourneyDialogPromt;
    this.tvPromtJourneyDialogPromtHL = tvPromtJourneyDialogPromtHL;
    this.tvPromtJourneyDialogTip = tvPromtJourneyDialogTip;
    this.tvPromtRatio = tvPromtRatio;
    this.tvPromtRatioLandscape = tvPromtRatioLandscape;
    this.tvPromtRatioPortrait = tvPromtRatioPortrait;
    this.tvPromtRatioSquare = tvPromtRatioSquare;
    this.tvPromtTitle = tvPromtTitle;
    this.vPromtJourneyDialog = vPromtJourneyDialog;
    this.promtLayout = rootView;
    this.btPromtGoProBottom = btPromtCreatePro;
    this.btPromtGoPro = btPromtCreateAd;
    this.btPromtGoProBottomDrawMore = btPromtCreateAdPro;
    this.edtPromtInput = etPromtPromt;
    this.promtContainer = etPromtPromt;
    this.promtInputBg = clPromtBottomContainer;
    this.textPromtTitle = tvPromtTitle;
    this.textPromtInstruction = tvPromtJourneyDialogTip;
    this.ivPromtInstruction = ivPromtJourneyDialogTip;
    this.textPromtSquare = tvPromtRatioSquare;
    this.textPromtPortrait = tvPromtRatioPortrait;
    this.textPromtLandscape = tvPromtRatioLandscape;
    this.ivPromtSizeSquare = ivPromtRatioSquare;
    this.ivPromtSizePortrait = ivPromtRatioPortrait;
    this.ivPromtSizeLandscape = ivPromtRatioLandscape;
    this.textPromtSizeTwoText = tvPromtRatio;
    this.textPromtStepOneText = tvPromtHL;
    this.cardView4 = cvPromtHL;
    this.cardView5 = cvPromtJourneyDialogTip;
    this.promtDialogPromptContent = cvPromtJourneyDialogContainer;
    this.promtDialogPromptImage = cvPromtJourneyDialogImage;
    this.promtDialogPromptDesc = tvPromtJourneyDialogPromt;
    this.promtLoadingImage = cvPromtJourneyDialogAnimImage;
    this.promtLoadingContent = cvPromtJourneyDialogAnimPromt;
    this.promtLoadingDesc = tvPromtJourneyDialogAnimPromt;
    this.ivPromtDialogCroupier = ivPromtJourneyDialogAnimImage;
    this.rcvPromtInspiration = rvPromtJourney;
    this.recyclerView = rvPromtJourney;
    this.llPromtAdButtons = llPromtCreateAd;
    this.highlightTitle = cvPromtJourneyDialogContainer;
    this.highlightOverlay = vPromtJourneyDialog;
    this.inputImage = ivPromtInputImage;
    this.journeyImage = ivPromtHL;
    this.overlay = clPromtHL;
    this.progressView = clPromtHL;
    this.selectionFrame = cvPromtHL;
    this.promtCard = cvPromtJourneyDialogAnimPromt;
    this.promtText = vPromtJourneyDialog;
    this.promtImage = cvPromtJourneyDialogAnimImage;
    this.promtHint = cvPromtJourneyDialogContainer;
    this.journeyDialog = clPromtDialogHL;
    this.journeyAnchor = btPromtJourneyDialogUse;
    this.promtInputAnchor = tvPromtJourneyDialogPromt;
    this.journeyArrow = cvPromtJourneyDialogPromtHL;
    this.journeyPromptText = tvPromtJourneyDialogPromtHL;
    this.promtImageUpload = rootView.findViewById(R.id.llPromtBottomContainerShuffleContainer);
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btPromtCreateAd;
      com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreateAd = ViewBindings.findChildViewById(rootView, id);
      if (btPromtCreateAd == null) {
        break missingId;
      }

      id = R.id.btPromtCreateAdPro;
      com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreateAdPro = ViewBindings.findChildViewById(rootView, id);
      if (btPromtCreateAdPro == null) {
        break missingId;
      }

      id = R.id.btPromtCreatePro;
      com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtCreatePro = ViewBindings.findChildViewById(rootView, id);
      if (btPromtCreatePro == null) {
        break missingId;
      }

      id = R.id.btPromtJourneyDialogUse;
      com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtJourneyDialogUse = ViewBindings.findChildViewById(rootView, id);
      if (btPromtJourneyDialogUse == null) {
        break missingId;
      }

      id = R.id.btPromtJourneyDialogUseHL;
      com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btPromtJourneyDialogUseHL = ViewBindings.findChildViewById(rootView, id);
      if (btPromtJourneyDialogUseHL == null) {
        break missingId;
      }

      id = R.id.clPromtBottomButtonsContainer;
      androidx.constraintlayout.widget.ConstraintLayout clPromtBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPromtBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.clPromtBottomContainer;
      androidx.constraintlayout.widget.ConstraintLayout clPromtBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPromtBottomContainer == null) {
        break missingId;
      }

      id = R.id.clPromtBottomContainerRatioContainer;
      androidx.constraintlayout.widget.ConstraintLayout clPromtBottomContainerRatioContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPromtBottomContainerRatioContainer == null) {
        break missingId;
      }

      id = R.id.clPromtDialogHL;
      androidx.constraintlayout.widget.ConstraintLayout clPromtDialogHL = ViewBindings.findChildViewById(rootView, id);
      if (clPromtDialogHL == null) {
        break missingId;
      }

      id = R.id.clPromtHL;
      androidx.constraintlayout.widget.ConstraintLayout clPromtHL = ViewBindings.findChildViewById(rootView, id);
      if (clPromtHL == null) {
        break missingId;
      }

      id = R.id.clPromtInputImage;
      androidx.constraintlayout.widget.ConstraintLayout clPromtInputImage = ViewBindings.findChildViewById(rootView, id);
      if (clPromtInputImage == null) {
        break missingId;
      }

      id = R.id.cvPromtHL;
      androidx.cardview.widget.CardView cvPromtHL = ViewBindings.findChildViewById(rootView, id);
      if (cvPromtHL == null) {
        break missingId;
      }

      id = R.id.cvPromtJourneyDialogAnimImage;
      androidx.cardview.widget.CardView cvPromtJourneyDialogAnimImage = ViewBindings.findChildViewById(rootView, id);
      if (cvPromtJourneyDialogAnimImage == null) {
        break missingId;
      }

      id = R.id.cvPromtJourneyDialogAnimPromt;
      androidx.cardview.widget.CardView cvPromtJourneyDialogAnimPromt = ViewBindings.findChildViewById(rootView, id);
      if (cvPromtJourneyDialogAnimPromt == null) {
        break missingId;
      }

      id = R.id.cvPromtJourneyDialogContainer;
      androidx.cardview.widget.CardView cvPromtJourneyDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPromtJourneyDialogContainer == null) {
        break missingId;
      }

      id = R.id.cvPromtJourneyDialogImage;
      androidx.cardview.widget.CardView cvPromtJourneyDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (cvPromtJourneyDialogImage == null) {
        break missingId;
      }

      id = R.id.cvPromtJourneyDialogPromtHL;
      androidx.cardview.widget.CardView cvPromtJourneyDialogPromtHL = ViewBindings.findChildViewById(rootView, id);
      if (cvPromtJourneyDialogPromtHL == null) {
        break missingId;
      }

      id = R.id.cvPromtJourneyDialogTip;
      androidx.cardview.widget.CardView cvPromtJourneyDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (cvPromtJourneyDialogTip == null) {
        break missingId;
      }

      id = R.id.etPromtPromt;
      com.brabebex.ai.art.generator.base.customviews.MBFormInputView etPromtPromt = ViewBindings.findChildViewById(rootView, id);
      if (etPromtPromt == null) {
        break missingId;
      }

      id = R.id.ivPromtBack;
      android.widget.ImageView ivPromtBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtBack == null) {
        break missingId;
      }

      id = R.id.ivPromtHL;
      android.widget.ImageView ivPromtHL = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtHL == null) {
        break missingId;
      }

      id = R.id.ivPromtInputImage;
      android.widget.ImageView ivPromtInputImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtInputImage == null) {
        break missingId;
      }

      id = R.id.ivPromtJourneyDialogAnimImage;
      android.widget.ImageView ivPromtJourneyDialogAnimImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtJourneyDialogAnimImage == null) {
        break missingId;
      }

      id = R.id.ivPromtJourneyDialogClose;
      android.widget.ImageView ivPromtJourneyDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtJourneyDialogClose == null) {
        break missingId;
      }

      id = R.id.ivPromtJourneyDialogImage;
      android.widget.ImageView ivPromtJourneyDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtJourneyDialogImage == null) {
        break missingId;
      }

      id = R.id.ivPromtJourneyDialogTip;
      android.widget.ImageView ivPromtJourneyDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtJourneyDialogTip == null) {
        break missingId;
      }

      id = R.id.ivPromtRatioLandscape;
      android.widget.ImageView ivPromtRatioLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtRatioLandscape == null) {
        break missingId;
      }

      id = R.id.ivPromtRatioPortrait;
      android.widget.ImageView ivPromtRatioPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtRatioPortrait == null) {
        break missingId;
      }

      id = R.id.ivPromtRatioSquare;
      android.widget.ImageView ivPromtRatioSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtRatioSquare == null) {
        break missingId;
      }

      id = R.id.ivPromtShuffle;
      android.widget.ImageView ivPromtShuffle = ViewBindings.findChildViewById(rootView, id);
      if (ivPromtShuffle == null) {
        break missingId;
      }

      id = R.id.llPromtBottomContainerRatios;
      android.widget.LinearLayout llPromtBottomContainerRatios = ViewBindings.findChildViewById(rootView, id);
      if (llPromtBottomContainerRatios == null) {
        break missingId;
      }

      id = R.id.llPromtBottomContainerShuffleContainer;
      android.widget.LinearLayout llPromtBottomContainerShuffleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPromtBottomContainerShuffleContainer == null) {
        break missingId;
      }

      id = R.id.llPromtCreateAd;
      android.widget.LinearLayout llPromtCreateAd = ViewBindings.findChildViewById(rootView, id);
      if (llPromtCreateAd == null) {
        break missingId;
      }

      id = R.id.llPromtRatioLandscape;
      android.widget.LinearLayout llPromtRatioLandscape = ViewBindings.findChildViewById(rootView, id);
      if (llPromtRatioLandscape == null) {
        break missingId;
      }

      id = R.id.llPromtRatioPortrait;
      android.widget.LinearLayout llPromtRatioPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPromtRatioPortrait == null) {
        break missingId;
      }

      id = R.id.llPromtRatioSquare;
      android.widget.LinearLayout llPromtRatioSquare = ViewBindings.findChildViewById(rootView, id);
      if (llPromtRatioSquare == null) {
        break missingId;
      }

      id = R.id.rvPromtJourney;
      androidx.recyclerview.widget.RecyclerView rvPromtJourney = ViewBindings.findChildViewById(rootView, id);
      if (rvPromtJourney == null) {
        break missingId;
      }

      id = R.id.tvPromtHL;
      android.widget.TextView tvPromtHL = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtHL == null) {
        break missingId;
      }

      id = R.id.tvPromtJourneyDialogAnimPromt;
      android.widget.TextView tvPromtJourneyDialogAnimPromt = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtJourneyDialogAnimPromt == null) {
        break missingId;
      }

      id = R.id.tvPromtJourneyDialogPromt;
      android.widget.TextView tvPromtJourneyDialogPromt = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtJourneyDialogPromt == null) {
        break missingId;
      }

      id = R.id.tvPromtJourneyDialogPromtHL;
      android.widget.TextView tvPromtJourneyDialogPromtHL = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtJourneyDialogPromtHL == null) {
        break missingId;
      }

      id = R.id.tvPromtJourneyDialogTip;
      android.widget.TextView tvPromtJourneyDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtJourneyDialogTip == null) {
        break missingId;
      }

      id = R.id.tvPromtRatio;
      android.widget.TextView tvPromtRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtRatio == null) {
        break missingId;
      }

      id = R.id.tvPromtRatioLandscape;
      android.widget.TextView tvPromtRatioLandscape = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtRatioLandscape == null) {
        break missingId;
      }

      id = R.id.tvPromtRatioPortrait;
      android.widget.TextView tvPromtRatioPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtRatioPortrait == null) {
        break missingId;
      }

      id = R.id.tvPromtRatioSquare;
      android.widget.TextView tvPromtRatioSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtRatioSquare == null) {
        break missingId;
      }

      id = R.id.tvPromtTitle;
      android.widget.TextView tvPromtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromtTitle == null) {
        break missingId;
      }

      id = R.id.vPromtJourneyDialog;
      android.view.View vPromtJourneyDialog = ViewBindings.findChildViewById(rootView, id);
      if (vPromtJourneyDialog == null) {
        break missingId;
      }

      return new PromtBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btPromtCreateAd, btPromtCreateAdPro, btPromtCreatePro, btPromtJourneyDialogUse, btPromtJourneyDialogUseHL, clPromtBottomContainer, clPromtBottomContainerRatioContainer, clPromtDialogHL, clPromtHL, clPromtInputImage, cvPromtHL, cvPromtJourneyDialogAnimImage, cvPromtJourneyDialogAnimPromt, cvPromtJourneyDialogContainer, cvPromtJourneyDialogImage, cvPromtJourneyDialogPromtHL, cvPromtJourneyDialogTip, etPromtPromt, ivPromtBack, ivPromtHL, ivPromtInputImage, ivPromtJourneyDialogAnimImage, ivPromtJourneyDialogClose, ivPromtJourneyDialogImage, ivPromtJourneyDialogTip, ivPromtRatioLandscape, ivPromtRatioPortrait, ivPromtRatioSquare, ivPromtShuffle, llPromtCreateAd, llPromtRatioLandscape, llPromtRatioPortrait, llPromtRatioSquare, rvPromtJourney, tvPromtHL, tvPromtJourneyDialogAnimPromt, tvPromtJourneyDialogPromt, tvPromtJourneyDialogPromtHL, tvPromtJourneyDialogTip, tvPromtRatio, tvPromtRatioLandscape, tvPromtRatioPortrait, tvPromtRatioSquare, tvPromtTitle, vPromtJourneyDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
