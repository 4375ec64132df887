/*
 * Binds the search-details layout to a SearchViewModel. It observes the view model's searchState
 * LiveData to choose which of the no-results text, result header, result list and searching text
 * are visible, and observes the search LiveData to feed paged results into the list. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and runs just the branches whose masks they hit.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchDetailsBindingImpl extends FragmentSearchDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the search field have ids but no binding expressions, so they are mapped
        // from id to array slot (5 and 6) and the constructor leaves their tags alone.
        sViewsWithIds.put(de.jalriro.R.id.toolbar, 5);
        sViewsWithIds.put(de.jalriro.R.id.action_search, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the tagged header, list, no-results and searching
        // views, and 5 and 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: ids 0 and 2 are typed for searchState and id 1 for
        // search.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noSearchResults.setTag(null);
        this.searchResultHeader.setTag(null);
        this.searchResults.setTag(null);
        this.searching.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both 0x19 and 0x1a, so the first pass after construction refreshes
                // every bound view.
                mDirtyFlags = 0x10L;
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
        // variable id of viewModel
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.search.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.search.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also lies in both masks (0x8 & 0x19 = 0x8 and 0x8 & 0x1a = 0x8), so swapping
            // the view model re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the one given to updateLiveDataRegistration; returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchState((androidx.lifecycle.MutableLiveData<de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState>) object, fieldId);
            case 1 :
                return onChangeViewModelSearch((androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.SearchPage.SearchMedia>>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchState1((androidx.lifecycle.MutableLiveData<de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(androidx.lifecycle.MutableLiveData<de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState> ViewModelSearchState, int fieldId) {
        // field id 0: the whole value changed
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.SearchPage.SearchMedia>> ViewModelSearch, int fieldId) {
        // field id 0: the whole value changed
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchState1(androidx.lifecycle.MutableLiveData<de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState> ViewModelSearchState1, int fieldId) {
        // field id 0: the whole value changed
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps concurrent changes for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSearchStateValueLOADING1 = false;
        boolean viewModelSearchStateValueSHOWRESULTS = false;
        androidx.paging.PagedList<de.jalriro.audionow.domain.model.SearchPage.SearchMedia> viewModelSearchGetValue = null;
        de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState viewModelSearchStateValue = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.SearchPage.SearchMedia>> viewModelSearch = null;
        androidx.lifecycle.MutableLiveData<de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState> viewModelSearchState = null;
        de.jalriro.audionow.ui.features.search.search.SearchViewModel viewModel = mViewModel;
        boolean viewModelSearchStateValueSHOWRESULTS1 = false;
        boolean viewModelSearchStateValueNOTRESULTS = false;

        // 0x1b = searchState (0x1) | search (0x2) | viewModel (0x8) | invalidate (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = searchState | viewModel | invalidate, so a search-only change (0x2) leaves
            // the visibility booleans untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.getSearchState() : null
                    viewModelSearchState = (viewModel) != null ? viewModel.getSearchState() : null;
                    // Observes the current searchState LiveData under id 0, replacing the previous
                    // registration; null unregisters.
                    updateLiveDataRegistration(0, viewModelSearchState);


                    // With no view model or no state value, every == comparison is false and the
                    // != SHOW_RESULTS comparison is true.
                    if (viewModelSearchState != null) {
                        // read viewModel.searchState.getValue()
                        viewModelSearchStateValue = viewModelSearchState.getValue();
                    }


                    // read viewModel.searchState.getValue() == SearchState.NO_RESULTS
                    viewModelSearchStateValueNOTRESULTS = (viewModelSearchStateValue) == (de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState.NO_RESULTS);
                    // read viewModel.searchState.getValue() == SearchState.SHOW_RESULTS
                    viewModelSearchStateValueSHOWRESULTS1 = (viewModelSearchStateValue) == (de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState.SHOW_RESULTS);
                    // read viewModel.searchState.getValue() != SearchState.SHOW_RESULTS
                    viewModelSearchStateValueSHOWRESULTS = (viewModelSearchStateValue) != (de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState.SHOW_RESULTS);
                    // read viewModel.searchState.getValue() == SearchState.LOADING
                    viewModelSearchStateValueLOADING1 = (viewModelSearchStateValue) == (de.jalriro.audionow.ui.features.search.search.SearchViewModel.SearchState.LOADING);
            }
            // 0x1a = search | viewModel | invalidate, so a state-only change does not reload the
            // list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.getSearch() : null
                    viewModelSearch = (viewModel) != null ? viewModel.getSearch() : null;
                    // Observes the current search LiveData under id 1, replacing the previous
                    // registration.
                    updateLiveDataRegistration(1, viewModelSearch);


                    if (viewModelSearch != null) {
                        // read viewModel.search.getValue()
                        viewModelSearchGetValue = viewModelSearch.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Worked cases: LOADING passes true only to the searching view and true to setGone for
            // the header. SHOW_RESULTS passes true to the list and false to setGone. NO_RESULTS
            // passes true to the no-results view and true to setGone.
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.noSearchResults, viewModelSearchStateValueNOTRESULTS);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.searchResultHeader, viewModelSearchStateValueSHOWRESULTS);
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.searchResults, viewModelSearchStateValueSHOWRESULTS1);
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.searching, viewModelSearchStateValueLOADING1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the view model or its current paged list is missing.
            de.jalriro.audionow.ui.util.ExtensionsKt.setData(this.searchResults, viewModelSearchGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchState
        flag 1 (0x2L): viewModel.search
        flag 2 (0x4L): viewModel.searchState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
