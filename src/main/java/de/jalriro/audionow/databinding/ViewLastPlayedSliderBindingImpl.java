/*
 * Binds a "last played" slider layout: a root constraint layout coloured from the media item, a
 * title text and a recycler list filled from a LiveData history list. Setters record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views tied to them. The history LiveData is registered as observed field 0,
 * so its emissions come back through onFieldChange and set the history bit. All three views get
 * the same setGone flag, taken from whether the history list is empty.
 */
package de.jalriro.audionow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLastPlayedSliderBindingImpl extends ViewLastPlayedSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLastPlayedSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-slot array with the bound views; this
        // layout has no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLastPlayedSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observable fields, with history as the only one; array
        // slots 0, 2 and 1 hold the root layout, the list and the title.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.lastPlayed.setTag(null);
        this.mediaList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings run every branch, because bit 0x8
        // matches both the 0xa and the 0x9 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it replaces earlier bits instead of OR-ing with
                // them, since it already covers both masks.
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
        if (de.jalriro.audionow.BR.media == variableId) {
            setMedia((de.jalriro.audionow.domain.model.ExploreDetails.LastPlayed) variable);
        }
        else if (de.jalriro.audionow.BR.history == variableId) {
            setHistory((androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>>) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable de.jalriro.audionow.domain.model.ExploreDetails.LastPlayed Media) {
        // A null media is accepted and is bound later as a null title and colour 0.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.media);
        super.requestRebind();
    }
    @Override
    public void setHistory(@Nullable androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>> History) {
        // Swaps the LiveData observed in slot 0 and drops the earlier one, so later emissions of
        // the new list reach onFieldChange.
        updateLiveDataRegistration(0, History);
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.history);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind, and executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistory((androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>> HistoryObj, int fieldId) {
        // Only the whole-object change id marks history dirty; any other field id returns false
        // and causes no rebind.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during binding
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.domain.model.ExploreDetails.LastPlayed media = mMedia;
        androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.MediaDetail>> history = mHistory;
        java.lang.String mediaTitle = null;
        int mediaColor = 0;
        java.util.List<de.jalriro.audionow.domain.model.MediaDetail> historyGetValue = null;
        boolean isEmpty = false;

        // Example: after setMedia alone dirtyFlags is 0x2; 0x2 & 0xa is non-zero so title and
        // colour are read, while 0x2 & 0x9 is zero and the history branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if (media != null) {
                    // read media.title
                    mediaTitle = media.getTitle();
                    // read media.color
                    mediaColor = media.getColor();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // read history.getValue()
                historyGetValue = (history != null) ? history.getValue() : null;
            if((dirtyFlags & 0x9L) != 0) {
                // A null LiveData or a null value leaves isEmpty false, so setGone receives false
                // and setHistoryItems receives a null list.
                if(historyGetValue!=null) {
                    // read history.getValue().isEmpty()
                    isEmpty = historyGetValue.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The colour int becomes a ColorDrawable set as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lastPlayed, androidx.databinding.adapters.Converters.convertColorToDrawable(mediaColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mediaTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.lastPlayed, isEmpty);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.mediaList, isEmpty);
            de.jalriro.audionow.ui.util.ExtensionsKt.setHistoryItems(this.mediaList, historyGetValue);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.title, isEmpty);
        }
    }
    // dirty flag


    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): media
    flag mapping end*/
}
