/*
 * Binds the settings screen's views to a SettingsViewModel, using a bit mask of dirty flags to
 * decide which parts to refresh on each binding pass. The constructor maps the inflated view tree
 * into slots, wires two included settings entries and their click callbacks, then calls
 * invalidateAll so the first executeBindings fills every view. Variable setters and change
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears those bits, re-reads the view model's sub-section LiveData and the string resources as
 * the bits require, and then runs the two included bindings. Clicks on the included entries come
 * back through _internalCallbackOnClick, which forwards them to whatever view model is set at that
 * moment.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 8 binding slots. Slot 1, the settings list LinearLayout, holds two
        // includes of view_settings_entry at slots 4 and 5, which the constructor passes on as
        // history (slot 4) and usercentrics (slot 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_settings_entry", "view_settings_entry"},
            new int[] {4, 5},
            new int[] {de.jalriro.audionow.R.layout.view_settings_entry,
                de.jalriro.audionow.R.layout.view_settings_entry});
        // Views that have an id but no binding expression get slots 6 and 7, so mapBindings can
        // still find them in the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.version_bg, 6);
        sViewsWithIds.put(R.id.data_management, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 8-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is history, 1 is the sub-section
        // LiveData and 2 is usercentrics, which matches the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (de.jalriro.audionow.databinding.ViewSettingsEntryBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (de.jalriro.audionow.databinding.ViewSettingsEntryBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Registering each included binding as contained lets its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.history);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.legalInformation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsList.setTag(null);
        setContainedBinding(this.usercentrics);
        this.version.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mCallback34 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Invalidating last guarantees that the first binding pass runs with every branch enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Both masks in executeBindings (0x32 and 0x20)
                // contain it, so a plain assignment is enough to cover any pending bits it
                // replaces.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately.
        usercentrics.invalidateAll();
        history.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this screen.
        if (usercentrics.hasPendingBindings()) {
            return true;
        }
        if (history.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, so the caller can tell that this
        // layout has no such variable.
        if (de.jalriro.audionow.BR.buildConfig == variableId) {
            setBuildConfig((de.jalriro.audionow.BuildConfig) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.user.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuildConfig(@Nullable de.jalriro.audionow.BuildConfig BuildConfig) {
        this.mBuildConfig = BuildConfig;
    }
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.user.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x32 mask, so the sub-section list is re-read. It is
            // outside 0x20, so the string resources and listeners are not set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so their LiveData observers follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        usercentrics.setLifecycleOwner(lifecycleOwner);
        history.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field numbering given to the super constructor. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistory((de.jalriro.audionow.databinding.ViewSettingsEntryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSubSectionList((androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.SubSectionDetail>>) object, fieldId);
            case 2 :
                return onChangeUsercentrics((de.jalriro.audionow.databinding.ViewSettingsEntryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(de.jalriro.audionow.databinding.ViewSettingsEntryBinding History, int fieldId) {
        // Only a BR._all notification marks the entry dirty. Any other fieldId is ignored and
        // returns false.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubSectionList(androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.SubSectionDetail>> ViewModelSubSectionList, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsercentrics(de.jalriro.audionow.databinding.ViewSettingsEntryBinding Usercentrics, int fieldId) {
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
            // Flags are copied and cleared under the lock, so any bit set while this pass runs
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historySubtitle = null;
        java.lang.String historyTitle = null;
        java.lang.String usercentricsSubtitle = null;
        java.lang.String usercentricsTitle = null;
        de.jalriro.audionow.ui.features.user.settings.SettingsViewModel viewModel = mViewModel;
        int viewModelSubSectionListSize = 0;
        boolean viewModelSubSectionListSizeInt0 = false;
        androidx.lifecycle.LiveData<java.util.List<de.jalriro.audionow.domain.model.SubSectionDetail>> viewModelSubSectionList = null;
        java.util.List<de.jalriro.audionow.domain.model.SubSectionDetail> viewModelSubSectionListGetValue = null;

        // 0x32 is 0x20 | 0x10 | 0x2, which means a full rebind, a new view model or a changed
        // list. For example, setViewModel alone gives 0x10, and 0x10 & 0x32 is non-zero, so this
        // block runs.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subSectionList
                    viewModelSubSectionList = viewModel.getSubSectionList();
                }
                // This call is made even when the list is null. Passing null drops any observer
                // still attached to slot 1 from an earlier view model.
                updateLiveDataRegistration(1, viewModelSubSectionList);


                if (viewModelSubSectionList != null) {
                    // read viewModel.subSectionList.getValue()
                    viewModelSubSectionListGetValue = viewModelSubSectionList.getValue();
                }


                // A null view model, a null LiveData or a null value each leave the size at 0,
                // which the next line treats the same as an empty list.
                if (viewModelSubSectionListGetValue != null) {
                    // read viewModel.subSectionList.getValue().size()
                    viewModelSubSectionListSize = viewModelSubSectionListGetValue.size();
                }

            // read (viewModel.subSectionList.getValue().size()) == (int 0)
            viewModelSubSectionListSizeInt0 = (viewModelSubSectionListSize) == (0);
        }
        // These strings depend on no variable, so they are read only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

                // read getRoot().getResources().getString(R.string.history_subtitle)
                historySubtitle = getRoot().getResources().getString(R.string.history_subtitle);
                // read getRoot().getResources().getString(R.string.history_title)
                historyTitle = getRoot().getResources().getString(R.string.history_title);
                // read getRoot().getResources().getString(R.string.usercentric_link_subtitle)
                usercentricsSubtitle = getRoot().getResources().getString(R.string.usercentric_link_subtitle);
                // read getRoot().getResources().getString(R.string.usercentric_link_title)
                usercentricsTitle = getRoot().getResources().getString(R.string.usercentric_link_title);
        }
        // setGone receives true when the size is 0. A list of 2 gives false; an empty list or a
        // missing view model gives true.
        if ((dirtyFlags & 0x32L) != 0) {

                // read ExtensionsKt.setGone(legalInformation, (viewModel.subSectionList.getValue().size()) == (int 0))
                de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.legalInformation, viewModelSubSectionListSizeInt0);
        }
        // Titles, the version text and the listeners are set only on a full rebind. The listeners
        // read mViewModel when clicked, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.history.setSubtitle(historySubtitle);
            this.history.setTitle(historyTitle);
            this.usercentrics.setSubtitle(usercentricsSubtitle);
            this.usercentrics.setTitle(usercentricsTitle);
            // The version text is a fixed literal rather than a value taken from mBuildConfig.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, "1.4.11");
            this.usercentrics.getRoot().setOnClickListener(mCallback34);
            this.history.getRoot().setOnClickListener(mCallback35);
        }
        // The included bindings run after this binding has set their titles and subtitles, so
        // those values reach their views in the same pass.
        executeBindingsOn(usercentrics);
        executeBindingsOn(history);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.jalriro.audionow.ui.features.user.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel.onUserCentricClicked()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onHistoryClicked()
        boolean viewModelJavaLangObjectNull1 = false;

        // sourceId 1 comes from the usercentrics entry and 2 from the history entry. When no view
        // model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onUserCentricClicked()
                    viewModel.onUserCentricClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onHistoryClicked()
                    viewModel.onHistoryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): viewModel.subSectionList
        flag 2 (0x4L): usercentrics
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
