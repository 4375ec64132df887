/*
 * Shows a switch row: switchTitle becomes the SwitchCompat's own text and switchSubtitle goes to a
 * separate text view. setSwitchSubtitle sets bit 0x1, setSwitchTitle bit 0x4 and invalidateAll bit
 * 0x8, each followed by a rebind request; executeBindings clears the bits under the lock and
 * updates the switch when 0x4 or 0x8 is set and the subtitle when 0x1 or 0x8 is set. setVModel
 * only stores the model.
 */
package de.jalriro.audionow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jalriro.audionow.ui.features.user.settings.SettingsViewModel;

public class ViewSettingsEntrySwitchBindingImpl extends ViewSettingsEntrySwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id lookups; all three views come from layout tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final SwitchCompat mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  private long mDirtyFlags = -1L;

  public ViewSettingsEntrySwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the LinearLayout root, 1 the SwitchCompat and 2 the subtitle text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewSettingsEntrySwitchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No views go to the superclass, so the views are held in private fields here.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears each lookup tag once its view is stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (SwitchCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both the 0xc and 0x9 masks, so the first pass sets both texts.
        mDirtyFlags = 0x8L;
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
    // Three ids are accepted; any other returns false.
    if (de.jalriro.audionow.BR.switchTitle == variableId) {
      setSwitchTitle((String) variable);
    }
    else if (de.jalriro.audionow.BR.vModel == variableId) {
      setVModel((SettingsViewModel) variable);
    }
    else if (de.jalriro.audionow.BR.switchSubtitle == variableId) {
      setSwitchSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSwitchSubtitle(@Nullable String switchSubtitle) {
    this.mSwitchSubtitle = switchSubtitle;
    synchronized(this) {
      // Under the lock so the bit cannot be lost to a concurrent read-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(de.jalriro.audionow.BR.switchSubtitle);
    super.requestRebind();
  }

  @Override
  public void setVModel(@Nullable SettingsViewModel vModel) {
    // No dirty bit, notification or rebind request follows, and executeBindings never reads
    // mVModel, so setting it updates no view.
    this.mVModel = vModel;
  }

  @Override
  public void setSwitchTitle(@Nullable String switchTitle) {
    this.mSwitchTitle = switchTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(de.jalriro.audionow.BR.switchTitle);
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
      // Any setter called after this point schedules a further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String switchSubtitle = mSwitchSubtitle;
    String switchTitle = mSwitchTitle;

    // SwitchCompat is a TextView, so setText labels the switch itself; 0xc means a new title (0x4)
    // or a full refresh (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, switchTitle);
    }
    // 0x9 means a new subtitle (0x1) or a full refresh; for example after only setSwitchTitle
    // dirtyFlags is 0x4, 0x4 & 0x9 is 0, and the subtitle is left as is.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, switchSubtitle);
    }
  }
}
