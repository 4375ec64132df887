/*
 * Binds one ExploreDetails.SliderBlock to the view_slider_block layout. Setting the media ORs a
 * dirty bit into mDirtyFlags and requests a rebind. executeBindings later takes the bits and, when
 * the media or full-rebind bit is set, writes the block's color, media details and title into the
 * root, the list and the title. All access to mDirtyFlags holds a lock on this object. The view
 * model is kept but never read when binding.
 */
package de.jalriro.audionow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.domain.model.ExploreDetails;
import de.jalriro.audionow.domain.model.MediaDetail;
import de.jalriro.audionow.ui.features.explore.ExploreViewModel;
import de.jalriro.audionow.ui.util.ExtensionsKt;

import java.util.List;

public class ViewSliderBlockBindingImpl extends ViewSliderBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Neither included layouts nor id-only views exist here, so only tagged views are mapped.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewSliderBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 the root ConstraintLayout, 1 the title and 2 the media list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewSliderBlockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2],
        (AppCompatTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mediaList.setTag(null);
    // Tags that mapBindings used to find these views are cleared once they sit in the array.
    this.title.setTag(null);
    setRootTag(root);
    // The first pass then has bit 0x4 and refreshes all views from whatever media has been set by
    // then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits; 0x4 falls within the 0x5 mask, so every view update runs on
      // the next pass.
      mDirtyFlags = 0x4L;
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
    // Ids come from BR; an id this layout does not use returns false and changes nothing.
    if (de.jalriro.audionow.BR.media == variableId) {
      setMedia((ExploreDetails.SliderBlock) variable);
    }
    else if (de.jalriro.audionow.BR.viewModel == variableId) {
      setViewModel((ExploreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable ExploreDetails.SliderBlock Media) {
    // Example: setting a block ORs 0x1 into the flags; 0x1 & 0x5 is nonzero, so the next pass
    // rewrites color, list and title.
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(de.jalriro.audionow.BR.media);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ExploreViewModel ViewModel) {
    // The value is stored only; no bit is set and no rebind is asked for, as no binding reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read-and-clear happens under one lock so bits set by a concurrent setter survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<MediaDetail> mediaDetails = null;
    String mediaTitle = null;
    ExploreDetails.SliderBlock media = mMedia;
    int mediaColor = 0;

    // 0x5 selects media (0x1) or full rebind (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
        // A null block leaves color 0, a null list and a null title.
        if (media != null) {
          // read media.mediaDetails
          mediaDetails = media.getMediaDetails();
          // read media.color
          mediaColor = media.getColor();
          // read media.title
          mediaTitle = media.getTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs for a null block too, resetting the views to those defaults rather than leaving stale
      // content.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mediaColor));
      ExtensionsKt.setMediaItems(this.mediaList, mediaDetails);
      TextViewBindingAdapter.setText(this.title, mediaTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
