/*
 * Binds the podcast episode-list layout to a PodcastViewModel. It observes the view model's
 * episodes and podcast LiveData, pushes the paged episode list into the RecyclerView, hides that
 * list while no podcast details are present, and forwards taps on the filter icon to onFilter.
 * Every change path (setViewModel, a LiveData update, invalidateAll) only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set; the bit meanings are listed in the flag mapping at
 * the end of the class.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPodcastEpisodeListBindingImpl extends FragmentPodcastEpisodeListBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public FragmentPodcastEpisodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root layout, 1 the filter icon, 2 the episode
        // list. Both lookup tables are null because every bound view is located through its layout
        // tag rather than an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastEpisodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (episodes) and 1
        // (podcast) used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.episodeList.setTag(null);
        this.ivFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones starting value with 0x8 alone, which falls inside both
        // masks 0xd and 0xe and the 0x8 check. The first executeBindings therefore reads both
        // LiveData and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x8 by itself already selects every branch of
                // executeBindings.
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
        // Only the viewModel variable belongs to this layout; any other id returns false without
        // touching state.
        boolean variableSet = true;
        // variable id of viewModel
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData of the new view model. It does not re-attach the click listener, since 0x4
            // & 0x8 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEpisodes((androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.EpisodeListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelPodcast((androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEpisodes(androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.EpisodeListItem>> ViewModelEpisodes, int fieldId) {
        // field id 0: the whole value changed
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPodcast(androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails> ViewModelPodcast, int fieldId) {
        // field id 0: the whole value changed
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.paging.PagedList<de.jalriro.audionow.domain.model.EpisodeListItem> viewModelEpisodesGetValue = null;
        boolean viewModelPodcastValueNull = false;
        de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
        de.jalriro.audionow.domain.model.PodcastDetails viewModelPodcastValue = null;
        androidx.lifecycle.MutableLiveData<de.jalriro.audionow.domain.model.PodcastDetails> viewModelPodcast = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<de.jalriro.audionow.domain.model.EpisodeListItem>> viewModelEpisodes = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = episodes (0x1) | viewModel (0x4) | full invalidate (0x8). For example, a
            // podcast-only change leaves dirtyFlags 0x2, and 0x2 & 0xd = 0, so the episode list is
            // not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.getEpisodes() : null
                    viewModelEpisodes = (viewModel) != null ? viewModel.getEpisodes() : null;
                    // Observes the current episodes LiveData under id 0 and replaces any earlier
                    // registration for that id; null drops the old observer when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelEpisodes);


                    if (viewModelEpisodes != null) {
                        // read viewModel.episodes.getValue()
                        viewModelEpisodesGetValue = viewModelEpisodes.getValue();
                    }
            }
            // 0xe = podcast (0x2) | viewModel (0x4) | full invalidate (0x8), so an episodes-only
            // change (0x1) skips this read.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.getPodcast() : null
                    viewModelPodcast = (viewModel) != null ? viewModel.getPodcast() : null;
                    updateLiveDataRegistration(1, viewModelPodcast);


                    if (viewModelPodcast != null) {
                        // read viewModel.podcast.getValue()
                        viewModelPodcastValue = viewModelPodcast.getValue();
                    }


                    // read (viewModel.podcast.getValue()) == null
                    viewModelPodcastValueNull = (viewModelPodcastValue) == null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The flag is true when there is no view model, no podcast LiveData, or no podcast
            // value yet, so the list is passed to setGone with true in all three cases.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.episodeList, viewModelPodcastValueNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its current paged list is missing.
            de.jalriro.audionow.ui.util.ExtensionsKt.setData(this.episodeList, viewModelEpisodesGetValue);
        }
        // Only a full invalidate attaches the listener, and mCallback9 is fixed at construction,
        // so one attachment is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivFilter.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Taps that arrive before a view model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {



            viewModel.onFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.episodes
        flag 1 (0x2L): viewModel.podcast
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
