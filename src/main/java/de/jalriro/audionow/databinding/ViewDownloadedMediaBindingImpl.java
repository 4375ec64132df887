/*
 * Binds one downloaded-media row. It fills the title, the subtitle (or the description when there
 * is none), a formatted publication date and a duration/progress text from a Downloaded.Media. It
 * shows either the play icons or a playing animation, depending on whether the player's current
 * item id equals the media uid. It also routes three clicks to the DownloadsViewModel. Setters and
 * LiveData observers only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and refreshes only the view groups whose mask they hit. Click
 * handlers read the current fields at click time rather than values kept from the last bind.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

/**
 * Implements the callback listener so the three OnClickListener instances created in the
 * constructor report back to _internalCallbackOnClick with their source id.
 */
public class ViewDownloadedMediaBindingImpl extends ViewDownloadedMediaBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expressions; mapping them puts them in slots 10
        // to 13 of the bindings array so the base constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_view, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.publication_image, 12);
        sViewsWithIds.put(R.id.duration_image, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * One bit per dirty source: 0x1 player metadata LiveData, 0x2 progress, 0x4 state, 0x8
     * downloadMedia, 0x10 viewModel, 0x20 player, 0x40 full rebind. 0x80 and 0x100 are set only on
     * the local copy inside executeBindings, to record whether the subtitle was null. Starts at -1
     * (all bits) until the constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ViewDownloadedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the size of the bindings array, slots 0 to 13, which mapBindings fills from
        // the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewDownloadedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: 0 player metadata, 1 progress, 2 state,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cover.setTag(null);
        this.downloadImage.setTag(null);
        this.durationOfPodcast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBg.setTag(null);
        this.playImage.setTag(null);
        this.playingAnimation.setTag(null);
        this.publicationDate.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback23 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback24 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        // Must run last so the first executeBindings sees 0x40 and runs every block, including
        // attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x40 is contained in every mask
                // executeBindings tests except the derived 0x100, so every view group refreshes
                // anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observer change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A variable id this layout does not declare changes nothing and makes the method return
        // false.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.progress == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Long>) variable);
        }
        else if (de.jalriro.audionow.BR.downloadMedia == variableId) {
            setDownloadMedia((de.jalriro.audionow.domain.model.Downloaded.Media) variable);
        }
        else if (de.jalriro.audionow.BR.state == variableId) {
            setState((androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState>) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel) variable);
        }
        else if (de.jalriro.audionow.BR.player == variableId) {
            setPlayer((de.jalriro.player.DmhPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Long> Progress) {
        // Moves the slot-1 observer to the new LiveData before storing it, so later value changes
        // reach onChangeProgress and set 0x2 again without a setter call.
        updateLiveDataRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setDownloadMedia(@Nullable de.jalriro.audionow.domain.model.Downloaded.Media DownloadMedia) {
        // Stored as a plain field and not observed, so a change inside the same Media object only
        // shows after setDownloadMedia is called again.
        this.mDownloadMedia = DownloadMedia;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.downloadMedia);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> State) {
        // Slot-2 observer, so every state value change sets 0x4, which only the duration mask 0x4e
        // contains.
        updateLiveDataRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so a new view model changes no view; the
            // click handlers read mViewModel when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        // The player itself is not observed; 0x20 makes executeBindings fetch and register the
        // player's metadata LiveData again.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerMediaMetadata((androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeState((androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerMediaMetadata(androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> PlayerMediaMetadata, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives with field id BR._all; any other id returns false
            // and causes no rebind.
            case de.jalriro.audionow.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Long> Progress, int fieldId) {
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
    private boolean onChangeState(androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> State, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of values, even if a
        // setter runs meanwhile.
        androidx.lifecycle.LiveData<java.lang.Long> progress = mProgress;
        de.jalriro.audionow.domain.model.Downloaded.Media downloadMedia = mDownloadMedia;
        androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> state = mState;
        de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel viewModel = mViewModel;
        de.jalriro.player.DmhPlayer player = mPlayer;

        // These defaults apply when a source is null: null texts, duration 0 and no match with the
        // playing item.
        java.lang.Long progressGetValue = null;
        long duration = 0;
        java.lang.String subtitle = null;
        java.lang.String description = null;
        java.lang.String subtitleText = null;
        boolean downloadMediaSubtitleNull = false;
        java.lang.String convertToddMMMyyyDownloadMediaPublishedDate = null;
        java.util.Date downloadMediaPublishedDate = null;
        java.lang.String maybePlayablePlayerGetMediaMetadataValueId = null;
        long androidxDatabindingViewDataBindingSafeUnboxProgress = 0;
        de.jalriro.player.model.PlayableItem maybePlayablePlayerGetMediaMetadataValue = null;
        java.lang.String downloadMediaUid = null;
        java.lang.String title = null;
        boolean maybePlayablePlayerGetMediaMetadataValueIdDownloadMediaUid = false;
        androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = null;
        de.jalriro.player.datasources.playback.dto.ProgressState stateGetValue = null;

        // 0x4e covers full rebind, downloadMedia, state and progress, the inputs of the duration
        // text. Example: a progress change alone leaves 0x2, which hits only this mask, so only
        // durationOfPodcast is rebound.
        if ((dirtyFlags & 0x4eL) != 0) {
            if (progress != null) {
                // read progress.getValue()
                progressGetValue = progress.getValue();
            }
            if (state != null) {
                // read state.getValue()
                stateGetValue = state.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(progress.getValue())
            androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progressGetValue);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

                if (downloadMedia != null) {
                    // read downloadMedia.duration
                    duration = downloadMedia.getDuration();
                }
        }
        // 0x48 covers full rebind and a new downloadMedia; the title, subtitle and date texts
        // depend on nothing else.
        if ((dirtyFlags & 0x48L) != 0) {

                if (downloadMedia != null) {
                    // read downloadMedia.subtitle
                    subtitle = downloadMedia.getSubtitle();
                    // read downloadMedia.publishedDate
                    downloadMediaPublishedDate = downloadMedia.getPublishedDate();
                    // read downloadMedia.title
                    title = downloadMedia.getTitle();
                }


                // read downloadMedia.subtitle == null
                downloadMediaSubtitleNull = (subtitle) == (null);
                // read de.jalriro.audionow.ui.util.ExtensionsKt.convertToddMMMyyy(downloadMedia.publishedDate)
                convertToddMMMyyyDownloadMediaPublishedDate = de.jalriro.audionow.ui.util.ExtensionsKt.convertToddMMMyyy(downloadMediaPublishedDate);
            // Marks the local flags with 0x100 when the subtitle is null, else 0x80, so the
            // description is read only when it will be shown. Example: subtitle null sets 0x100,
            // the description is read below and the subtitle view shows it.
            if((dirtyFlags & 0x48L) != 0) {
                if(downloadMediaSubtitleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x69 covers full rebind, player, downloadMedia and metadata change, which together
        // decide whether this row is the one playing.
        if ((dirtyFlags & 0x69L) != 0) {

                if (downloadMedia != null) {
                    // read downloadMedia.uid
                    downloadMediaUid = downloadMedia.getUid();
                }
        }
        if ((dirtyFlags & 0x69L) != 0) {
                if (player != null) {
                    // read player.getMediaMetadata()
                    playerMediaMetadata = player.getMediaMetadata();
                }
                // Registered again on each such pass because a different player can return a
                // different metadata LiveData; a value change on it then sets 0x1 through
                // onChangePlayerMediaMetadata.
                updateLiveDataRegistration(0, playerMediaMetadata);


                if (playerMediaMetadata != null) {
                    // read player.getMediaMetadata().getValue()
                    maybePlayablePlayerGetMediaMetadataValue = playerMediaMetadata.getValue();
                }


                if (maybePlayablePlayerGetMediaMetadataValue != null) {
                    // read player.getMediaMetadata().getValue().getId()
                    maybePlayablePlayerGetMediaMetadataValueId = maybePlayablePlayerGetMediaMetadataValue.getId();
                }


                // The match stays false unless an item is loaded with a non-null id equal to the
                // media uid; a null uid compares unequal.
                if (maybePlayablePlayerGetMediaMetadataValueId != null) {
                    // read player.getMediaMetadata().getValue().getId().equals(downloadMedia.uid)
                    maybePlayablePlayerGetMediaMetadataValueIdDownloadMediaUid = maybePlayablePlayerGetMediaMetadataValueId.equals(downloadMediaUid);
                }
        }
        // Only the subtitle-null branch above sets 0x100 in this pass.
        if ((dirtyFlags & 0x100L) != 0) {

                if (downloadMedia != null) {
                    // read downloadMedia.description
                    description = downloadMedia.getDescription();
                }
        }

        if ((dirtyFlags & 0x48L) != 0) {
                // falls back to the description when there is no subtitle
                subtitleText = ((downloadMediaSubtitleNull) ? (description) : (subtitle));
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. Example:
        // setDownloadMedia alone gives 0x8, which hits 0x4e, 0x48 and 0x69 but not 0x40, so every
        // view group except the listeners is refreshed.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cover.setOnClickListener(mCallback24);
            this.downloadImage.setOnClickListener(mCallback25);
            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            // Receives the media duration, the unboxed progress and the current state, which is
            // null when no state LiveData or value exists.
            de.jalriro.audionow.ui.util.ExtensionsKt.setEpisodeDuration(this.durationOfPodcast, duration, androidxDatabindingViewDataBindingSafeUnboxProgress, stateGetValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The play background and icon get the match flag and the animation gets its negation,
            // so the two always receive opposite values. Example: loaded id equal to uid passes
            // true, true, false.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playBg, maybePlayablePlayerGetMediaMetadataValueIdDownloadMediaUid);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playImage, maybePlayablePlayerGetMediaMetadataValueIdDownloadMediaUid);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playingAnimation, !maybePlayablePlayerGetMediaMetadataValueIdDownloadMediaUid);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The date is formatted by convertToddMMMyyy before display, while title and subtitle
            // text are shown as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicationDate, convertToddMMMyyyDownloadMediaPublishedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // downloadMedia
        de.jalriro.audionow.domain.model.Downloaded.Media downloadMedia = mDownloadMedia;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // downloadMedia != null
        boolean downloadMediaJavaLangObjectNull = false;
        // player
        de.jalriro.player.DmhPlayer player = mPlayer;
        // player != null
        boolean playerJavaLangObjectNull = false;
        // viewModel
        de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel viewModel = mViewModel;



        // sourceId is the id given to the OnClickListener at construction; the fields were copied
        // into locals first so one click works on a single snapshot.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // downloadMedia != null
                downloadMediaJavaLangObjectNull = (downloadMedia) != (null);
                // viewModel != null && downloadMedia != null
                boolean viewModelJavaLangObjectNullDownloadMediaJavaLangObjectNull = (viewModelJavaLangObjectNull) && (downloadMediaJavaLangObjectNull);
                // The row click opens the item by uid only when both the view model and the media
                // are set; otherwise the click is dropped.
                if (viewModelJavaLangObjectNullDownloadMediaJavaLangObjectNull) {
                    viewModel.onItemClicked(downloadMedia.getUid());
                }
                break;
            }
            case 2: {
                // player != null
                playerJavaLangObjectNull = (player) != (null);
                // Cover click: with no player or no metadata LiveData, nothing happens.
                if (playerJavaLangObjectNull) {



                    // read player.getMediaMetadata()
                    androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = player.getMediaMetadata();


                    if (playerMediaMetadata != null) {



                        // read player.getMediaMetadata().getValue()
                        de.jalriro.player.model.PlayableItem playerMediaMetadataValue = playerMediaMetadata.getValue();


                        // No item is loaded, so this media is started.
                        if (playerMediaMetadataValue == null) {
                            // viewModel != null
                            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull1) {

                                viewModel.selectAndPlay(downloadMedia);
                            }
                        }
                        else {
                            if (playerMediaMetadataValue != null) {
                                // read player.getMediaMetadata().getValue().getId()
                                java.lang.String playablePlayerGetMediaMetadataValueGetId = playerMediaMetadataValue.getId();


                                // If the loaded item has no id or this row has no media, the click
                                // does nothing.
                                if (playablePlayerGetMediaMetadataValueGetId != null && downloadMedia != null) {
                                    // read player.getMediaMetadata().getValue().getId().equals(downloadMedia.uid)
                                    boolean playablePlayerGetMediaMetadataValueIdEqualsDownloadMediaUid = playablePlayerGetMediaMetadataValueGetId.equals(downloadMedia.getUid());
                                    // A different item is loaded, so playback switches to this
                                    // media; when the loaded id equals this uid, the else branch
                                    // toggles playback instead.
                                    if (!playablePlayerGetMediaMetadataValueIdEqualsDownloadMediaUid) {
                                        // viewModel != null
                                        boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
                                        if (viewModelJavaLangObjectNull2) {

                                            viewModel.selectAndPlay(downloadMedia);
                                        }
                                    }
                                    else {

                                        // viewModel != null
                                        boolean viewModelJavaLangObjectNull3 = (viewModel) != (null);
                                        if (viewModelJavaLangObjectNull3) {

                                            viewModel.toggle();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // downloadMedia != null
                downloadMediaJavaLangObjectNull = (downloadMedia) != (null);
                // viewModel != null && downloadMedia != null
                boolean viewModelJavaLangObjectNullDownloadMediaJavaLangObjectNull = (viewModelJavaLangObjectNull) && (downloadMediaJavaLangObjectNull);
                // The download icon asks for deletion by uid under the same null checks as the row
                // click.
                if (viewModelJavaLangObjectNullDownloadMediaJavaLangObjectNull) {
                    viewModel.onDeleteDownloadedClicked(downloadMedia.getUid());
                }
                break;
            }
        }
        return;
    }
}
