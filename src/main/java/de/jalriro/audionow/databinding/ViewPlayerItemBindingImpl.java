/*
 * Binds a player screen layout to three inputs (a progress LiveData, a PlayerViewModel and a
 * DmhPlayer) and sends the layout's clicks and playback-button events back to the view model.
 * Setters and LiveData change notifications only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads just the values the set
 * bits require, re-registers the LiveData it observes, and pushes the results into the views
 * through ExtensionsKt helpers and TextViewBindingAdapter. Bits 0x1 to 0x100 mark changed
 * LiveData, 0x200 and 0x400 mark the view model and the player, and 0x800 marks a full rebind.
 * Bits from 0x1000 upward are set only inside executeBindings, to record which side of a condition
 * was taken. Click and playback events arrive by source id in the _internalCallback methods, which
 * read mViewModel and mPlayer afresh and do nothing when they are null.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.util.ExtensionsKt;

/**
 * Implements the four callback Listener interfaces so that each listener object built in the
 * constructor, holding this binding and a source id, forwards its event to the matching
 * _internalCallback method here.
 */
public class ViewPlayerItemBindingImpl extends ViewPlayerItemBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener, de.jalriro.audionow.generated.callback.OnPauseListener.Listener, de.jalriro.audionow.generated.callback.OnPlayListener.Listener, de.jalriro.audionow.generated.callback.OnStopListener.Listener {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 16 through 23 for the views that are looked up by id; slots
     * below 16 are located by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below 24, the array size handed to mapBindings. The
        // constructor casts bindings[16] through bindings[23] to the view types these ids belong
        // to, so moving an id to another slot means changing the cast there too.
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.diagonalView, 17);
        sViewsWithIds.put(R.id.chromecast_inactive, 18);
        sViewsWithIds.put(R.id.media_route_button, 19);
        sViewsWithIds.put(R.id.cardView2, 20);
        sViewsWithIds.put(R.id.store_subscription_btn, 21);
        sViewsWithIds.put(R.id.current_title_container, 22);
        sViewsWithIds.put(R.id.down_arrow, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 13, 6 and 7, plus the root in slot 0, are held here rather than passed to the base
     * constructor. Slot 13 carries the subscribe toggle, and slots 6 and 7 carry the minus and
     * plus click handlers; all three receive the stream flag in executeBindings or read
     * isSubscribed.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener objects are final and created once in the constructor, each with a fixed source id;
     * this one has id 1, the back arrow. executeBindings attaches them only on a full rebind,
     * because they never change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 9, the subscribe toggle in slot 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 6, the pause event of the playback button container.
     */
    @Nullable
    private final de.jalriro.audionow.ui.features.player.PlayerPlaybackButton.OnPauseListener mCallback16;
    /**
     * Source id 2, the sleep timer button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 7, the play event.
     */
    @Nullable
    private final de.jalriro.audionow.ui.features.player.PlayerPlaybackButton.OnPlayListener mCallback17;
    /**
     * Source id 3, the player details button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 4, attached to view slot 6; mCallback15 above carries id 5 for slot 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 8, the stop event.
     */
    @Nullable
    private final de.jalriro.audionow.ui.features.player.PlayerPlaybackButton.OnStopListener mCallback18;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 24-slot array, using
     * sViewsWithIds for slots 16 to 23, and the private constructor then takes the views from that
     * array by index.
     */
    public ViewPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, ids 0 through 8, that onFieldChange and
        // updateLiveDataRegistration use. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (de.jalriro.audionow.ui.features.player.PlayerPlaybackButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (io.github.florent37.shapeofview.shapes.DiagonalView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Views located for binding have their tags cleared after mapping, before this binding
        // stores itself on the root.
        this.backArrow.setTag(null);
        this.btnShowPodcastPlayerDetails.setTag(null);
        this.btnSleeptimer.setTag(null);
        this.buttonContainer.setTag(null);
        this.cover.setTag(null);
        this.currentTime.setTag(null);
        this.currentTitle.setTag(null);
        this.duration.setTag(null);
        // The four views without base-class fields are cast from their slots here; a wrong slot
        // index would fail at the cast or bind the wrong view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.seekBar.setTag(null);
        this.separator.setTag(null);
        this.sleeptimerTime.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 5);
        mCallback11 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback19 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 9);
        mCallback16 = new de.jalriro.audionow.generated.callback.OnPauseListener(this, 6);
        mCallback12 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mCallback17 = new de.jalriro.audionow.generated.callback.OnPlayListener(this, 7);
        mCallback13 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback14 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 4);
        mCallback18 = new de.jalriro.audionow.generated.callback.OnStopListener(this, 8);
        // Runs last, so every listener field is set before the first bind; that bind installs the
        // listeners because invalidateAll sets bit 0x800.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800 alone rather than OR-ing it in. Every top-level mask tested
     * in executeBindings includes 0x800, so one pass recomputes every view and reinstalls the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending binding means any bit is set; with no included layouts there are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its BR id and returns false for ids this layout does not
     * declare, leaving state untouched. The casts throw ClassCastException if a caller passes the
     * wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.progress == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Long>) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.player.PlayerViewModel) variable);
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
        // Observes the new progress LiveData as local field 6 before storing it, so later
        // emissions reach onChangeProgress. Bit 0x40 then makes the next pass redraw the seek bar
        // and the current time.
        updateLiveDataRegistration(6, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.player.PlayerViewModel ViewModel) {
        // Only stores the view model and marks 0x200. Its isSubscribed LiveData is fetched and
        // observed inside executeBindings, so the data of a replacement view model is picked up on
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        // Marks 0x400, which is part of every player-derived mask, so a new player causes its
        // LiveData to be fetched again and observed under ids 0 to 5 and 7. Ids 2 and 5 are
        // observed only when the title logic needs them.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed LiveData's local id to the handler that sets its dirty bit; the ids
        // match the updateLiveDataRegistration calls, from 0 for sleep-timer state to 8 for
        // isSubscribed. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerIsSleepTimeActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerRemainingSleepTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangePlayerIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlayerPlaybackState((androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat>) object, fieldId);
            case 4 :
                return onChangePlayerMediaMetadata((androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem>) object, fieldId);
            case 5 :
                return onChangePlayerIcyMetadataTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangePlayerGetBuffer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSubscribed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets one bit, 1 shifted left by its id: 0x1 for id 0, doubling up to
     * 0x100 for id 8. LiveData changes arrive with fieldId BR._all; any other fieldId is ignored
     * and reported as no change.
     */
    private boolean onChangePlayerIsSleepTimeActive(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerIsSleepTimeActive, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerRemainingSleepTime(androidx.lifecycle.LiveData<java.lang.Long> PlayerRemainingSleepTime, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in masks 0xc34, 0xc3c, 0xcfc and 0xcff, so a change in playing state
     * reruns only the title logic.
     */
    private boolean onChangePlayerIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerIsPlaying, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerPlaybackState(androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat> PlayerPlaybackState, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMediaMetadata(androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> PlayerMediaMetadata, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 also falls in 0xc34, so a new ICY title reruns the choice of stream title.
     */
    private boolean onChangePlayerIcyMetadataTitle(androidx.lifecycle.LiveData<java.lang.String> PlayerIcyMetadataTitle, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x40 with setProgress, so replacing the LiveData and receiving a new value from
     * it redraw the same views.
     */
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Long> Progress, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in the seek-bar masks 0xcd0, 0xcfc and 0xcff.
     */
    private boolean onChangePlayerGetBuffer(androidx.lifecycle.LiveData<java.lang.Long> PlayerGetBuffer, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested only by mask 0xb00, so a change in subscription redraws just the toggle.
     */
    private boolean onChangeViewModelIsSubscribed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubscribed, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost. Branch bits added below go
        // into the local copy only.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one consistent set
        // of inputs.
        androidx.lifecycle.LiveData<java.lang.Long> progress = mProgress;
        de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
        de.jalriro.player.DmhPlayer player = mPlayer;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubscribed = null;
        java.lang.String playerMediaMetadataTitle = null;
        boolean playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM = false;
        java.lang.Boolean viewModelIsSubscribedGetValue = null;
        androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = null;
        android.support.v4.media.session.PlaybackStateCompat playerPlaybackStateGetValue = null;
        androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat> playerPlaybackState = null;
        java.lang.Boolean playerIsSleepTimeActiveGetValueBooleanObject = null;
        boolean playerIsSleepTimeActiveGetValue = false;
        boolean pViewModelIsSubscribed = false;
        de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue = null;
        java.lang.String playerIcyMetadataTitleGetValue = null;
        de.jalriro.player.model.PlayableItem.MediaType playerMediaMetadataType = null;
        androidx.lifecycle.LiveData<java.lang.Long> playerGetBuffer = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerIsSleepTimeActive = null;
        boolean playerIcyMetadataTitleGetValueIsNotNull = false;
        java.lang.String pPlayerMediaMetadataArtURL = null;
        long playerMediaMetadataDuration = 0;
        java.lang.Long progressGetValueLongObject = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerIsPlaying = null;
        java.lang.Boolean playerIsPlayingGetValueBooleanObject = null;
        java.lang.String pPlayerMediaMetadataDuration = null;
        java.lang.String pProgress = null;
        long buffer = 0;
        long remainingSleepTime = 0;
        java.lang.String pPlayerRemainingSleepTime = null;
        androidx.lifecycle.LiveData<java.lang.String> playerIcyMetadataTitle = null;
        java.lang.Long playerRemainingSleepTimeGetValueLongObject = null;
        androidx.lifecycle.LiveData<java.lang.Long> playerRemainingSleepTime = null;
        boolean playerIsPlayingGetValue = false;
        boolean icyTitleAvailableAndPlaying = false;
        java.lang.Long playerGetBufferGetValueLongObject = null;
        java.lang.String pPlayerMediaMetadataSubtitle = null;
        java.lang.String streamTitle = null;
        java.lang.String subtitleText = null;
        java.lang.String currentTitleText = null;
        long progressGetValue = 0;

        // Mask 0xcd0 covers a full rebind, the player, metadata, progress and buffer. The seek bar
        // needs progress together with duration and buffer, so a change in any of them reloads
        // progress; a null LiveData or null value unboxes to 0.
        if ((dirtyFlags & 0xcd0L) != 0) {

                if (progress != null) {
                    // read progress.getValue()
                    progressGetValueLongObject = progress.getValue();
                }

                // read progress.getValue()
                progressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(progressGetValueLongObject);

            // The time text depends only on progress. Example: a progress change sets 0x40, and
            // 0x40 & 0x840 is nonzero, so the text is formatted; a buffer change sets 0x80 and
            // skips the formatting.
            if ((dirtyFlags & 0x840L) != 0) {

                    // read convertMillisecondsToHMm(progress.getValue())
                    pProgress = ExtensionsKt.convertMillisecondsToHMm(progressGetValue);
            }
        }
        // Mask 0xb00 covers a full rebind, a new view model or an isSubscribed change.
        // isSubscribed is observed as id 8, and a null view model or null value gives false, so
        // the toggle shows unselected.
        if ((dirtyFlags & 0xb00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSubscribed()
                    ViewModelIsSubscribed = viewModel.isSubscribed();
                }
            updateLiveDataRegistration(8, ViewModelIsSubscribed);


                if (ViewModelIsSubscribed != null) {
                    // read viewModel.isSubscribed().getValue()
                    viewModelIsSubscribedGetValue = ViewModelIsSubscribed.getValue();
                }


                // read viewModel.isSubscribed().getValue()
                pViewModelIsSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubscribedGetValue);
        }
        // Mask 0xcff covers any player-side input. The inner blocks narrow it to what each view
        // needs, and each re-registers its LiveData under its id, so a replaced player's LiveData
        // takes over that id.
        if ((dirtyFlags & 0xcffL) != 0) {


            // Mask 0xc01: the sleep-timer active flag drives both the state of the timer button
            // and the remaining-time text, and null reads as false.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (player != null) {
                        // read player.isSleepTimeActive()
                        playerIsSleepTimeActive = player.isSleepTimeActive();
                    }
                updateLiveDataRegistration(0, playerIsSleepTimeActive);


                    if (playerIsSleepTimeActive != null) {
                        // read player.isSleepTimeActive().getValue()
                        playerIsSleepTimeActiveGetValueBooleanObject = playerIsSleepTimeActive.getValue();
                    }


                    // read player.isSleepTimeActive().getValue()
                    playerIsSleepTimeActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playerIsSleepTimeActiveGetValueBooleanObject);
            }
            // Mask 0xc02: the remaining sleep time is treated as 0 when null, then formatted by
            // convertMillisecondsToHMm.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (player != null) {
                        // read player.getRemainingSleepTime()
                        playerRemainingSleepTime = player.getRemainingSleepTime();
                    }
                updateLiveDataRegistration(1, playerRemainingSleepTime);


                    if (playerRemainingSleepTime != null) {
                        // read player.getRemainingSleepTime().getValue()
                        playerRemainingSleepTimeGetValueLongObject = playerRemainingSleepTime.getValue();
                    }


                    // read player.getRemainingSleepTime().getValue()
                    remainingSleepTime = androidx.databinding.ViewDataBinding.safeUnbox(playerRemainingSleepTimeGetValueLongObject);


                    // read convertMillisecondsToHMm(player.getRemainingSleepTime().getValue())
                    pPlayerRemainingSleepTime = ExtensionsKt.convertMillisecondsToHMm(remainingSleepTime);
            }
            // Mask 0xc18: the playback button needs both the playback state and the media type.
            // The type is read in the metadata block below, whose mask 0xc3c contains both 0x8 and
            // 0x10, so it is ready whenever this block runs.
            if ((dirtyFlags & 0xc18L) != 0) {


                    if (player != null) {
                        // read player.getPlaybackState()
                        playerPlaybackState = player.getPlaybackState();
                    }
                updateLiveDataRegistration(3, playerPlaybackState);


                    if (playerPlaybackState != null) {
                        // read player.getPlaybackState().getValue()
                        playerPlaybackStateGetValue = playerPlaybackState.getValue();
                    }
            }
            // Mask 0xcfc: every player input except the two sleep-timer ones needs the current
            // PlayableItem, so the metadata is fetched and observed as id 4 here. A null player,
            // LiveData or value leaves the item null and the dependent locals at their defaults.
            if ((dirtyFlags & 0xcfcL) != 0) {


                    if (player != null) {
                        // read player.getMediaMetadata()
                        playerMediaMetadata = player.getMediaMetadata();
                    }
                updateLiveDataRegistration(4, playerMediaMetadata);


                    if (playerMediaMetadata != null) {
                        // read player.getMediaMetadata().getValue()
                        playerMediaMetadataGetValue = playerMediaMetadata.getValue();
                    }


                // Mask 0xc3c adds playback state to the title inputs, so the media type is also
                // available for the playback button.
                if ((dirtyFlags & 0xc3cL) != 0) {

                        if (playerMediaMetadataGetValue != null) {
                            // read player.getMediaMetadata().getValue().getType()
                            playerMediaMetadataType = playerMediaMetadataGetValue.getType();
                        }

                        // Mask 0xc34: title-related changes decide between stream and non-stream,
                        // recorded as branch bit 0x20000 for a stream or 0x10000 otherwise. A null
                        // item has no type, so it counts as non-stream.
                        if((dirtyFlags & 0xc34L) != 0) {
                            // read player.getMediaMetadata().getValue().getType() == TYPE_AUDIO_STREAM
                            playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM = (playerMediaMetadataType) == (de.jalriro.player.model.PlayableItem.MediaType.TYPE_AUDIO_STREAM);
                            if(playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                            // When the metadata itself changed, 0x80000 additionally marks a
                            // stream whose subtitle must be refreshed from the media title.
                            if((dirtyFlags & 0xc10L) != 0) {
                                if(playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                            }
                        }
                }
                // The cover art URL is reread only when the metadata changes.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (playerMediaMetadataGetValue != null) {
                            // read player.getMediaMetadata().getValue().getArtURL()
                            pPlayerMediaMetadataArtURL = playerMediaMetadataGetValue.getArtURL();
                        }
                }
                // The duration feeds the seek bar under 0xcd0 as well as the duration text, so it
                // is also read for progress and buffer changes; a null item gives 0.
                if ((dirtyFlags & 0xcd0L) != 0) {

                        if (playerMediaMetadataGetValue != null) {
                            // read player.getMediaMetadata().getValue().getDuration()
                            playerMediaMetadataDuration = playerMediaMetadataGetValue.getDuration();
                        }

                    // Formatting the duration text is needed only when the item changes.
                    if ((dirtyFlags & 0xc10L) != 0) {

                            // read convertMillisecondsToHMm(player.getMediaMetadata().getValue().getDuration())
                            pPlayerMediaMetadataDuration = ExtensionsKt.convertMillisecondsToHMm(playerMediaMetadataDuration);
                    }
                }
            }
            // The buffer is observed as id 7 and unboxes to 0 when missing.
            if ((dirtyFlags & 0xcd0L) != 0) {


                    if (player != null) {
                        // read player.getBuffer()
                        playerGetBuffer = player.getBuffer();
                    }
                updateLiveDataRegistration(7, playerGetBuffer);


                    if (playerGetBuffer != null) {
                        // read player.getBuffer().getValue()
                        playerGetBufferGetValueLongObject = playerGetBuffer.getValue();
                    }


                    // read player.getBuffer().getValue()
                    buffer = androidx.databinding.ViewDataBinding.safeUnbox(playerGetBufferGetValueLongObject);
            }
        }
        // Second stage, driven by the branch bits set above. 0x90000 means the media title is
        // needed, either for a non-stream current title (0x10000) or for a stream subtitle
        // refreshed by a metadata change (0x80000). 0x20000 means a stream, whose current title
        // may come from the ICY title.
        if ((dirtyFlags & 0xb0000L) != 0) {


            if ((dirtyFlags & 0x90000L) != 0) {

                    if (player != null) {
                        // read player.getMediaMetadata()
                        playerMediaMetadata = player.getMediaMetadata();
                    }
                // Registers again under id 4 the same metadata LiveData fetched above, which
                // leaves the observation in place; the value is reread to obtain the title.
                updateLiveDataRegistration(4, playerMediaMetadata);


                    if (playerMediaMetadata != null) {
                        // read player.getMediaMetadata().getValue()
                        playerMediaMetadataGetValue = playerMediaMetadata.getValue();
                    }


                    if (playerMediaMetadataGetValue != null) {
                        // read player.getMediaMetadata().getValue().getTitle()
                        playerMediaMetadataTitle = playerMediaMetadataGetValue.getTitle();
                    }
            }
            // Streams only: the ICY title is observed as id 5, and whether it is null is recorded
            // as 0x2000 when present or 0x1000 when absent.
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (player != null) {
                        // read player.getIcyMetadataTitle()
                        playerIcyMetadataTitle = player.getIcyMetadataTitle();
                    }
                updateLiveDataRegistration(5, playerIcyMetadataTitle);


                    if (playerIcyMetadataTitle != null) {
                        // read player.getIcyMetadataTitle().getValue()
                        playerIcyMetadataTitleGetValue = playerIcyMetadataTitle.getValue();
                    }


                    // read (player.getIcyMetadataTitle().getValue()) != (null)
                    playerIcyMetadataTitleGetValueIsNotNull = (playerIcyMetadataTitleGetValue) != (null);
                if(playerIcyMetadataTitleGetValueIsNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The subtitle text is computed only on a metadata change; for a stream it uses the title
        // read under 0x80000, which is set in exactly that case.
        if ((dirtyFlags & 0xc10L) != 0) {
            // streams show the media title, everything else a fixed label
            if (playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM) {
                subtitleText = playerMediaMetadataTitle;
            }
            else {
                // Non-stream items, including a null item, show the string resource instead of any
                // item field.
                subtitleText = this.subtitle.getResources().getString(R.string.current_episode);
            }
        }
        // isPlaying is read and observed as id 2 only when a stream has a non-null ICY title. In
        // every other case it cannot affect the displayed title, and the local stays false.
        if ((dirtyFlags & 0x2000L) != 0) {


                if (player != null) {
                    // read player.isPlaying()
                    playerIsPlaying = player.isPlaying();
                }
            updateLiveDataRegistration(2, playerIsPlaying);


                if (playerIsPlaying != null) {
                    // read player.isPlaying().getValue()
                    playerIsPlayingGetValueBooleanObject = playerIsPlaying.getValue();
                }


                // read player.isPlaying().getValue()
                playerIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playerIsPlayingGetValueBooleanObject);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // Example: a stream with an ICY title present and isPlaying true gives true and
                // bit 0x8000. A paused stream, or one without an ICY title, gives false and bit
                // 0x4000, which loads the item subtitle below.
                icyTitleAvailableAndPlaying = playerIcyMetadataTitleGetValueIsNotNull && playerIsPlayingGetValue;
            if(icyTitleAvailableAndPlaying) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // Reached only for a stream whose ICY title is absent or not playing. The item subtitle
        // becomes the fallback stream title, and it is null when no item is loaded.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (player != null) {
                    // read player.getMediaMetadata()
                    playerMediaMetadata = player.getMediaMetadata();
                }
            updateLiveDataRegistration(4, playerMediaMetadata);


                if (playerMediaMetadata != null) {
                    // read player.getMediaMetadata().getValue()
                    playerMediaMetadataGetValue = playerMediaMetadata.getValue();
                }


                if (playerMediaMetadataGetValue != null) {
                    // read player.getMediaMetadata().getValue().getSubtitle()
                    pPlayerMediaMetadataSubtitle = playerMediaMetadataGetValue.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // live ICY title while a stream plays, otherwise the item subtitle
            streamTitle = icyTitleAvailableAndPlaying ? playerIcyMetadataTitleGetValue : pPlayerMediaMetadataSubtitle;
        }
        if ((dirtyFlags & 0xc34L) != 0) {
            // A stream shows streamTitle; anything else shows the item title read under 0x10000.
            // Example: an episode titled T shows T; a playing stream with ICY title S shows S, and
            // the same stream paused shows its item subtitle.
            currentTitleText = playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM ? streamTitle : playerMediaMetadataTitle;
        }
        // Listeners are set only on a full rebind (0x800), since they are final and never
        // replaced.
        if ((dirtyFlags & 0x800L) != 0) {

            this.backArrow.setOnClickListener(mCallback11);
            this.btnShowPodcastPlayerDetails.setOnClickListener(mCallback13);
            this.btnSleeptimer.setOnClickListener(mCallback12);
            this.buttonContainer.setOnPause(mCallback16);
            this.buttonContainer.setOnPlay(mCallback17);
            this.buttonContainer.setOnStop(mCallback18);
            this.mboundView13.setOnClickListener(mCallback19);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The same boolean is passed to setProgress for the sleep timer button and to
            // setVisible for the remaining-time text.
            ExtensionsKt.setProgress(this.btnSleeptimer, playerIsSleepTimeActiveGetValue);
            ExtensionsKt.setVisible(this.sleeptimerTime, playerIsSleepTimeActiveGetValue);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

            // Receives the media type and playback state together; either may be null when no
            // player or item is present.
            de.jalriro.audionow.ui.features.player.PlayerPlaybackButton.setInit(this.buttonContainer, playerMediaMetadataType, playerPlaybackStateGetValue);
        }
        // Views driven by metadata: the stream flag is passed to setGone for the current time,
        // duration, seek bar, separator and slots 6 and 7, so a missing item is handled like a
        // non-stream.
        if ((dirtyFlags & 0xc10L) != 0) {

            ExtensionsKt.setImageFromUrl(this.cover, pPlayerMediaMetadataArtURL);
            ExtensionsKt.setGone(this.currentTime, playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, pPlayerMediaMetadataDuration);
            ExtensionsKt.setGone(this.duration, playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM);
            ExtensionsKt.setGone(this.mboundView6, playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM);
            ExtensionsKt.setGone(this.mboundView7, playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM);
            ExtensionsKt.setGone(this.seekBar, playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM);
            ExtensionsKt.setGone(this.separator, playerMediaMetadataTypeEqualsTYPEAUDIOSTREAM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        // The current time text refreshes only on a progress change or a full rebind.
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, pProgress);
        }
        if ((dirtyFlags & 0xc34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTitle, currentTitleText);
        }
        // The selected state of slot 13 mirrors isSubscribed, which click handler 9 also reads to
        // choose between unsubscribe and subscribe.
        if ((dirtyFlags & 0xb00L) != 0) {

            this.mboundView13.setSelected(pViewModelIsSubscribed);
        }
        if ((dirtyFlags & 0xcd0L) != 0) {

            // Receives duration, progress and buffer in that order, each defaulting to 0 when its
            // source is null.
            ExtensionsKt.progress(this.seekBar, playerMediaMetadataDuration, progressGetValue, buffer);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleeptimerTime, pPlayerRemainingSleepTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes clicks by the source id fixed in the constructor; ids 6 to 8 never arrive here
        // because they use the pause, play and stop listeners. Each case reads mViewModel once
        // into a local and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSleepTimerClicked();
                }
                break;
            }
            // Player menu: needs the view model, the player, and a non-null metadata LiveData and
            // value, and the click is dropped if any of them is missing. The id and the type come
            // from the same PlayableItem snapshot.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // player != null
                boolean playerJavaLangObjectNull = false;
                // player.getMediaMetadata() != null
                boolean playerMediaMetadataJavaLangObjectNull = false;
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
                // player
                de.jalriro.player.DmhPlayer player = mPlayer;
                // player.getMediaMetadata()
                androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = null;
                // player.getMediaMetadata().getValue()
                de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue = null;
                // player.getMediaMetadata().getValue().getId()
                java.lang.String playerMediaMetadataId = null;
                // player.getMediaMetadata().getValue().getType()
                de.jalriro.player.model.PlayableItem.MediaType playerMediaMetadataType = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                playerJavaLangObjectNull = (player) != (null);
                if ((viewModelJavaLangObjectNull) && (playerJavaLangObjectNull)) {


                    // read player.getMediaMetadata()
                    playerMediaMetadata = player.getMediaMetadata();

                    playerMediaMetadataJavaLangObjectNull = (playerMediaMetadata) != (null);
                    if (playerMediaMetadataJavaLangObjectNull) {


                        // read player.getMediaMetadata().getValue()
                        playerMediaMetadataGetValue = playerMediaMetadata.getValue();

                        playerMediaMetadataJavaLangObjectNull = (playerMediaMetadataGetValue) != (null);
                        if (playerMediaMetadataJavaLangObjectNull) {


                            // read player.getMediaMetadata().getValue().getId()
                            playerMediaMetadataId = playerMediaMetadataGetValue.getId();
                            // read player.getMediaMetadata().getValue().getType()
                            playerMediaMetadataType = playerMediaMetadataGetValue.getType();

                            viewModel.onPlayerMenuClicked(playerMediaMetadataId, playerMediaMetadataType);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMinusClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlusClicked();
                }
                break;
            }
            // Subscribe toggle: a null isSubscribed LiveData drops the click, while a null value
            // unboxes to false and so leads to subscribe. Example: a value of true calls
            // unsubscribe without touching the player; false subscribes with the current item's
            // title, which requires a non-null player, metadata LiveData and item.
            case 9: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isSubscribed()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubscribed = null;
                // viewModel.isSubscribed().getValue()
                java.lang.Boolean viewModelIsSubscribedGetValue = null;
                // player
                de.jalriro.player.DmhPlayer player = mPlayer;
                // player != null
                boolean playerJavaLangObjectNull = false;
                // player.getMediaMetadata()
                androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = null;
                // player.getMediaMetadata().getValue()
                de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue = null;
                // player.getMediaMetadata().getValue().getTitle()
                java.lang.String playerMediaMetadataTitle = null;
                // player.getMediaMetadata().getValue() != null
                boolean playerMediaMetadataJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isSubscribed()
                    viewModelIsSubscribed = viewModel.isSubscribed();

                    viewModelJavaLangObjectNull = (viewModelIsSubscribed) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.isSubscribed().getValue()
                        viewModelIsSubscribedGetValue = viewModelIsSubscribed.getValue();


                        // if (viewModel.isSubscribed().getValue())
                        if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubscribedGetValue)) {




                            viewModel.unsubscribe();
                        }
                        else {
                            playerJavaLangObjectNull = (player) != (null);
                            if (playerJavaLangObjectNull) {


                                // read player.getMediaMetadata()
                                playerMediaMetadata = player.getMediaMetadata();

                                playerMediaMetadataJavaLangObjectNull = (playerMediaMetadata) != (null);
                                if (playerMediaMetadataJavaLangObjectNull) {


                                    // read player.getMediaMetadata().getValue()
                                    playerMediaMetadataGetValue = playerMediaMetadata.getValue();

                                    playerMediaMetadataJavaLangObjectNull = (playerMediaMetadataGetValue) != (null);
                                    if (playerMediaMetadataJavaLangObjectNull) {


                                        // read player.getMediaMetadata().getValue().getTitle()
                                        playerMediaMetadataTitle = playerMediaMetadataGetValue.getTitle();

                                        viewModel.subscribe(playerMediaMetadataTitle);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Pause, play and stop each have a single source, ids 6, 7 and 8, so sourceId is not
     * consulted; the event is dropped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnPause(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPauseClicked();
        }
    }
    @Override
    public final void _internalCallbackOnPlay(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPlayClicked();
        }
    }
    @Override
    public final void _internalCallbackOnStop(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStopClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
