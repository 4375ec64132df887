/*
 * Binds a category screen layout to a CategoryViewModel. A bit mask records what changed, and
 * executeBindings refreshes only the views those bits reach. Setting the view model sets 0x4, and
 * a change in the title or media LiveData sets 0x1 or 0x2 through onFieldChange. invalidateAll
 * sets 0x8, and each of these then requests a rebind. executeBindings takes and clears the mask,
 * re-registers observers on the view model's two LiveData, and pushes the title text and
 * visibility and the media list and visibility to the views. Every read and write of the mask
 * happens under the object's lock.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.R;

@SuppressWarnings("unchecked")
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the toolbar goes to slot 3 and the mini player container to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(de.jalriro.audionow.R.id.fragment_mini_player, 4);
    }

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots. Slots 0 to 2 come from the views that carry
        // binding tags, and slots 3 and 4 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the ids 0 and 1 used in onFieldChange
        // and updateLiveDataRegistration. The root (slot 0) becomes exploreList, slot 1 the title
        // text, and slot 2 the RecyclerView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The binding tags were only needed to find the views during mapBindings, so they are
        // cleared here. The root tag is then replaced by setRootTag.
        this.categoryList.setTag(null);
        this.exploreList.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The mask field starts with all bits set. invalidateAll then narrows it to 0x8 so that
        // the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every test mask in executeBindings (0xf, 0xd and 0xe), so it
                // forces a full pass. Plain assignment is enough because this bit already covers
                // all the others.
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
        // The method returns false for any id other than the view model, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.category.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is contained in both 0xd and 0xe, so a new view model re-reads both its
            // title and its media LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is the title and 1
        // is the media list. Returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMedia((androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.CategoryPage.Media>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryTitle, int fieldId) {
        // LiveData changes arrive with fieldId equal to _all. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedia(androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.CategoryPage.Media>> ViewModelMedia, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that lands during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.ui.features.category.CategoryViewModel viewModel = mViewModel;
        androidx.paging.PagedList<de.jalriro.audionow.domain.model.CategoryPage.Media> viewModelMediaGetValue = null;
        java.lang.String viewModelCategoryTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryTitleAndroidxLifecycleMutableLiveDataJavaLangString = null;
        boolean viewModelCategoryTitleGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.CategoryPage.Media>> viewModelMediaAndroidxLifecycleLiveDataAndroidxPagingPagedListJalriroAudionowDomainModelCategoryPageMedia = null;
        boolean viewModelMediaGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // The title block runs for 0x1, 0x4 or 0x8.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.categoryTitle
                            viewModelCategoryTitleAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getCategoryTitle();
                        }
                        // This moves observer slot 0 to the current title LiveData, or clears it
                        // when there is none, so replacing the view model stops observing the old
                        // one.
                        updateLiveDataRegistration(0, viewModelCategoryTitleAndroidxLifecycleMutableLiveDataJavaLangString);


                        if (viewModelCategoryTitleAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                            // read viewModel.categoryTitle.getValue()
                            viewModelCategoryTitle = viewModelCategoryTitleAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                        }
                    // A null title leaves the emptiness flag false. Only a non-null empty string
                    // sets it to true.
                    if (viewModelCategoryTitle != null) {
                        // read viewModel.categoryTitle.getValue().isEmpty()
                        viewModelCategoryTitleGetValueIsEmpty = viewModelCategoryTitle.isEmpty();
                    }
                }
                // The media block runs for 0x2, 0x4 or 0x8, and re-registers slot 1 in the same
                // way as the title block.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.media
                            viewModelMediaAndroidxLifecycleLiveDataAndroidxPagingPagedListJalriroAudionowDomainModelCategoryPageMedia = viewModel.getMedia();
                        }
                        updateLiveDataRegistration(1, viewModelMediaAndroidxLifecycleLiveDataAndroidxPagingPagedListJalriroAudionowDomainModelCategoryPageMedia);


                        if (viewModelMediaAndroidxLifecycleLiveDataAndroidxPagingPagedListJalriroAudionowDomainModelCategoryPageMedia != null) {
                            // read viewModel.media.getValue()
                            viewModelMediaGetValue = viewModelMediaAndroidxLifecycleLiveDataAndroidxPagingPagedListJalriroAudionowDomainModelCategoryPageMedia.getValue();
                        }


                        // read viewModel.media.getValue() == null
                        viewModelMediaGetValueJavaLangObjectNull = (viewModelMediaGetValue) == (null);
                }
        }
        // When there is no view model, no LiveData or no value yet, the list gets setGone with
        // true and setData with null.
        if ((dirtyFlags & 0xeL) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.categoryList, viewModelMediaGetValueJavaLangObjectNull);
            de.jalriro.audionow.ui.util.ExtensionsKt.setData(this.categoryList, viewModelMediaGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelCategoryTitle);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.toolbarTitle, viewModelCategoryTitleGetValueIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryTitle
        flag 1 (0x2L): viewModel.media
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
