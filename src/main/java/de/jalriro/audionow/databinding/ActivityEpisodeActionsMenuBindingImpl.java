/*
 * Binds the episode actions menu to its view model and to a LiveData of playback progress, and
 * routes clicks on four views to view model actions. A bit mask records what changed: setState
 * sets 0x4, setViewModel sets 0x10, LiveData changes set 0x1, 0x2, 0x4 or 0x8 through
 * onFieldChange, and invalidateAll sets 0x40. executeBindings takes and clears the mask and
 * re-registers up to four LiveData observers. These cover the details LiveData, the download state
 * and progress nested in its current value, and the state. It then updates the cover, the texts,
 * the share visibility, the download view and the state text. The click listeners are built once,
 * attached only on the full pass, and each click reads the view model at click time.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

/**
 * Each OnClickListener built below calls back into _internalCallbackOnClick with its own source
 * id.
 */
public class ActivityEpisodeActionsMenuBindingImpl extends ActivityEpisodeActionsMenuBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views with an id but no binding expression take slots 9 to 11 of the bindings
        // array.
        sViewsWithIds.put(R.id.exploreList, 9);
        sViewsWithIds.put(R.id.cover_holder, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each callback name is the source id that _internalCallbackOnClick switches on:
     * 1 is close, 2 is the state text, 3 is share and 4 is info.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEpisodeActionsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots. Slots 0 to 8 come from the views with binding tags, and 9 to
        // 11 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEpisodeActionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are the ones onFieldChange handles. The array slots map to fields
        // as follows: 2 is cover, 10 coverHolder, 11 divider, 5 downloadView, 9 exploreList, 8
        // info, 1 ivClose, 7 share, 6 stateTxt, 4 subtitle and 3 title.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (de.jalriro.audionow.ui.util.EpisodeActionsMenuDownloadView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cover.setTag(null);
        this.downloadView.setTag(null);
        this.info.setTag(null);
        this.ivClose.setTag(null);
        // The parent class has no field for the root layout in slot 0, so it is kept here and its
        // tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.stateTxt.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 4);
        mCallback2 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback1 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // This call comes after the listeners are created, so the first executeBindings, which
        // runs because of 0x40, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every test mask in executeBindings (0x44, 0x5b, 0x58, 0x59, 0x5a
                // and 0x40), so it forces a full pass. It is also the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x40L;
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
        // The player id is accepted too, so binding it returns true even though setPlayer
        // schedules nothing.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.state == variableId) {
            setState((androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState>) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel) variable);
        }
        else if (de.jalriro.audionow.BR.player == variableId) {
            setPlayer((de.jalriro.player.DmhPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> State) {
        // Slot 2 is pointed at the new LiveData, and the old one stops being observed before the
        // field is replaced. Bit 0x4 then re-runs only the state block (0x44).
        updateLiveDataRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.state);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-runs every block derived from the details (0x5b, 0x58, 0x59 and 0x5a)
            // but not the state block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        // The player is only stored. No dirty bit is set and no rebind is requested, so assigning
        // it refreshes no view.
        this.mPlayer = Player;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the indexes given to updateLiveDataRegistration: 0 is download state, 1
        // is download progress, 2 is state and 3 is the details LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEpisodeActionsMenuDetailsDownloadState((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState>) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeActionsMenuDetailsDownloadProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeState((androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState>) object, fieldId);
            case 3 :
                return onChangeViewModelEpisodeActionsMenuDetails((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeActionsMenuDetailsDownloadState(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState> ViewModelEpisodeActionsMenuDetailsDownloadState, int fieldId) {
        // Only a change reported with _all counts. Each handler sets its own bit and returns true
        // so a rebind is scheduled.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeActionsMenuDetailsDownloadProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEpisodeActionsMenuDetailsDownloadProgress, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> State, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeActionsMenuDetails(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails> ViewModelEpisodeActionsMenuDetails, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // A new details value sets 0x8. This re-reads all details fields and moves
                    // observer slots 0 and 1 to the LiveData inside the new value.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so bits set during this pass lead to
        // another rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> state = mState;
        de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel viewModel = mViewModel;
        int viewModelEpisodeActionsMenuDetailsDownloadProgressGetValueInt0 = 0;
        java.lang.String viewModelEpisodeActionsMenuDetailsPermalink = null;
        java.lang.String viewModelEpisodeActionsMenuDetailsPodcastTitle = null;
        de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails viewModelEpisodeActionsMenuDetailsGetValue = null;
        java.lang.String viewModelEpisodeActionsMenuDetailsTitle = null;
        de.jalriro.player.datasources.playback.dto.ProgressState stateGetValue = null;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails> viewModelEpisodeActionsMenuDetails = null;
        java.lang.String viewModelEpisodeActionsMenuDetailsPodcastImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEpisodeActionsMenuDetailsDownloadProgress = null;
        boolean viewModelEpisodeActionsMenuDetailsPermalinkIsNull = false;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState> viewModelEpisodeActionsMenuDetailsDownloadState = null;
        java.lang.Integer viewModelEpisodeActionsMenuDetailsDownloadProgressGetValue = null;
        de.jalriro.audionow.domain.model.DownloadState viewModelEpisodeActionsMenuDetailsDownloadStateGetValue = null;

        // The state value is read for 0x4 or 0x40.
        if ((dirtyFlags & 0x44L) != 0) {



                if (state != null) {
                    // read state.getValue()
                    stateGetValue = state.getValue();
                }
        }
        // The details LiveData is re-read for 0x1, 0x2, 0x8, 0x10 or 0x40. The nested download
        // bits need it too, because their LiveData can only be reached through the current details
        // value.
        if ((dirtyFlags & 0x5bL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.episodeActionsMenuDetails
                            viewModelEpisodeActionsMenuDetails = viewModel.getEpisodeActionsMenuDetails();
                        }
                        // Slot 3 follows whichever details LiveData the current view model
                        // exposes, or is cleared when there is none.
                        updateLiveDataRegistration(3, viewModelEpisodeActionsMenuDetails);


                        if (viewModelEpisodeActionsMenuDetails != null) {
                            // read viewModel.episodeActionsMenuDetails.getValue()
                            viewModelEpisodeActionsMenuDetailsGetValue = viewModelEpisodeActionsMenuDetails.getValue();
                        }


                    // The plain text fields reload only for 0x8, 0x10 or 0x40. A change in
                    // download state or progress alone leaves them untouched.
                    if ((dirtyFlags & 0x58L) != 0) {



                        // Null details leave all four strings null. permalinkIsNull then becomes
                        // true, so setGone is called on share with true.
                        if (viewModelEpisodeActionsMenuDetailsGetValue != null) {
                            // read viewModel.episodeActionsMenuDetails.getValue().permalink
                            viewModelEpisodeActionsMenuDetailsPermalink = viewModelEpisodeActionsMenuDetailsGetValue.getPermalink();
                            // read viewModel.episodeActionsMenuDetails.getValue().podcastTitle
                            viewModelEpisodeActionsMenuDetailsPodcastTitle = viewModelEpisodeActionsMenuDetailsGetValue.getPodcastTitle();
                            // read viewModel.episodeActionsMenuDetails.getValue().title
                            viewModelEpisodeActionsMenuDetailsTitle = viewModelEpisodeActionsMenuDetailsGetValue.getTitle();
                            // read viewModel.episodeActionsMenuDetails.getValue().podcastImageUrl
                            viewModelEpisodeActionsMenuDetailsPodcastImageUrl = viewModelEpisodeActionsMenuDetailsGetValue.getPodcastImageUrl();
                        }


                        // read viewModel.episodeActionsMenuDetails.getValue().permalink == null
                        viewModelEpisodeActionsMenuDetailsPermalinkIsNull = (viewModelEpisodeActionsMenuDetailsPermalink) == (null);
                    }


                        // For 0x1, 0x8, 0x10 or 0x40, slot 0 is re-pointed at the download state
                        // LiveData of the current details value, or cleared when there are no
                        // details.
                        if ((dirtyFlags & 0x59L) != 0) {



                            if (viewModelEpisodeActionsMenuDetailsGetValue != null) {
                                // read viewModel.episodeActionsMenuDetails.getValue().downloadState
                                viewModelEpisodeActionsMenuDetailsDownloadState = viewModelEpisodeActionsMenuDetailsGetValue.getDownloadState();
                            }
                            updateLiveDataRegistration(0, viewModelEpisodeActionsMenuDetailsDownloadState);


                            if (viewModelEpisodeActionsMenuDetailsDownloadState != null) {
                                // read viewModel.episodeActionsMenuDetails.getValue().downloadState.getValue()
                                viewModelEpisodeActionsMenuDetailsDownloadStateGetValue = viewModelEpisodeActionsMenuDetailsDownloadState.getValue();
                            }
                        }
                        // Example: when the download progress LiveData emits 42, onFieldChange
                        // sets 0x2. This block and the one at the downloadView update run, and
                        // downloadProgress receives 42, while the text and download state blocks
                        // are skipped.
                        if ((dirtyFlags & 0x5aL) != 0) {



                            if (viewModelEpisodeActionsMenuDetailsGetValue != null) {
                                // read viewModel.episodeActionsMenuDetails.getValue().downloadProgress
                                viewModelEpisodeActionsMenuDetailsDownloadProgress = viewModelEpisodeActionsMenuDetailsGetValue.getDownloadProgress();
                            }
                            updateLiveDataRegistration(1, viewModelEpisodeActionsMenuDetailsDownloadProgress);


                            // A missing LiveData or a null value leaves the Integer null, and
                            // safeUnbox below turns that into 0.
                            if (viewModelEpisodeActionsMenuDetailsDownloadProgress != null) {
                                // read viewModel.episodeActionsMenuDetails.getValue().downloadProgress.getValue()
                                viewModelEpisodeActionsMenuDetailsDownloadProgressGetValue = viewModelEpisodeActionsMenuDetailsDownloadProgress.getValue();
                            }

                            // read safeUnbox(viewModel.episodeActionsMenuDetails.getValue().downloadProgress.getValue())
                            viewModelEpisodeActionsMenuDetailsDownloadProgressGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEpisodeActionsMenuDetailsDownloadProgressGetValue);
                        }
        }
        // Share is hidden through setGone when the episode has no permalink. The cover loads from
        // the podcast image URL.
        if ((dirtyFlags & 0x58L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.cover, viewModelEpisodeActionsMenuDetailsPodcastImageUrl);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.share, viewModelEpisodeActionsMenuDetailsPermalinkIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelEpisodeActionsMenuDetailsPodcastTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEpisodeActionsMenuDetailsTitle);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            de.jalriro.audionow.ui.util.EpisodeActionsMenuDownloadViewKt.downloadProgress(this.downloadView, viewModelEpisodeActionsMenuDetailsDownloadProgressGetValueInt0);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            de.jalriro.audionow.ui.util.EpisodeActionsMenuDownloadViewKt.downloadState(this.downloadView, viewModelEpisodeActionsMenuDetailsDownloadStateGetValue);
        }
        // The listeners are set once, on the full pass. Later passes without 0x40 leave them in
        // place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.info.setOnClickListener(mCallback4);
            this.ivClose.setOnClickListener(mCallback1);
            this.share.setOnClickListener(mCallback3);
            this.stateTxt.setOnClickListener(mCallback2);
        }
        // The state text gets its icon and text from the current ProgressState, which is null when
        // either the LiveData or its value is null.
        if ((dirtyFlags & 0x44L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.watchProgressIcon(this.stateTxt, stateGetValue);
            de.jalriro.audionow.ui.util.ExtensionsKt.watchProgressText(this.stateTxt, stateGetValue);
        }
    }
    /**
     * The view model is read when the click happens rather than at bind time, so a later
     * setViewModel takes effect. If there is no view model, every click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClose();
                }
                break;
            }
            // The state text toggles the listened mark. COMPLETED calls onMarkAsNotListened, any
            // other value including null calls onMarkAsListened, and a null state LiveData does
            // nothing.
            case 2: {
                // viewModel
                de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel viewModel = mViewModel;
                // state
                androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> state = mState;
                // state.getValue()
                de.jalriro.player.datasources.playback.dto.ProgressState stateGetValue = null;
                // state.getValue() == COMPLETED
                boolean stateGetValueCompleted = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // state != null
                boolean stateJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    stateGetValue = state.getValue();

                    stateGetValueCompleted = (stateGetValue) == (de.jalriro.player.datasources.playback.dto.ProgressState.COMPLETED);
                    if (stateGetValueCompleted) {
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onMarkAsNotListened();
                        }
                    }
                    else {
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onMarkAsListened();
                        }
                    }
                }
                break;
            }
            // The share view is hidden when the permalink is null, so this path is normally
            // reached only for episodes that have one.
            case 3: {
                // viewModel
                de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShareEpisode();
                }
                break;
            }
            // The info view simply forwards to onEpisodeInfo when a view model is set.
            case 4: {
                // viewModel
                de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEpisodeInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.episodeActionsMenuDetails.getValue().downloadState
        flag 1 (0x2L): viewModel.episodeActionsMenuDetails.getValue().downloadProgress
        flag 2 (0x4L): state
        flag 3 (0x8L): viewModel.episodeActionsMenuDetails
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
