/*
 * Binds a player media-list row to a PlayerItem, the player and playback LiveData, and routes the
 * row's three click targets to the PlayerViewModel. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes just the views whose inputs changed. Five LiveData slots (0
 * download state, 1 state, 2 player metadata, 3 progress, 4 media URI) are re-pointed as their
 * sources change. Clicks arrive through _internalCallbackOnClick by listener id and read the
 * current variables at click time, which is why position and viewModel drive no view update.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

public class ViewPlayerMediaItemBindingImpl extends ViewPlayerMediaItemBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id: card_view lands at index 12 and
        // duration_image at index 13 of the 14-slot array that mapBindings fills, while the tagged
        // views take indices 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.duration_image, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each click listener wraps this binding with a fixed source id (1 item, 2 play, 3 menu), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackItemClick;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMenuClick;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPlayClick;

    /**
     * Bit set of pending view updates: 0x1 download state, 0x2 state, 0x4 player metadata, 0x8
     * progress, 0x10 media URI, 0x20 position, 0x40 isSmallScreen, 0x80 viewModel, 0x100 player,
     * 0x200 playerItem, 0x400 full refresh, plus 0x800 and 0x1000, which executeBindings sets for
     * the subtitle branch. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewPlayerMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 14 view slots from the inflated root, then hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPlayerMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes and matches cases 0 to 4 of
        // onFieldChange; the array indices here must agree with the tag and id mapping above.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags these views carried while they were being mapped into the array.
        this.cover.setTag(null);
        this.downloadImage.setTag(null);
        this.durationOfPodcast.setTag(null);
        this.listActionMenu.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playBg.setTag(null);
        this.playImage.setTag(null);
        this.playingAnimation.setTag(null);
        this.publicationDate.setTag(null);
        this.publicationImage.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackItemClick = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallbackMenuClick = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallbackPlayClick = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings pass sets every view and also
        // installs the menu and item listeners, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this single bit forces
                // every update; it replaces any other pending bits rather than adding to them.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and viewModel bits that no
            // view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare returns false so the caller
        // knows nothing was set. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.state == variableId) {
            setState((androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState>) variable);
        }
        else if (de.jalriro.audionow.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (de.jalriro.audionow.BR.progress == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Long>) variable);
        }
        else if (de.jalriro.audionow.BR.isSmallScreen == variableId) {
            setIsSmallScreen((java.lang.Boolean) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.player.PlayerViewModel) variable);
        }
        else if (de.jalriro.audionow.BR.player == variableId) {
            setPlayer((de.jalriro.player.DmhPlayer) variable);
        }
        else if (de.jalriro.audionow.BR.PlayerItem == variableId) {
            setPlayerItem((de.jalriro.audionow.domain.model.PlayerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> State) {
        // Moves LiveData slot 1 onto the new source, so its later emissions come back through
        // onFieldChange case 1 and set the same 0x2 bit this setter sets.
        updateLiveDataRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The flag is set before notifying and scheduling, so the executeBindings pass that
        // follows sees it.
        notifyPropertyChanged(de.jalriro.audionow.BR.state);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view reads position in executeBindings; this bit only marks the binding pending,
            // and the value is read when the play button is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.position);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Long> Progress) {
        // Slot 3 follows the progress LiveData, so each emission sets bit 0x8 through
        // onFieldChange and refreshes the duration label.
        updateLiveDataRegistration(3, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setIsSmallScreen(@Nullable java.lang.Boolean IsSmallScreen) {
        this.mIsSmallScreen = IsSmallScreen;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.isSmallScreen);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with position, viewModel is used only by the click handlers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // 0x100 feeds only the 0x704 mask, which re-reads the player's metadata LiveData and
            // works out again whether this row is the loaded one.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }
    @Override
    public void setPlayerItem(@Nullable de.jalriro.audionow.domain.model.PlayerItem PlayerItem) {
        this.mPlayerItem = PlayerItem;
        synchronized(this) {
            // 0x200 appears in every view mask except 0x400 and 0x440, so a new item refreshes the
            // text, duration, download icon, play views and cover click.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.PlayerItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits; localFieldId is the slot number given to
        // updateLiveDataRegistration. A true result asks for a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerItemDownloadState((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState>) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState>) object, fieldId);
            case 2 :
                return onChangePlayerMediaMetadata((androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem>) object, fieldId);
            case 3 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangePlayerItemMediaURI((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerItemDownloadState(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState> PlayerItemDownloadState, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id leaves the flags
        // untouched and returns false, and the same rule holds for the four handlers below.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> State, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMediaMetadata(androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> PlayerMediaMetadata, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Long> Progress, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerItemMediaURI(androidx.lifecycle.LiveData<java.lang.String> PlayerItemMediaURI, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the pending bits and clears them under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.jalriro.player.datasources.playback.dto.ProgressState> state = mState;
        java.lang.Integer position = mPosition;
        androidx.lifecycle.LiveData<java.lang.Long> progress = mProgress;
        java.lang.Boolean isSmallScreen = mIsSmallScreen;
        de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
        de.jalriro.player.DmhPlayer player = mPlayer;
        de.jalriro.audionow.domain.model.PlayerItem playerItem = mPlayerItem;
        java.util.Date playerItemPublishedDate = null;
        de.jalriro.audionow.domain.model.DownloadState playerItemDownloadStateGetValue = null;
        java.lang.String playerItemSubtitle = null;
        androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = null;
        de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue = null;
        java.lang.String playerMediaMetadataGetValueGetId = null;
        androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState> playerItemDownloadState = null;
        long progressLong = 0L;
        java.lang.Long progressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> playerItemMediaURI = null;
        java.lang.String playerItemMediaURIGetValue = null;
        de.jalriro.player.datasources.playback.dto.ProgressState stateGetValue = null;
        java.lang.String playerItemSubtitleOrDescription = null;
        java.lang.String playerItemUid = null;
        java.lang.String convertToddMMMyyyPlayerItemPublishedDate = null;
        long playerItemDuration = 0L;
        java.lang.String playerItemTitle = null;
        java.lang.String playerItemDescription = null;
        boolean playerMediaMetadataIdEqualsPlayerItemUid = false;
        boolean playerMediaMetadataIdNotEqualsPlayerItemUid = false;
        boolean playerItemSubtitleNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSmallScreen = false;
        boolean playerItemDownloadStateNotSAVED = false;
        boolean playerItemMediaURIGetValueNotNull = false;

        // 0x60a covers state (0x2), progress (0x8), playerItem (0x200) and full refresh; safeUnbox
        // turns a null or unset progress into 0.
        if ((dirtyFlags & 0x60aL) != 0) {

                if (state != null) {
                    // read state.getValue()
                    stateGetValue = state.getValue();
                }
                if (progress != null) {
                    // read progress.getValue()
                    progressGetValue = progress.getValue();
                }

                // read safeUnbox(progress.getValue())
                progressLong = androidx.databinding.ViewDataBinding.safeUnbox(progressGetValue);
        }
        // A null isSmallScreen unboxes to false.
        if ((dirtyFlags & 0x440L) != 0) {

                // read safeUnbox(isSmallScreen)
                androidxDatabindingViewDataBindingSafeUnboxIsSmallScreen = androidx.databinding.ViewDataBinding.safeUnbox(isSmallScreen);
        }
        // Recomputed when the player, the playerItem, the metadata LiveData or everything changes,
        // because all three decide whether this row is the one currently loaded.
        if ((dirtyFlags & 0x704L) != 0) {

                if (player != null) {
                    // read player.getMediaMetadata()
                    playerMediaMetadata = player.getMediaMetadata();
                }
                // Moves slot 2 onto the current player's metadata LiveData, or onto nothing when
                // the player is null, so a newly loaded item reruns this block through bit 0x4.
                updateLiveDataRegistration(2, playerMediaMetadata);

                if (playerMediaMetadata != null) {
                    // read playerMediaMetadata.getValue()
                    playerMediaMetadataGetValue = playerMediaMetadata.getValue();
                }
                if (playerMediaMetadataGetValue != null) {
                    // read playerMediaMetadata.getValue().getId()
                    playerMediaMetadataGetValueGetId = playerMediaMetadataGetValue.getId();
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {

                if (playerItem != null) {
                    // read playerItem.getPublishedDate()
                    playerItemPublishedDate = playerItem.getPublishedDate();
                    // read playerItem.getSubtitle()
                    playerItemSubtitle = playerItem.getSubtitle();
                    // read playerItem.getTitle()
                    playerItemTitle = playerItem.getTitle();
                }

                // read convertToddMMMyyy(playerItem.getPublishedDate())
                convertToddMMMyyyPlayerItemPublishedDate = de.jalriro.audionow.ui.util.ExtensionsKt.convertToddMMMyyy(playerItemPublishedDate);


                // read (playerItem.getSubtitle()) == (null)
                playerItemSubtitleNull = (playerItemSubtitle) == (null);
            // Picks which branch of the subtitle-or-description expression is needed: 0x1000 when
            // the subtitle is null, so the description is read below, and 0x800 otherwise. A null
            // playerItem also leaves the subtitle null and takes the 0x1000 path.
            if((dirtyFlags & 0x600L) != 0) {
                if(playerItemSubtitleNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

                if (playerItem != null) {
                    // read playerItem.getDownloadState()
                    playerItemDownloadState = playerItem.getDownloadState();
                }
                // Slot 0 follows the item's download-state LiveData, so a change reaches bit 0x1
                // without a new item. The flag computed below is true for every value except
                // SAVED, including null when the item or its LiveData is missing.
                updateLiveDataRegistration(0, playerItemDownloadState);

                if (playerItemDownloadState != null) {
                    // read playerItem.getDownloadState().getValue()
                    playerItemDownloadStateGetValue = playerItemDownloadState.getValue();
                }


                // read ((playerItem?.getDownloadState()?.getValue()) == (de.jalriro.audionow.domain.model.DownloadState.SAVED)) ? (false) : (true)
                playerItemDownloadStateNotSAVED = ((playerItemDownloadStateGetValue) == (de.jalriro.audionow.domain.model.DownloadState.SAVED)) ? (false) : (true);
        }
        // Duration uses the same mask as the duration label, and it stays 0 when there is no
        // playerItem.
        if ((dirtyFlags & 0x60aL) != 0 && playerItem != null) {

                // read playerItem.getDuration()
                playerItemDuration = playerItem.getDuration();
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (playerItem != null) {
                    // read playerItem.getMediaURI()
                    playerItemMediaURI = playerItem.getMediaURI();
                }
                // Slot 4 follows the media URI, so the cover becomes clickable as soon as a URI
                // value arrives.
                updateLiveDataRegistration(4, playerItemMediaURI);
                if (playerItemMediaURI != null) {
                    // read playerItem.getMediaURI().getValue()
                    playerItemMediaURIGetValue = playerItemMediaURI.getValue();
                }


                // read (playerItem?.getMediaURI()?.getValue()) != (null)
                playerItemMediaURIGetValueNotNull = (playerItemMediaURIGetValue) != (null);
        }
        if ((dirtyFlags & 0x704L) != 0) {

                if (playerItem != null) {
                    // read playerItem.getUid()
                    playerItemUid = playerItem.getUid();
                }

                // read (playerMediaMetadata?.getValue()?.getId()) == (playerItem?.getUid())
                if (playerMediaMetadataGetValueGetId != null) {
                    // A null loaded id gives false, so when nothing is loaded every row shows the
                    // play button; equals also gives false when the uid is null.
                    playerMediaMetadataIdEqualsPlayerItemUid = playerMediaMetadataGetValueGetId.equals(playerItemUid);
                }
                else {
                    playerMediaMetadataIdEqualsPlayerItemUid = false;
                }
                playerMediaMetadataIdNotEqualsPlayerItemUid = !playerMediaMetadataIdEqualsPlayerItemUid;
        }

        // Read only when the subtitle is null, which bit 0x1000 above selects.
        if ((dirtyFlags & 0x1000L) != 0 && playerItem != null) {

                // read playerItem.getDescription()
                playerItemDescription = playerItem.getDescription();
        }
        // Example: with a null subtitle and a set description, the description is shown; a
        // non-null subtitle is shown even if it is empty.
        if ((dirtyFlags & 0x600L) != 0) {

                // read (playerItem.getSubtitle()) == (null) ? playerItem.getDescription() : playerItem.getSubtitle()
                playerItemSubtitleOrDescription = ((playerItemSubtitleNull) ? (playerItemDescription) : (playerItemSubtitle));
        }

        if ((dirtyFlags & 0x610L) != 0) {

            // Sets the play listener and makes the cover clickable only while the media URI value
            // is non-null.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cover, mCallbackPlayClick, playerItemMediaURIGetValueNotNull);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The second argument is true for any download state other than SAVED.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.downloadImage, playerItemDownloadStateNotSAVED);
        }
        if((dirtyFlags & 0x60aL) != 0) {

            // Receives the total duration, the unboxed progress (0 when absent) and the current
            // playback state; the 0x60a mask refreshes all three together.
            de.jalriro.audionow.ui.util.ExtensionsKt.setEpisodeDuration(this.durationOfPodcast, playerItemDuration, progressLong, stateGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // These listeners never change after construction, so they are attached only on the
            // full-refresh pass.
            this.listActionMenu.setOnClickListener(mCallbackMenuClick);
            this.rootLayout.setOnClickListener(mCallbackItemClick);
        }
        if ((dirtyFlags & 0x704L) != 0) {

            // the item that is currently loaded in the player shows the animation instead of the play button
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playBg, playerMediaMetadataIdEqualsPlayerItemUid);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playImage, playerMediaMetadataIdEqualsPlayerItemUid);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playingAnimation, playerMediaMetadataIdNotEqualsPlayerItemUid);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicationDate, convertToddMMMyyyPlayerItemPublishedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, playerItemSubtitleOrDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, playerItemTitle);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // When isSmallScreen is true, both the date and its icon receive true; a null flag
            // counts as false.
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.publicationDate, androidxDatabindingViewDataBindingSafeUnboxIsSmallScreen);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.publicationImage, androidxDatabindingViewDataBindingSafeUnboxIsSmallScreen);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor; fields are copied
        // to locals so that one click works with a single set of values.
        switch(sourceId) {
            // Row click: needs both a viewModel and an item, and is ignored otherwise.
            case 1: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
                // playerItem
                de.jalriro.audionow.domain.model.PlayerItem playerItem = mPlayerItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // playerItem != null
                boolean playerItemJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // playerItem != null
                playerItemJavaLangObjectNull = (playerItem) != (null);
                // viewModel != null && playerItem != null
                if (((viewModelJavaLangObjectNull) && (playerItemJavaLangObjectNull))) {


                    // viewModel.onItemClicked(playerItem.getUid())
                    viewModel.onItemClicked(playerItem.getUid());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
                // player
                de.jalriro.player.DmhPlayer player = mPlayer;
                // playerItem
                de.jalriro.audionow.domain.model.PlayerItem playerItem = mPlayerItem;

                // Play click: with no player or no metadata LiveData nothing happens. When nothing
                // is loaded, or a different item is loaded, play(position) starts this row; when
                // this row is already loaded, toggle() switches it. A null loaded id or a null
                // playerItem also does nothing.
                if ((player) != (null)) {

                    // player.getMediaMetadata()
                    androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata = player.getMediaMetadata();

                    if (playerMediaMetadata != null) {
                        de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue = playerMediaMetadata.getValue();

                        if ((playerMediaMetadataGetValue) == (null)) {
                            // nothing is loaded yet: start this item
                            if ((viewModel) != (null)) {
                                viewModel.play(position);
                            }
                        }
                        else {
                            java.lang.String playerMediaMetadataGetValueGetId = playerMediaMetadataGetValue.getId();

                            if ((playerMediaMetadataGetValueGetId) != (null) && (playerItem) != (null)) {
                                // another item is loaded: start this one, otherwise toggle play/pause
                                if (!playerMediaMetadataGetValueGetId.equals(playerItem.getUid())) {
                                    if ((viewModel) != (null)) {
                                        viewModel.play(position);
                                    }
                                }
                                else if ((viewModel) != (null)) {
                                    viewModel.toggle();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Menu click passes the item uid to onItemMenuClicked, again only when both the
            // viewModel and the item are present.
            case 3: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
                // playerItem
                de.jalriro.audionow.domain.model.PlayerItem playerItem1 = mPlayerItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // playerItem != null
                boolean playerItemJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // playerItem != null
                playerItemJavaLangObjectNull = (playerItem1) != (null);
                // viewModel != null && playerItem != null
                if (((viewModelJavaLangObjectNull) && (playerItemJavaLangObjectNull))) {


                    // viewModel.onItemMenuClicked(playerItem!!.getUid())
                    viewModel.onItemMenuClicked(playerItem1.getUid());
                }
                break;
            }
        }
    }
}
