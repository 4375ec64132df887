/*
 * Keeps the categories RecyclerView in step with the view model's categories LiveData.
 * setViewModel sets bit 0x2 and a LiveData change sets bit 0x1; either one schedules a rebind.
 * executeBindings then reads the current list and hands it to setCategoryItems. mDirtyFlags, read
 * and written under the object's lock, is the only state shared between these paths. Bit 0x4 marks
 * a full refresh and is the only bit invalidateAll sets.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCategoriesListBindingImpl extends FragmentCategoriesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views are looked up by id: the RecyclerView is the root itself and sits in slot
        // 0.
        sViewsWithIds = null;
    }

    public FragmentCategoriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RecyclerView fills slot 0 of the single-slot array. The local field count of 1
        // is the categories LiveData, observed under local id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.categoriesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which falls inside the 0x7 mask, so the next pass
                // re-reads the list.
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
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch getCategories from the new view model and move the
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the categories MutableLiveData registered in executeBindings; any
                // other id returns false.
                return onChangeViewModelCategories((androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.CategoriesPage.Category>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.CategoriesPage.Category>> ViewModelCategories, int fieldId) {
        // Only a BR._all change sets bit 0x1 and reports that a rebind is needed.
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
            // Copies and clears the flags together, so a change during this pass triggers a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.jalriro.audionow.domain.model.CategoriesPage.Category> viewModelCategoriesGetValue = null;
        de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.CategoriesPage.Category>> viewModelCategories = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.getCategories();
                }
                // Called even with null, so local id 0 always observes the current view model's
                // LiveData and stops observing an earlier one.
                updateLiveDataRegistration(0, viewModelCategories);


                if (viewModelCategories != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategoriesGetValue = viewModelCategories.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setCategoryItems gets null when there is no view model or the LiveData has no value
            // yet. Any of the three bits leads to this call.
            de.jalriro.audionow.ui.util.ExtensionsKt.setCategoryItems(this.categoriesList, viewModelCategoriesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
