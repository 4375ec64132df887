/*
 * Keeps the mini player views in step with a player object, a progress LiveData and a view model.
 * Setters and LiveData change notifications set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and recomputes only the view values
 * whose inputs are marked. It re-registers each LiveData it reads, so further emissions come back
 * through onFieldChange. Taps on the container and the playback button reach the _internalCallback
 * methods, which read the current view model at tap time. LiveData values are only observed once
 * the binding has a lifecycle owner, as the data binding library requires.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;
import de.jalriro.player.model.PlayableItem;

/**
 * Implements the four listener interfaces so that this one binding instance receives the click,
 * play, stop and pause events of its own views.
 */
public class FragmentPlayerMiniBindingImpl extends FragmentPlayerMiniBinding implements de.jalriro.audionow.generated.callback.OnPlayListener1.Listener, de.jalriro.audionow.generated.callback.OnClickListener.Listener, de.jalriro.audionow.generated.callback.OnStopListener1.Listener, de.jalriro.audionow.generated.callback.OnPauseListener1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // stream_name_holder has no bound expression, so it is found by id rather than by binding
        // tag. It lands at index 9 and is later cast to the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stream_name_holder, 9);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton.OnPlayListener mCallback6;
    @Nullable
    private final de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton.OnStopListener mCallback7;
    @Nullable
    private final de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton.OnPauseListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the ten views (indices 0 to 9) of the inflated root into one array in a single
     * pass, then hands them to the private constructor.
     */
    public FragmentPlayerMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, ids 0 to 6, that onFieldChange dispatches on.
        // Each cast matches the index the layout gives that view; for example, the root
        // ConstraintLayout is index 0.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Binding tags are cleared once the views have been captured, which leaves each view's tag
        // free for other use.
        this.currentTime.setTag(null);
        this.duration.setTag(null);
        this.miniPlayer.setTag(null);
        this.miniplayerSeekbar.setTag(null);
        this.playbackButton.setTag(null);
        this.separator.setTag(null);
        this.streamCover.setTag(null);
        this.streamName.setTag(null);
        this.streamTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new de.jalriro.audionow.generated.callback.OnPlayListener1(this, 3);
        // Each listener object takes this binding as its Listener together with a source id. The
        // _internalCallback methods never read their sourceId argument.
        mCallback5 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback7 = new de.jalriro.audionow.generated.callback.OnStopListener1(this, 4);
        mCallback8 = new de.jalriro.audionow.generated.callback.OnPauseListener1(this, 2);
        // Sets bit 0x200, so the first executeBindings pass computes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x200 is part of every mask that
                // writes to a view, so it forces a full pass on its own. It also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row end up in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An id not handled here returns false, and a value of the
        // wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.progress == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Long>) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel) variable);
        }
        else if (de.jalriro.audionow.BR.player == variableId) {
            setPlayer((de.jalriro.player.DmhPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Long> Progress) {
        // Moves slot 4's observation to the new LiveData before storing it, so later emissions
        // arrive through onChangeProgress. Bit 0x10 then refreshes the elapsed-time text and the
        // seekbar.
        updateLiveDataRegistration(4, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.progress);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view expression tests 0x80, so this only schedules a pass that writes nothing.
            // The click callbacks still see the new view model because they read mViewModel when
            // invoked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x100 is in every player-derived mask, so the next pass re-reads the player
            // LiveData it needs and moves the registrations to the new player's instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a LiveData slot id, as used in updateLiveDataRegistration, to the dirty bit of that
        // input. Slots 2 and 5 both watch player.getMediaMetadata() but mark different bits: 0x4
        // for content and type, 0x20 for container visibility. An unknown slot returns false, and
        // a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerPlaybackState((androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat>) object, fieldId);
            case 2 :
                return onChangePlayerMediaMetadata((androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem>) object, fieldId);
            case 3 :
                return onChangePlayerIcyMetadataTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangePlayerGetMediaMetadata((androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem>) object, fieldId);
            case 6 :
                return onChangePlayerGetBuffer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerIsPlaying, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // 0x1 feeds only the stream-name text, because the ICY title is shown only
                    // while playing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerPlaybackState(androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat> PlayerPlaybackState, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // 0x2 drives only the playback button's state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMediaMetadata(androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> PlayerMediaMetadata, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // 0x4 drives type, cover, title texts, duration and the seekbar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerIcyMetadataTitle(androidx.lifecycle.LiveData<java.lang.String> PlayerIcyMetadataTitle, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // 0x8 feeds only the stream-name text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Long> Progress, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // 0x10 drives the elapsed-time text and the seekbar.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerGetMediaMetadata(androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> PlayerGetMediaMetadata, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // 0x20 drives only the visibility of the mini player container.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerGetBuffer(androidx.lifecycle.LiveData<java.lang.Long> PlayerGetBuffer, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    // 0x40 feeds only the seekbar update.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass: it takes the pending bits, computes values for the marked inputs only,
     * then writes them to the views. Bits above 0x200 are set only in the local dirtyFlags during
     * the pass and record which branch a condition took, so later blocks fetch only what that
     * branch needs. For example, an audio stream sets 0x80000, which later leads to the ICY title
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets its
        // bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of inputs
        // even if a setter runs meanwhile.
        androidx.lifecycle.LiveData<java.lang.Long> progress = mProgress;
        de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel viewModel = mViewModel;
        de.jalriro.player.DmhPlayer player = mPlayer;
        java.lang.String stringConvertMillisecondsToHMmProgressGetValue = null;
        long progressGetValue = 0L;
        androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat> playerPlaybackState = null;
        android.support.v4.media.session.PlaybackStateCompat playerPlaybackStateGetValue = null;
        androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = null;
        de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue = null;
        de.jalriro.player.model.PlayableItem.MediaType playerMediaMetadataGetValueType = null;
        boolean playerMediaMetadataGetValueTypeAudioStream = false;
        boolean playerMediaMetadataGetValueTypePodcastEpisode = false;
        int playerMediaMetadataGetValueTypePodcastEpisodeViewVISIBLEViewGONE = 0;
        java.lang.String playerMediaMetadataGetValueArtURL = null;
        long playerMediaMetadataGetValueDuration = 0L;
        java.lang.String stringConvertMillisecondsToHMmPlayerMediaMetadataGetValueDuration = null;
        androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerGetMediaMetadata = null;
        boolean playerGetMediaMetadataGetValueIsNull = false;
        int playerGetMediaMetadataGetValueIsNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Long> playerGetBuffer = null;
        long androidxDatabindingViewDataBindingSafeUnboxPlayerGetBufferGetValue = 0L;
        java.lang.String playerMediaMetadataGetValueTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> playerIcyMetadataTitle = null;
        java.lang.String playerIcyMetadataTitleGetValue = null;
        boolean playerIcyMetadataTitleGetValueNotNull = false;
        java.lang.String streamTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerIsPlaying = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerIsPlayingGetValue = false;
        boolean showIcyMetadataTitle = false;
        java.lang.String playerMediaMetadataGetValueSubtitle = null;
        java.lang.String streamNameText = null;

        // Progress is also needed for the seekbar, so it is read whenever metadata, buffer,
        // progress or player change (0x354); a null LiveData or value unboxes to 0. The text is
        // only formatted when progress itself changed or on a full pass (0x210).
        if ((dirtyFlags & 0x354L) != 0) {

                // read progress.getValue()
                progressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
            if ((dirtyFlags & 0x210L) != 0) {
                stringConvertMillisecondsToHMmProgressGetValue = de.jalriro.audionow.ui.util.ExtensionsKt.convertMillisecondsToHMm(progressGetValue);
            }
        }
        // Every player-derived value sits under 0x37f, which holds every input bit except the view
        // model's.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                    if (player != null) {
                        // read player.getPlaybackState()
                        playerPlaybackState = player.getPlaybackState();
                    }
                    // Re-registering slot 1 moves the observation to the current player's
                    // LiveData. With no player the slot gets null and the state stays null.
                    updateLiveDataRegistration(1, playerPlaybackState);


                if (playerPlaybackState != null) {
                    // read player.getPlaybackState().getValue()
                    playerPlaybackStateGetValue = playerPlaybackState.getValue();
                }
            }
            // Mask 0x35d is the union of 0x30d (type-based texts) and 0x354 (duration for the
            // seekbar), the two uses of the metadata value.
            if ((dirtyFlags & 0x35dL) != 0) {

                    if (player != null) {
                        // read player.getMediaMetadata()
                        playerMediaMetadata = player.getMediaMetadata();
                    }
                    updateLiveDataRegistration(2, playerMediaMetadata);


                if (playerMediaMetadata != null) {
                    // read player.getMediaMetadata().getValue()
                    playerMediaMetadataGetValue = playerMediaMetadata.getValue();
                }
                if ((dirtyFlags & 0x30dL) != 0) {

                    // A null item leaves the type null, so it counts as neither an audio stream
                    // nor a podcast episode.
                    if (playerMediaMetadataGetValue != null) {
                        // read player.getMediaMetadata().getValue().getType()
                        playerMediaMetadataGetValueType = playerMediaMetadataGetValue.getType();
                    }

                        // read player.getMediaMetadata().getValue().getType() == TYPE_AUDIO_STREAM
                        playerMediaMetadataGetValueTypeAudioStream = (playerMediaMetadataGetValueType) == (PlayableItem.MediaType.TYPE_AUDIO_STREAM);
                    // Records the audio-stream branch for later blocks. 0x80000 leads to the ICY
                    // title and subtitle path, and 0x40000 leads to the item title for the name
                    // text.
                    if (playerMediaMetadataGetValueTypeAudioStream) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                        // When the stream-title text must be refreshed (0x304), 0x200000 asks for
                        // the item title of an audio stream.
                        if (playerMediaMetadataGetValueTypeAudioStream) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Podcast episodes show the elapsed time, duration, separator and seekbar; any
                    // other type, or a null one, hides them.
                    if ((dirtyFlags & 0x304L) != 0) {

                            // read player.getMediaMetadata().getValue().getType() == TYPE_PODCAST_EPISODE
                            playerMediaMetadataGetValueTypePodcastEpisode = (playerMediaMetadataGetValueType) == (PlayableItem.MediaType.TYPE_PODCAST_EPISODE);
                        if (playerMediaMetadataGetValueTypePodcastEpisode) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }

                            // read player.getMediaMetadata().getValue().getType() == TYPE_PODCAST_EPISODE ? View.VISIBLE : View.GONE
                            playerMediaMetadataGetValueTypePodcastEpisodeViewVISIBLEViewGONE = ((playerMediaMetadataGetValueTypePodcastEpisode) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (playerMediaMetadataGetValue != null) {
                        // read player.getMediaMetadata().getValue().getArtURL()
                        playerMediaMetadataGetValueArtURL = playerMediaMetadataGetValue.getArtURL();
                    }
                }
                if ((dirtyFlags & 0x354L) != 0) {
                    // Duration stays 0 without an item. It goes to the seekbar under 0x354, and to
                    // the duration text only under 0x304.
                    if (playerMediaMetadataGetValue != null) {
                        // read player.getMediaMetadata().getValue().getDuration()
                        playerMediaMetadataGetValueDuration = playerMediaMetadataGetValue.getDuration();
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                        stringConvertMillisecondsToHMmPlayerMediaMetadataGetValueDuration = de.jalriro.audionow.ui.util.ExtensionsKt.convertMillisecondsToHMm(playerMediaMetadataGetValueDuration);
                    }
                }
            }
            // The container is GONE while the current item is null and VISIBLE otherwise; it is
            // tracked through its own slot 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (player != null) {
                        // read player.getMediaMetadata()
                        playerGetMediaMetadata = player.getMediaMetadata();
                    }
                    updateLiveDataRegistration(5, playerGetMediaMetadata);


                    // read player.getMediaMetadata().getValue() == null
                    playerGetMediaMetadataGetValueIsNull = (playerGetMediaMetadata != null ? playerGetMediaMetadata.getValue() : null) == (null);
                if (playerGetMediaMetadataGetValueIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                    // read player.getMediaMetadata().getValue() == null ? View.GONE : View.VISIBLE
                    playerGetMediaMetadataGetValueIsNullViewGONEViewVISIBLE = ((playerGetMediaMetadataGetValueIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            // The buffer is used only together with duration and progress on the seekbar, and a
            // null value unboxes to 0.
            if ((dirtyFlags & 0x354L) != 0) {

                    if (player != null) {
                        // read player.getBuffer()
                        playerGetBuffer = player.getBuffer();
                    }
                    updateLiveDataRegistration(6, playerGetBuffer);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.getBuffer().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayerGetBufferGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playerGetBuffer != null ? playerGetBuffer.getValue() : null);
            }
        }
        // This block depends on branch bits set earlier in this same pass, so it has to run after
        // the type checks.
        if ((dirtyFlags & 0x2c0000L) != 0) {

                // The item title is needed for the name text of items that are not streams
                // (0x40000) and for the title text of streams (0x200000).
                if ((dirtyFlags & 0x240000L) != 0) {

                        if (player != null) {
                            // read player.getMediaMetadata()
                            playerMediaMetadata = player.getMediaMetadata();
                        }
                        updateLiveDataRegistration(2, playerMediaMetadata);


                    if (playerMediaMetadata != null) {
                        // read player.getMediaMetadata().getValue()
                        playerMediaMetadataGetValue = playerMediaMetadata.getValue();
                    }
                    if (playerMediaMetadataGetValue != null) {
                        // read player.getMediaMetadata().getValue().getTitle()
                        playerMediaMetadataGetValueTitle = playerMediaMetadataGetValue.getTitle();
                    }
                }
                // Only audio streams read the ICY title. Whether it is present then decides,
                // through 0x800, whether the playing state is read.
                if ((dirtyFlags & 0x80000L) != 0) {

                        if (player != null) {
                            // read player.getIcyMetadataTitle()
                            playerIcyMetadataTitle = player.getIcyMetadataTitle();
                        }
                        updateLiveDataRegistration(3, playerIcyMetadataTitle);


                    if (playerIcyMetadataTitle != null) {
                        // read player.getIcyMetadataTitle().getValue()
                        playerIcyMetadataTitleGetValue = playerIcyMetadataTitle.getValue();
                    }

                        // read player.getIcyMetadataTitle().getValue() != null
                        playerIcyMetadataTitleGetValueNotNull = (playerIcyMetadataTitleGetValue) != (null);
                    if (playerIcyMetadataTitleGetValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // audio streams show their title, everything else the current-episode label
                streamTitleText = playerMediaMetadataGetValueTypeAudioStream ? playerMediaMetadataGetValueTitle : streamTitle.getResources().getString(R.string.current_episode);
        }
        // isPlaying is read and observed only when an ICY title exists, because it matters only
        // for choosing that title.
        if ((dirtyFlags & 0x800L) != 0) {

                if (player != null) {
                    // read player.isPlaying()
                    playerIsPlaying = player.isPlaying();
                }
                updateLiveDataRegistration(0, playerIsPlaying);


                // read androidx.databinding.ViewDataBinding.safeUnbox(player.isPlaying().getValue())
                androidxDatabindingViewDataBindingSafeUnboxPlayerIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playerIsPlaying != null ? playerIsPlaying.getValue() : null);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // the ICY title is only shown while it is set and the player is playing
                showIcyMetadataTitle = playerIcyMetadataTitleGetValueNotNull ? androidxDatabindingViewDataBindingSafeUnboxPlayerIsPlayingGetValue : false;
            if (showIcyMetadataTitle) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                if (player != null) {
                    // read player.getMediaMetadata()
                    playerMediaMetadata = player.getMediaMetadata();
                }
                updateLiveDataRegistration(2, playerMediaMetadata);


            if (playerMediaMetadata != null) {
                // read player.getMediaMetadata().getValue()
                playerMediaMetadataGetValue = playerMediaMetadata.getValue();
            }
            if (playerMediaMetadataGetValue != null) {
                // read player.getMediaMetadata().getValue().getSubtitle()
                playerMediaMetadataGetValueSubtitle = playerMediaMetadataGetValue.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x30dL) != 0) {

            // Audio streams show the ICY title or the subtitle, as chosen above. Any other type,
            // including no item, shows the item title, which is null when there is no item.
            if (playerMediaMetadataGetValueTypeAudioStream) {
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (showIcyMetadataTitle) {
                            streamNameText = (playerIcyMetadataTitleGetValue);
                    }
                    else {
                            streamNameText = (playerMediaMetadataGetValueSubtitle);
                    }
                }
            }
            else {
                streamNameText = playerMediaMetadataGetValueTitle;
            }
        }
        // The elapsed-time text changes only with progress or on a full pass.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, stringConvertMillisecondsToHMmProgressGetValue);
        }
        // Everything that depends on the item's type, art, title and duration is written together
        // under 0x304; the button receives the type even when it is null.
        if ((dirtyFlags & 0x304L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.currentTime, playerMediaMetadataGetValueTypePodcastEpisode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, stringConvertMillisecondsToHMmPlayerMediaMetadataGetValueDuration);
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.duration, playerMediaMetadataGetValueTypePodcastEpisode);
            this.miniplayerSeekbar.setVisibility(playerMediaMetadataGetValueTypePodcastEpisodeViewVISIBLEViewGONE);
            this.playbackButton.setType(playerMediaMetadataGetValueType);
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.separator, playerMediaMetadataGetValueTypePodcastEpisode);
            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.streamCover, playerMediaMetadataGetValueArtURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamTitle, streamTitleText);
            de.jalriro.audionow.ui.util.ExtensionsKt.setVisible(this.streamTitle, playerMediaMetadataGetValueTypeAudioStream);
        }
        // Listeners are attached only on a full pass. They don't need replacing when the view
        // model changes because they read mViewModel when fired.
        if ((dirtyFlags & 0x200L) != 0) {

            this.miniPlayer.setOnClickListener(mCallback5);
            this.playbackButton.setOnPause(mCallback8);
            this.playbackButton.setOnPlay(mCallback6);
            this.playbackButton.setOnStop(mCallback7);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.miniPlayer.setVisibility(playerGetMediaMetadataGetValueIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x354L) != 0) {

            // Duration, position and buffer, each 0 when missing, are handed to the seekbar
            // together, so a change in any one of them redraws it with the other two.
            de.jalriro.audionow.ui.util.ExtensionsKt.progress(this.miniplayerSeekbar, playerMediaMetadataGetValueDuration, progressGetValue, androidxDatabindingViewDataBindingSafeUnboxPlayerGetBufferGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The button gets the raw playback state, which is null when there is no player or no
            // value yet.
            this.playbackButton.setPlaybackState(playerPlaybackStateGetValue);
        }
        if ((dirtyFlags & 0x30dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamName, streamNameText);
        }
    }
    // callback impls
    public final void _internalCallbackOnPlay1(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local and checked, so a tap before setViewModel, or
        // after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPlayClicked();
        }
    }
    /**
     * Taps on the whole mini player container land here and follow the same null rule as the play
     * callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMiniPlayerClicked();
        }
    }
    /**
     * Stop requests from the playback button are ignored while there is no view model.
     */
    public final void _internalCallbackOnStop1(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStopClicked();
        }
    }
    /**
     * Pause requests from the playback button are ignored while there is no view model.
     */
    public final void _internalCallbackOnPause1(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPauseClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): player.isPlaying()
        flag 1 (0x2L): player.getPlaybackState()
        flag 2 (0x4L): player.getMediaMetadata()
        flag 3 (0x8L): player.getIcyMetadataTitle()
        flag 4 (0x10L): progress
        flag 5 (0x20L): player.getMediaMetadata() (mini player visibility)
        flag 6 (0x40L): player.getBuffer()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): player
        flag 9 (0x200L): null
        flag 10 (0x400L): ICY title == null
        flag 11 (0x800L): ICY title != null
        flag 12 (0x1000L): type != TYPE_PODCAST_EPISODE
        flag 13 (0x2000L): type == TYPE_PODCAST_EPISODE
        flag 14 (0x4000L): media metadata value != null
        flag 15 (0x8000L): media metadata value == null
        flag 16 (0x10000L): ICY title not shown
        flag 17 (0x20000L): ICY title shown
        flag 18 (0x40000L): type != TYPE_AUDIO_STREAM
        flag 19 (0x80000L): type == TYPE_AUDIO_STREAM
        flag 20 (0x100000L): type != TYPE_AUDIO_STREAM (stream title)
        flag 21 (0x200000L): type == TYPE_AUDIO_STREAM (stream title)
    flag mapping end*/
}
