/*
 * Binds an ExploreViewModel's contentList LiveData to the explore RecyclerView, which is also the
 * layout's root view. Setting the view model, or a change in contentList, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * reads contentList again, registers its observer in slot 0 and passes the current list to
 * setExplorerItems.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 contentList changed, 0x2 view model replaced, 0x4 full rebind. Every bit is set
     * until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is found by its tag, because sViewsWithIds is null. It becomes bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is the root itself, so bindings[0] is cast to it. The single local
        // field is the contentList slot.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.exploreList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask in executeBindings, so this forces the list to be
                // read and set again.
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
        // viewModel is the only known variable. Any other id returns false with no state change.
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read contentList from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is contentList. Any other slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentList((androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.ExploreDetails>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentList(androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.ExploreDetails>> ViewModelContentList, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all and records 0x1. Returning true asks the base
            // class for a rebind.
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during this pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.ExploreDetails>> viewModelContentList = null;
        java.util.List<de.jalriro.audionow.domain.model.ExploreDetails> viewModelContentListGetValue = null;
        de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModelValue = mViewModel;

        // All three bits lead to the same work. With a null view model, null is registered in slot
        // 0 and a null list is passed on.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModelValue != null) {
                    // read ViewModel.contentList
                    viewModelContentList = viewModelValue.getContentList();
                }
                updateLiveDataRegistration(0, viewModelContentList);

                if (viewModelContentList != null) {
                    // read ViewModel.contentList.getValue()
                    viewModelContentListGetValue = viewModelContentList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setExplorerItems receives the list as read, which may be null when there is no view
            // model or the LiveData has no value yet.
            de.jalriro.audionow.ui.util.ExtensionsKt.setExplorerItems(this.exploreList, viewModelContentListGetValue);
        }
    }
}
