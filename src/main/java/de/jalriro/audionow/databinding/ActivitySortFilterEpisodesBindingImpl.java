/*
 * Binds the episode sort-and-filter layout to a SortFilterEpisodesViewModel. It shows a check icon
 * beside the chosen sort (newest or oldest) and the chosen filter (all, not played or downloaded),
 * and it sends clicks on those rows and on the close icon to the view model. setViewModel, or a
 * change in the observed podcastSettings LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock and sets each check
 * icon VISIBLE or GONE from the current settings. Click listeners are attached only on a full pass
 * (bit 0x4), and each carries a fixed source id that _internalCallbackOnClick switches on.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface itself, so each of the six OnClickListener objects built
 * in the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySortFilterEpisodesBindingImpl extends ActivitySortFilterEpisodesBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to fixed slots 12–27 of the bindings array,
        // so mapBindings can find them by view id. Slots 0–11 hold the root and the views whose
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.jalriro.R.id.toolbar, 12);
        sViewsWithIds.put(de.jalriro.R.id.constraintLayout2, 13);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_sort_title, 14);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_newest, 15);
        sViewsWithIds.put(de.jalriro.audionow.R.id.iv_newest_arrow, 16);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_newest_end, 17);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_oldest, 18);
        sViewsWithIds.put(de.jalriro.audionow.R.id.iv_oldest_arrow, 19);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_oldest_end, 20);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_filter_title, 21);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_all_episodes, 22);
        sViewsWithIds.put(de.jalriro.audionow.R.id.ll_new_episodes, 23);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_new_episodes, 24);
        sViewsWithIds.put(de.jalriro.audionow.R.id.iv_new_episodes_check, 25);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_not_played, 26);
        sViewsWithIds.put(de.jalriro.audionow.R.id.tv_downloaded_episodes, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The number in a field's name is not its action. The source id passed in the constructor
     * picks the action: 42→1 close, 43→2 newest, 44→3 oldest, 45→4 all, 46→5 not played, 47→6
     * downloaded.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivitySortFilterEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 28 slots (indices
        // 0–27), which the private constructor casts into typed fields. The size must stay one
        // above the highest index the casts use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySortFilterEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the podcastSettings LiveData, which
        // executeBindings registers under local id 0 and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the layout tags that marked these views for binding, now that they are held as
        // fields.
        this.ivAllEpisodesCheck.setTag(null);
        this.ivClose.setTag(null);
        this.ivDownloadedEpisodesCheck.setTag(null);
        this.ivNewestCheck.setTag(null);
        this.ivNotPlayedCheck.setTag(null);
        this.ivOldestCheck.setTag(null);
        this.llAllEpisodes.setTag(null);
        this.llDownloadedEpisodes.setTag(null);
        this.llNewest.setTag(null);
        this.llNotPlayed.setTag(null);
        this.llOldest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback47 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 6);
        mCallback43 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mCallback42 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback44 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback45 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 4);
        mCallback46 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 5);
        // Sets only bit 0x4 and schedules a rebind. Because 0x4 lies inside the mask 0x7, the
        // first pass both computes the icon visibilities and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 or 0x2 bits are dropped, which does no
                // harm because the 0x4 pass re-reads everything they would have.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from a settings change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the next pass to call getPodcastSettings again and move the LiveData
            // observation to the new view model's instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        // notifyPropertyChanged tells observers of this binding's viewModel property;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the podcastSettings LiveData registered in executeBindings. Any other id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPodcastSettings((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PodcastSettings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPodcastSettings(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PodcastSettings> ViewModelPodcastSettings, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true, which signals that a
        // rebind is needed; other field ids are ignored.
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
        // Copies and clears the flags in one locked step. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.domain.model.PodcastSettings viewModelPodcastSettingsGetValue = null;
        boolean viewModelPodcastSettingsPodcastFilterNOT_PLAYED = false;
        boolean viewModelPodcastSettingsPodcastFilterALL = false;
        boolean viewModelPodcastSettingsPodcastFilterDOWNLOADED = false;
        int viewModelPodcastSettingsPodcastFilterDOWNLOADEDviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.PodcastSettings> viewModelPodcastSettings = null;
        int viewModelPodcastSettingsPodcastFilterNOT_PLAYEDviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE = 0;
        boolean viewModelPodcastSettingsPodcastSortOLDEST = false;
        de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel viewModel = mViewModel;
        boolean viewModelPodcastSettingsPodcastSortNEWEST = false;
        int viewModelPodcastSettingsPodcastFilterALLviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE = 0;
        de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter viewModelPodcastSettingsGetValuePodcastFilter = null;
        int viewModelPodcastSettingsPodcastSortOLDESTviewModelPodcastSettingsPodcastSortViewVISIBLEViewGONE = 0;
        int viewModelPodcastSettingsPodcastSortNEWESTviewModelPodcastSettingsPodcastSortViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers a settings change (0x1), a new view model (0x2) and a full invalidate
        // (0x4); any of them recomputes all five icon visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelPodcastSettings stays null and every later read
                // falls through to its default.
                if (viewModel != null) {
                    // read viewModel.podcastSettings
                    viewModelPodcastSettings = viewModel.getPodcastSettings();
                }
                // Runs on every pass, even with null, so that local id 0 always observes the
                // current view model's LiveData and stops observing an earlier one.
                updateLiveDataRegistration(0, viewModelPodcastSettings);


                if (viewModelPodcastSettings != null) {
                    // read viewModel.podcastSettings.getValue()
                    viewModelPodcastSettingsGetValue = viewModelPodcastSettings.getValue();
                }


                // If the LiveData holds no value yet, both sort booleans stay false and the filter
                // stays null, so all five check icons end up GONE.
                if (viewModelPodcastSettingsGetValue != null) {
                    // read viewModel.podcastSettings.getValue().podcastSort
                    viewModelPodcastSettingsPodcastSortOLDEST = (viewModelPodcastSettingsGetValue.getPodcastSort()) == (de.jalriro.audionow.domain.model.PodcastSettings.PodcastSort.OLDEST);
                    viewModelPodcastSettingsPodcastSortNEWEST = (viewModelPodcastSettingsGetValue.getPodcastSort()) == (de.jalriro.audionow.domain.model.PodcastSettings.PodcastSort.NEWEST);
                    // read viewModel.podcastSettings.getValue().podcastFilter
                    viewModelPodcastSettingsGetValuePodcastFilter = viewModelPodcastSettingsGetValue.getPodcastFilter();
                }


                // Records the OLDEST outcome in the local copy of the flags, as 0x10 if true and
                // 0x8 if false, following the flag mapping at the end of the class.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelPodcastSettingsPodcastSortOLDEST) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Records the NEWEST outcome the same way, as 0x1000 if true and 0x800 if false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelPodcastSettingsPodcastSortNEWEST) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.podcastSettings.getValue().podcastFilter == PodcastFilter.ALL
                viewModelPodcastSettingsPodcastFilterALL = (viewModelPodcastSettingsGetValuePodcastFilter) == (de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter.ALL);
                // read viewModel.podcastSettings.getValue().podcastFilter == PodcastFilter.DOWNLOADED
                viewModelPodcastSettingsPodcastFilterDOWNLOADED = (viewModelPodcastSettingsGetValuePodcastFilter) == (de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter.DOWNLOADED);
                // read viewModel.podcastSettings.getValue().podcastFilter == PodcastFilter.NOT_PLAYED
                viewModelPodcastSettingsPodcastFilterNOT_PLAYED = (viewModelPodcastSettingsGetValuePodcastFilter) == (de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter.NOT_PLAYED);

                // The three filter comparisons above are simply false when the filter is null.
                // These blocks record each outcome as its == or != bit: ALL as 0x40/0x20,
                // DOWNLOADED as 0x400/0x200, NOT_PLAYED as 0x100/0x80.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelPodcastSettingsPodcastFilterALL) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelPodcastSettingsPodcastFilterDOWNLOADED) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelPodcastSettingsPodcastFilterNOT_PLAYED) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !viewModelPodcastSettingsPodcastSortOLDEST ? View.GONE : View.VISIBLE
                viewModelPodcastSettingsPodcastSortOLDESTviewModelPodcastSettingsPodcastSortViewVISIBLEViewGONE = ((viewModelPodcastSettingsPodcastSortOLDEST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModelPodcastSettingsPodcastSortNEWEST ? View.GONE : View.VISIBLE
                viewModelPodcastSettingsPodcastSortNEWESTviewModelPodcastSettingsPodcastSortViewVISIBLEViewGONE = ((viewModelPodcastSettingsPodcastSortNEWEST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModelPodcastSettingsPodcastFilterALL ? View.GONE : View.VISIBLE
                viewModelPodcastSettingsPodcastFilterALLviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE = ((viewModelPodcastSettingsPodcastFilterALL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModelPodcastSettingsPodcastFilterDOWNLOADED) ? (View.VISIBLE) : (View.GONE)
                viewModelPodcastSettingsPodcastFilterDOWNLOADEDviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE = ((viewModelPodcastSettingsPodcastFilterDOWNLOADED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelPodcastSettingsPodcastFilterNOT_PLAYED ? View.VISIBLE : View.GONE
                viewModelPodcastSettingsPodcastFilterNOT_PLAYEDviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE = ((viewModelPodcastSettingsPodcastFilterNOT_PLAYED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: sort NEWEST with filter DOWNLOADED makes ivNewestCheck and
        // ivDownloadedEpisodesCheck VISIBLE and leaves the other three GONE. At most one sort icon
        // and one filter icon can show, because each comes from an == test on a single enum value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivAllEpisodesCheck.setVisibility(viewModelPodcastSettingsPodcastFilterALLviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE);
            this.ivDownloadedEpisodesCheck.setVisibility(viewModelPodcastSettingsPodcastFilterDOWNLOADEDviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE);
            this.ivNewestCheck.setVisibility(viewModelPodcastSettingsPodcastSortNEWESTviewModelPodcastSettingsPodcastSortViewVISIBLEViewGONE);
            this.ivNotPlayedCheck.setVisibility(viewModelPodcastSettingsPodcastFilterNOT_PLAYEDviewModelPodcastSettingsPodcastFilterViewVISIBLEViewGONE);
            this.ivOldestCheck.setVisibility(viewModelPodcastSettingsPodcastSortOLDESTviewModelPodcastSettingsPodcastSortViewVISIBLEViewGONE);
        }
        // Only a full invalidate (0x4) attaches listeners. A new view model or a settings change
        // does not, because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            // Wiring of rows to source ids: close→1, newest→2, oldest→3, all→4, not played→5,
            // downloaded→6. This must match the cases in _internalCallbackOnClick.
            this.ivClose.setOnClickListener(mCallback42);
            this.llAllEpisodes.setOnClickListener(mCallback45);
            this.llDownloadedEpisodes.setOnClickListener(mCallback47);
            this.llNewest.setOnClickListener(mCallback43);
            this.llNotPlayed.setOnClickListener(mCallback46);
            this.llOldest.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1–6 matches no case and the click does nothing.
        switch(sourceId) {
            // Each case copies mViewModel into a local once, so the null check and the call use
            // the same object even if setViewModel runs in between. With no view model, the click
            // is ignored.
            case 1: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            // Sort clicks only call the view model. The check icons move only after
            // podcastSettings reports a new value and a rebind runs.
            case 2: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSortSelected(de.jalriro.audionow.domain.model.PodcastSettings.PodcastSort.NEWEST);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSortSelected(de.jalriro.audionow.domain.model.PodcastSettings.PodcastSort.OLDEST);
                }
                break;
            }
            // Filter cases 4–6 pass ALL, NOT_PLAYED or DOWNLOADED to onFilterSelected, with the
            // same null-guarded local copy as the sort cases.
            case 4: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFilterSelected(de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter.ALL);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFilterSelected(de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter.NOT_PLAYED);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFilterSelected(de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter.DOWNLOADED);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.podcastSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): podcastSort != PodcastSort.OLDEST
        flag 4 (0x10L): podcastSort == PodcastSort.OLDEST
        flag 5 (0x20L): podcastFilter != PodcastFilter.ALL
        flag 6 (0x40L): podcastFilter == PodcastFilter.ALL
        flag 7 (0x80L): podcastFilter != PodcastFilter.NOT_PLAYED
        flag 8 (0x100L): podcastFilter == PodcastFilter.NOT_PLAYED
        flag 9 (0x200L): podcastFilter != PodcastFilter.DOWNLOADED
        flag 10 (0x400L): podcastFilter == PodcastFilter.DOWNLOADED
        flag 11 (0x800L): podcastSort != PodcastSort.NEWEST
        flag 12 (0x1000L): podcastSort == PodcastSort.NEWEST
    flag mapping end*/
}
