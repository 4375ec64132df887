/*
 * Pushes a title and a subtitle string into a settings row. setTitle sets bit 0x1, setSubtitle 0x2
 * and invalidateAll 0x4, each then requesting a rebind. executeBindings copies and clears the bits
 * under the lock, then updates entrySubtitle when 0x2 or 0x4 is set and entryTitle when 0x1 or 0x4
 * is set, so a single setter touches one view only.
 */
package de.jalriro.audionow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jalriro.audionow.R;

public class ViewSettingsEntryBindingImpl extends ViewSettingsEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id at slot 3 and receives no data.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    private long mDirtyFlags = -1L;

    public ViewSettingsEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 subtitle, 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSettingsEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title sits at slot 1 and subtitle at slot 2, but the super constructor takes subtitle
        // before title, so the indices cross over here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        // Clears mapping tags on the three tagged views; imageView was found by id and is left
        // alone.
        this.entryRoot.setTag(null);
        this.entrySubtitle.setTag(null);
        this.entryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 is in both the 0x6 and 0x5 masks, so both texts are set
                // on the first pass.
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
        // Handles the title and subtitle ids only; others return false and leave both fields
        // unchanged.
        if (de.jalriro.audionow.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (de.jalriro.audionow.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Under the lock so a concurrent executeBindings cannot clear this bit before it is
            // seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.subtitle);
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
            // A setter called after this point sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;

        // For example after only setTitle dirtyFlags is 0x1: 0x1 & 0x6 is 0, so the subtitle is
        // skipped, while 0x1 & 0x5 is 1 and the title is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.entrySubtitle, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.entryTitle, title);
        }
    }
}
