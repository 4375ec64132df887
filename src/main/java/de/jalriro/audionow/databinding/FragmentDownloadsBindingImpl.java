/*
 * Keeps the downloads screen's views in step with a DownloadsViewModel: a grouping button label, a
 * sort icon, an item-count text and the episode list. Setting the view model, or a change in one
 * of its four observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock. It re-reads only the
 * affected LiveData, registers their observers again and pushes the new values into the views. The
 * two buttons send clicks back through _internalCallbackOnClick, which calls the view model's
 * grouping or sorting handler.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

/**
 * Implementing the click Listener lets both button callbacks call into this instance, each tagged
 * with its own source id.
 */
public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Wraps source id 1 and is attached to buttonFilter, so a click on it reaches case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Wraps source id 2 and is attached to buttonSort, so a click on it reaches case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Bit meanings: 0x1 downloadedEpisodes changed, 0x2 groupingState changed, 0x4
     * isSortingAscending changed, 0x8 totalItems changed, 0x10 view model replaced, 0x20 full
     * rebind. Bits above 0x20 only exist in executeBindings' local copy. Every bit is set until
     * the constructor's invalidateAll narrows the value to 0x20, and every access happens under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, mapBindings finds all five views (the root plus four children)
        // by their binding tags. The array indexes it fills match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange. Array index map: 0 is the root, 1 downloadList, 2 downloadInfo, 3
        // buttonFilter, 4 buttonSort.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // mapBindings only needed these tags to locate the views, so they are cleared once the
        // fields hold the views.
        this.buttonFilter.setTag(null);
        this.buttonSort.setTag(null);
        this.downloadInfo.setTag(null);
        this.downloadList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the buttons under bit 0x20.
        mCallback40 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback41 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every update mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) contains it, so each view
                // refreshes and the listeners are attached.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x10 and 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout knows. Any other id returns false and leaves
        // the state unchanged.
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every LiveData mask, so a new view model causes all four sources to
            // be re-read and registered again. Listeners are not attached again, because the click
            // handler reads mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the bindable viewModel property about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // episodes, 1 grouping, 2 sort direction, 3 total items. Unknown slots return false, so no
        // rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadedEpisodes((androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.Downloaded>>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupingState((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSortingAscending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGetTotalItems((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadedEpisodes(androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.Downloaded>> ViewModelDownloadedEpisodes, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all. The handler records bit 0x1, and returning
            // true tells the base class to schedule a rebind. The other three handlers work the
            // same way with 0x2, 0x4 and 0x8.
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGroupingState(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping> ViewModelGroupingState, int fieldId) {
        switch (fieldId) {
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSortingAscending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSortingAscending, int fieldId) {
        switch (fieldId) {
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetTotalItems(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetTotalItems, int fieldId) {
        switch (fieldId) {
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.jalriro.audionow.domain.model.Downloaded> viewModelDownloadedEpisodesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortingAscendingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSortingAscending = null;
        java.lang.Integer viewModelTotalItemsValue = null;
        de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping viewModelGroupingStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalItems = null;
        java.lang.String downloadInfoResourcesGetQuantityStringDownloadInfoViewModelTotalItemsViewResourcesStringIdViewModelTotalItemsViewValue = null;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping> viewModelGroupingState = null;
        androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.Downloaded>> viewModelDownloadedEpisodes = null;
        boolean viewModelGroupingStateDOWNLOADDATE = false;
        boolean viewModelGroupingStatePUBLICATIONDATE = false;
        // The view model is read once, and every read below uses this local even if setViewModel
        // runs during the pass.
        de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel viewModelValue = mViewModel;
        java.lang.String buttonFilterResourcesGetStringDownloadLabelGroupDownload = null;

        // 0x3f covers bits 0x1 through 0x20. The bits from 0x40 upward are set below only in the
        // local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelValue != null) {
                        // read ViewModel.downloadedEpisodes
                        viewModelDownloadedEpisodes = viewModelValue.getDownloadedEpisodes();
                    }
                    // Slot 0 is registered each time the source is re-read, so later changes to
                    // the current LiveData reach case 0 of onFieldChange. With no view model, null
                    // is registered in the slot.
                    updateLiveDataRegistration(0, viewModelDownloadedEpisodes);

                    if (viewModelDownloadedEpisodes != null) {
                        // read ViewModel.downloadedEpisodes.getValue()
                        viewModelDownloadedEpisodesGetValue = viewModelDownloadedEpisodes.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelValue != null) {
                        // read ViewModel.groupingState
                        viewModelGroupingState = viewModelValue.getGroupingState();
                    }
                    updateLiveDataRegistration(1, viewModelGroupingState);

                    if (viewModelGroupingState != null) {
                        // read ViewModel.groupingState.getValue()
                        viewModelGroupingStateGetValue = viewModelGroupingState.getValue();
                    }


                    // read ViewModel.groupingState.getValue() == de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping.DOWNLOAD_DATE
                    viewModelGroupingStateDOWNLOADDATE = (viewModelGroupingStateGetValue) == (de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping.DOWNLOAD_DATE);
                // Records the outcome: 0x800 for DOWNLOAD_DATE, otherwise 0x400, which triggers
                // the PUBLICATION_DATE check after this block.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelGroupingStateDOWNLOADDATE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelValue != null) {
                        // read ViewModel.isSortingAscending
                        viewModelIsSortingAscending = viewModelValue.isSortingAscending();
                    }
                    updateLiveDataRegistration(2, viewModelIsSortingAscending);

                    // read ViewModel.isSortingAscending.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortingAscendingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortingAscending != null ? viewModelIsSortingAscending.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false. The descending
                // branch therefore covers a missing view model; 0x80 marks ascending and 0x40
                // descending.
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortingAscendingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Example: totalItems holding 3 gives quantity 3, which picks the matching plural form
            // and formats it with 3. A null value gives quantity 0 through safeUnbox but still
            // passes null as the format argument.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelValue != null) {
                        // read ViewModel.totalItems
                        viewModelTotalItems = viewModelValue.getTotalItems();
                    }
                    updateLiveDataRegistration(3, viewModelTotalItems);

                    if (viewModelTotalItems != null) {
                        // read ViewModel.totalItems.getValue()
                        viewModelTotalItemsValue = viewModelTotalItems.getValue();
                    }
                    // read @plurals/download_info
                    downloadInfoResourcesGetQuantityStringDownloadInfoViewModelTotalItemsViewResourcesStringIdViewModelTotalItemsViewValue = downloadInfo.getResources().getQuantityString(R.plurals.download_info, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalItemsValue), viewModelTotalItemsValue);
            }
        }
        // 0x400 is only set when the grouping is not DOWNLOAD_DATE
        if ((dirtyFlags & 0x400L) != 0) {

                    // read ViewModel.groupingState.getValue() == de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping.PUBLICATION_DATE
                    viewModelGroupingStatePUBLICATIONDATE = (viewModelGroupingStateGetValue) == (de.jalriro.audionow.domain.model.UserSettings.DownloadedMediaGrouping.PUBLICATION_DATE);
            // PUBLICATION_DATE sets 0x200 and selects the publication-date label. Any other value,
            // including null, sets 0x100 and selects the podcast label. Example: a null grouping
            // fails both comparisons, so the button reads the podcast label.
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelGroupingStatePUBLICATIONDATE) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
                    // read @string/download_label_group_publication_date or @string/download_label_group_podcast
                    buttonFilterResourcesGetStringDownloadLabelGroupDownload = buttonFilter.getResources().getString(viewModelGroupingStatePUBLICATIONDATE ? R.string.download_label_group_publication_date : R.string.download_label_group_podcast);
        }
        // This branch and the 0x400 branch exclude each other, because 0x400 is set only when the
        // DOWNLOAD_DATE comparison is false. Each grouping update therefore yields exactly one
        // label.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModelGroupingStateDOWNLOADDATE) {
                    // read @string/download_label_group_download_date
                    buttonFilterResourcesGetStringDownloadLabelGroupDownload = buttonFilter.getResources().getString(R.string.download_label_group_download_date);
            }
        }

        // The label is written whenever grouping, the view model or a full rebind is dirty, using
        // whichever branch above filled it.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFilter, buttonFilterResourcesGetStringDownloadLabelGroupDownload);
        }
        // Listeners are attached only on a full rebind, not on view model or data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonFilter.setOnClickListener(mCallback40);
            this.buttonSort.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadInfo, downloadInfoResourcesGetQuantityStringDownloadInfoViewModelTotalItemsViewResourcesStringIdViewModelTotalItemsViewValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // true maps to ic_sort_ascending and false to ic_sort_descending. The drawable comes
            // from the button's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonSort, androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonSort.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortingAscendingGetValue ? R.drawable.ic_sort_ascending : R.drawable.ic_sort_descending));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list passed on may be null when there is no view model or the LiveData holds no
            // value yet.
            de.jalriro.audionow.ui.util.ExtensionsKt.setPageItems(this.downloadList, viewModelDownloadedEpisodesGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built: 1 for buttonFilter, 2 for
        // buttonSort.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel viewModel = mViewModel;
                // A null view model turns the click into a no-op.
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGroupingIconClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.isSortingAscending
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSortingAscending = null;
                // ViewModel.isSortingAscending != null
                boolean viewModelIsSortingAscendingJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The LiveData is read at click time, not from the last bound value, so the
                    // toggle uses the current state.
                    viewModelIsSortingAscending = viewModel.isSortingAscending();

                    viewModelIsSortingAscendingJavaLangObjectNull = (viewModelIsSortingAscending) != (null);
                    // A null value inside the LiveData unboxes to false, so such a click requests
                    // ascending order.
                    if (viewModelIsSortingAscendingJavaLangObjectNull) {
                        // toggle the current sort direction
                        if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortingAscending.getValue())) {
                            viewModel.onSortingDescendingClicked();
                        }
                        else {
                            viewModel.onSortingAscendingClicked();
                        }
                    }
                }
                break;
            }
        }
    }
}
