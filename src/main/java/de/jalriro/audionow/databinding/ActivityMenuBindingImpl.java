/*
 * Implements the menu binding by observing the view model's currentSectionType and
 * showUserSectionIndicator LiveData. On each rebind it hands their current values to
 * setUserPageIndicatorVisibility on the bottom navigation. Pending work lives in the mDirtyFlags
 * bit set, guarded by synchronized(this): setters and change callbacks set bits and request a
 * rebind, and executeBindings takes and clears the bits before reading. Observers are registered
 * inside executeBindings, so LiveData changes reach the views only after a rebind has run with a
 * non-null model.
 */
package de.jalriro.audionow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills: container goes to slot 2 and
        // fragment_mini_player to slot 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.fragment_mini_player, 3);
    }

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the four views; as the casts below show, slot 0 holds splashLayout and
        // slot 1 holds bottomNavigation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the two views not taken from the id map; setRootTag then ties this
        // binding to the root view.
        this.bottomNavigation.setTag(null);
        this.splashLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside the 0xf mask that
                // executeBindings checks, so earlier bits add nothing once it is set.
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
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone reruns the whole update, because executeBindings tests every bit with
            // one 0xf mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // 0 for currentSectionType, 1 for showUserSectionIndicator.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSectionType((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PageType>) object, fieldId);
            case 1 :
                return onChangeViewModelShowUserSectionIndicator((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSectionType(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PageType> ViewModelCurrentSectionType, int fieldId) {
        // Only a whole-object change counts; a true result makes the base class schedule a rebind,
        // and false ignores the event.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserSectionIndicator(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowUserSectionIndicator, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.ui.features.menu.MenuViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowUserSectionIndicatorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUserSectionIndicator = null;
        boolean viewModelShowUserSectionIndicatorBoolean = false;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PageType> viewModelCurrentSectionType = null;
        de.jalriro.audionow.domain.model.PageType viewModelCurrentSectionTypeGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With no model both LiveData stay null, and passing null to
                // updateLiveDataRegistration drops any observer left from an earlier model.
                if (viewModel != null) {
                    // read viewModel.currentSectionType
                    viewModelCurrentSectionType = viewModel.getCurrentSectionType();
                    // read viewModel.showUserSectionIndicator
                    viewModelShowUserSectionIndicator = viewModel.getShowUserSectionIndicator();
                }
                updateLiveDataRegistration(0, viewModelCurrentSectionType);
                updateLiveDataRegistration(1, viewModelShowUserSectionIndicator);


                if (viewModelCurrentSectionType != null) {
                    // read viewModel.currentSectionType.getValue()
                    viewModelCurrentSectionTypeGetValue = viewModelCurrentSectionType.getValue();
                }
                if (viewModelShowUserSectionIndicator != null) {
                    // read viewModel.showUserSectionIndicator.getValue()
                    viewModelShowUserSectionIndicatorGetValue = viewModelShowUserSectionIndicator.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUserSectionIndicator.getValue())
                viewModelShowUserSectionIndicatorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUserSectionIndicatorGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setUserPageIndicatorVisibility(this.bottomNavigation, viewModelCurrentSectionTypeGetValue, viewModelShowUserSectionIndicatorBoolean);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the outset; the constructor's
     * invalidateAll then narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentSectionType
        flag 1 (0x2L): viewModel.showUserSectionIndicator
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
