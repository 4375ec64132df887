/*
 * Paints a section-end row from an ExploreDetails.SectionEnd: its first color becomes the
 * DiagonalView background and its second the root layout background. setMedia stores the value,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and, when either is set, rebuilds both ColorDrawables and applies
 * them.
 */
package de.jalriro.audionow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.github.florent37.shapeofview.shapes.DiagonalView;

import de.jalriro.audionow.domain.model.ExploreDetails;

public class ViewSectionEndBindingImpl extends ViewSectionEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id; both views come from layout tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewSectionEndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root ConstraintLayout and index 1 the DiagonalView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewSectionEndBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (DiagonalView) bindings[1]
      );
    // Clears the lookup tags left by mapping now that both views are held in fields.
    this.background.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass so both backgrounds are set even if setMedia is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, also matched by the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // media is the only variable here; any other id returns false.
    if (de.jalriro.audionow.BR.media == variableId) {
      setMedia((ExploreDetails.SectionEnd) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable ExploreDetails.SectionEnd Media) {
    this.mMedia = Media;
    synchronized(this) {
      // Bit set under the lock so the read-and-clear in executeBindings cannot lose it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(de.jalriro.audionow.BR.media);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together means a setMedia during the pass triggers its own
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int mediaSecondColor = 0;
    ExploreDetails.SectionEnd media = mMedia;
    android.graphics.drawable.Drawable androidDatabindingAdaptersConvertersConvertColorToDrawableBackgroundInt0 = null;
    android.graphics.drawable.Drawable androidDatabindingAdaptersConvertersConvertColorToDrawableMboundView00 = null;
    int mediaFirstColor = 0;

      // 0x3 covers a new media (0x1) or a full refresh (0x2); the constructor's pass carries 0x2,
      // so it always enters.
      if ((dirtyFlags & 0x3L) != 0) {
              // both colors stay 0 while no media is set
              if (media != null) {
                      mediaFirstColor = media.getFirstColor();
                      mediaSecondColor = media.getSecondColor();
              }
            // Converters.convertColorToDrawable wraps each int in a ColorDrawable; with no media
            // both are 0, a fully transparent color.
            androidDatabindingAdaptersConvertersConvertColorToDrawableBackgroundInt0 = Converters.convertColorToDrawable(mediaFirstColor);
            androidDatabindingAdaptersConvertersConvertColorToDrawableMboundView00 = Converters.convertColorToDrawable(mediaSecondColor);
      }
      if ((dirtyFlags & 0x3L) != 0) {
              // The first color goes to the DiagonalView and the second to the outer
              // ConstraintLayout.
              ViewBindingAdapter.setBackground(this.background, androidDatabindingAdaptersConvertersConvertColorToDrawableBackgroundInt0);
              ViewBindingAdapter.setBackground(this.mboundView0, androidDatabindingAdaptersConvertersConvertColorToDrawableMboundView00);
      }
  }
}
