/*
 * Keeps the view_slider layout in step with one ExploreDetails.Slider. Calling setMedia sets a
 * dirty bit and requests a rebind. A later executeBindings then copies the slider's color, media
 * details and title into the root background, the list and the title view. Dirty bits live in
 * mDirtyFlags under a lock on this object: setters OR bits in, executeBindings reads and clears
 * them in one step, and hasPendingBindings reports whether any are still set. The view model is
 * only stored.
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

public class ViewSliderBindingImpl extends ViewSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views that have only an id, so mapBindings fills the
    // array from tagged views alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array of three slots: index 0 is the root ConstraintLayout, 1 the title and 2 the media
    // list, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2],
        (AppCompatTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings read to place each view in the array.
    this.mboundView0.setTag(null);
    this.mediaList.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Leaves only the full-rebind bit 0x4, so the first executeBindings fills every view even
    // before any media is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; 0x4 alone is enough because executeBindings tests the mask 0x5,
      // which contains it.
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
    // Dispatches on ids from the BR class; any other id leaves the binding unchanged and returns
    // false.
    if (de.jalriro.audionow.BR.media == variableId) {
      setMedia((ExploreDetails.Slider) variable);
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
  public void setMedia(@Nullable ExploreDetails.Slider Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(de.jalriro.audionow.BR.media);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ExploreViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind: executeBindings never reads the view model, so
    // changing it leaves the views as they are.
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
      // Copying and clearing under the same lock means a setter that runs during the pass sets
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<MediaDetail> mediaDetails = null;
    int mediaColor = 0;
    String mediaTitle = null;
    ExploreDetails.Slider media = mMedia;

    // Mask 0x5 is media (0x1) plus full rebind (0x4); a change marked only 0x2 would skip both
    // blocks.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null slider the defaults stay: color 0, a null list and a null title.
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
      // This block also runs for a null slider, so all three views are overwritten with the
      // defaults instead of keeping the previous slider's values.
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
