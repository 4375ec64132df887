/*
 * Keeps the episode detail screen in step with a view model, a player and a progress LiveData.
 * Setters and six LiveData observers each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the expressions
 * whose inputs changed, re-registers nested LiveData (download state, media URI, is-playing, media
 * metadata, episode details) and writes the results into the views. Clicks on the play, share and
 * close views reach _internalCallbackOnClick through OnClickListener objects numbered 1 to 3,
 * which call into the view model. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.jalriro.audionow.R;
import de.jalriro.audionow.domain.model.DownloadState;
import de.jalriro.audionow.domain.model.EpisodeDetails;
import de.jalriro.audionow.generated.callback.OnClickListener;
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsViewModel;
import de.jalriro.audionow.ui.util.DownloadViewKt;
import de.jalriro.audionow.ui.util.ExtensionsKt;
import de.jalriro.player.DmhPlayer;
import de.jalriro.player.model.PlayableItem;

import java.util.Date;

public class ActivityEpisodeDetailScreenBindingImpl extends ActivityEpisodeDetailScreenBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings only has to place views from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are put into slots 12 to 15 of the 16-entry
     * bindings array; the views in slots 0 to 11 are placed by mapBindings using their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.jalriro.R.id.appBar, 12);
        sViewsWithIds.put(R.id.cv_cover, 13);
        sViewsWithIds.put(R.id.section_line, 14);
        sViewsWithIds.put(de.jalriro.R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shows the episode description; it is the one bound view that has no public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * A Group whose visibility follows whether episode details are present.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    private OnClickListener mCallback2;
    /**
     * Callback numbers decide the click route: 1 is the play view, 2 is share and 3 is close.
     * _internalCallbackOnClick switches on these same numbers.
     */
    private OnClickListener mCallback1;
    private OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the views once through mapBindings with 16 slots, which is one more than the highest
     * index used.
     */
    public ActivityEpisodeDetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed as the local field count matches LiveData slots 0 to 5 in onFieldChange. Each
     * bindings index is cast to the view type of the parameter it fills.
     */
    private ActivityEpisodeDetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.jalriro.audionow.ui.util.DownloadView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, which frees each view's tag
        // for other uses.
        this.collapsingToolbar.setTag(null);
        this.ivClose.setTag(null);
        this.ivCover.setTag(null);
        this.ivDownload.setTag(null);
        this.ivPlay.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEpisodeTitle.setTag(null);
        this.tvPodcastTitle.setTag(null);
        this.tvPublicationDateAndDuration.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds it instead
        // of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback2 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        // The callback objects are created before invalidateAll, so the first pass can attach
        // them.
        mCallback1 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        mCallback3 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough, because every mask tested in executeBindings
                // includes 0x100. One pass therefore recomputes every expression and also attaches
                // the click listeners, which only happens on this bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. A value of the wrong type fails at the cast,
        // while an unknown id leaves the binding untouched.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.progress == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Long>) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsViewModel) variable);
        }
        else if (de.jalriro.audionow.BR.player == variableId) {
            setPlayer((de.jalriro.player.DmhPlayer) variable);
        }
        else {
            // Returning false tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Long> Progress) {
        // Moves observation to the new LiveData, or drops it for null, before the field changes,
        // so the old LiveData can no longer mark slot 4 dirty.
        updateLiveDataRegistration(4, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            // This is the same bit onChangeProgress sets, so both a new LiveData and a new value
            // from it recompute the date and duration text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.progress);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsViewModel ViewModel) {
        // No LiveData is registered here: the view model's episode details are observed under slot
        // 5 once executeBindings reads them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        // The player's isPlaying and mediaMetadata LiveData are registered later, in
        // executeBindings, under slots 0 and 3.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 isPlaying, 1 download state,
        // 2 media URI, 3 media metadata, 4 progress, 5 episode details.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetEpisodeDetailsDownloadState((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState>) object, fieldId);
            case 2 :
                return onChangeViewModelGetEpisodeDetailsMediaURI((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlayerMediaMetadata((androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem>) object, fieldId);
            case 4 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeViewModelGetEpisodeDetails((androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeDetails>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangePlayerIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerIsPlaying, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the slot. Returning true lets
        // ViewDataBinding schedule a rebind.
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEpisodeDetailsDownloadState(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.DownloadState> ViewModelGetEpisodeDetailsDownloadState, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEpisodeDetailsMediaURI(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetEpisodeDetailsMediaURI, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMediaMetadata(androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> PlayerMediaMetadata, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Long> Progress, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEpisodeDetails(androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeDetails> ViewModelGetEpisodeDetails, int fieldId) {
        if (fieldId == de.jalriro.audionow.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for the view model, 0x80 for the
     * player and 0x100 for a full invalidation. Bits from 0x200 upward record which side of a
     * condition this pass took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change that arrives during
            // this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so that a setter running concurrently cannot swap an object
        // halfway through the pass.
        LiveData<Long> progress = mProgress;
        EpisodeDetailsViewModel viewModel = mViewModel;
        DmhPlayer player = mPlayer;
        // These defaults (0, null, false) are the values written to the views when a source or any
        // step of its chain is null.
        long androidxDatabindingViewDataBindingSafeUnboxProgressGetValue = 0;
        LiveData<EpisodeDetails> viewModelGetEpisodeDetails = null;
        EpisodeDetails viewModelGetEpisodeDetailsGetValue = null;
        boolean viewModelGetEpisodeDetailsGetValueNotNull = false;
        long viewModelGetEpisodeDetailsDurationGetValue = 0;
        Date viewModelGetEpisodeDetailsPublicationDateGetValue = null;
        DownloadState viewModelGetEpisodeDetailsDownloadStateGetValue = null;
        boolean viewModelGetEpisodeDetailsMediaUriGetValueNotNull = false;
        boolean viewModelGetEpisodeDetailsPermalinkNull = false;
        int mboundView2Visibility = 0;
        String viewModelGetEpisodeDetailsGetValueTitle = null;
        String viewModelGetEpisodeDetailsGetValuePodcastColor = null;
        String viewModelGetEpisodeDetailsGetValueDescription = null;
        String viewModelGetEpisodeDetailsGetValuePodcastImageUrl = null;
        String viewModelGetEpisodeDetailsGetValuePodcastTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerIsPlaying = false;
        boolean playerIsPlayingAndViewModelGetEpisodeDetailsGetValueNotNull = false;
        boolean playerMediaMetadataGetValueIdEqualsViewModelGetEpisodeDetailsGetValueUid = false;
        String ivPlayAnimation = null;

        // 0x170 covers invalidation, the view model, episode details and progress, which are all
        // inputs of the date and duration text. safeUnbox turns a missing progress value into 0.
        if ((dirtyFlags & 0x170L) != 0) {
                // read safeUnbox(progress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxProgressGetValue = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
        }

        // 0x176 widens 0x170 to download-state (0x2) and media-URI (0x4) changes, because both
        // nested LiveData hang off the current details object, which must be read first.
        if ((dirtyFlags & 0x176L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEpisodeDetails()
                    viewModelGetEpisodeDetails = viewModel.getEpisodeDetails();
                }
            // Registering null here, when there is no view model or it has no details LiveData,
            // drops the observer on the previous one.
            updateLiveDataRegistration(5, viewModelGetEpisodeDetails);

                if (viewModelGetEpisodeDetails != null) {
                    // read viewModel.getEpisodeDetails().getValue()
                    viewModelGetEpisodeDetailsGetValue = viewModelGetEpisodeDetails.getValue();
                }

            // 0x160 is the subset that feeds the text, image, colour, share and group bindings,
            // which depend only on the details object.
            if ((dirtyFlags & 0x160L) != 0) {
                String viewModelGetEpisodeDetailsGetValuePermalink = null;
                if (viewModelGetEpisodeDetailsGetValue != null) {
                    viewModelGetEpisodeDetailsGetValueTitle = viewModelGetEpisodeDetailsGetValue.getTitle();
                    viewModelGetEpisodeDetailsGetValuePodcastColor = viewModelGetEpisodeDetailsGetValue.getPodcastColor();
                    viewModelGetEpisodeDetailsGetValueDescription = viewModelGetEpisodeDetailsGetValue.getDescription();
                    viewModelGetEpisodeDetailsGetValuePodcastImageUrl = viewModelGetEpisodeDetailsGetValue.getPodcastImageUrl();
                    viewModelGetEpisodeDetailsGetValuePodcastTitle = viewModelGetEpisodeDetailsGetValue.getPodcastTitle();
                    viewModelGetEpisodeDetailsGetValuePermalink = viewModelGetEpisodeDetailsGetValue.getPermalink();
                }

                // read viewModel.getEpisodeDetails().getValue() != null
                viewModelGetEpisodeDetailsGetValueNotNull = (viewModelGetEpisodeDetailsGetValue) != (null);
                if (viewModelGetEpisodeDetailsGetValueNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read viewModel.getEpisodeDetails().getValue().getPermalink() == null
                viewModelGetEpisodeDetailsPermalinkNull = (viewModelGetEpisodeDetailsGetValuePermalink) == (null);
                // INVISIBLE rather than GONE, so the group keeps its layout space while details
                // are absent.
                mboundView2Visibility = viewModelGetEpisodeDetailsGetValueNotNull ? View.VISIBLE : View.INVISIBLE;
            }

            // Duration stays 0 and the date stays null when details are absent.
            if ((dirtyFlags & 0x170L) != 0) {
                if (viewModelGetEpisodeDetailsGetValue != null) {
                    // read viewModel.getEpisodeDetails().getValue().getDuration()
                    viewModelGetEpisodeDetailsDurationGetValue = viewModelGetEpisodeDetailsGetValue.getDuration();
                    // read viewModel.getEpisodeDetails().getValue().getPublicationDate()
                    viewModelGetEpisodeDetailsPublicationDateGetValue = viewModelGetEpisodeDetailsGetValue.getPublicationDate();
                }
            }

            // Re-registers slot 1 on every details change so that the observer follows the current
            // details object. With null details the slot is unregistered and the download view
            // receives null.
            if ((dirtyFlags & 0x162L) != 0) {
                // read viewModel.getEpisodeDetails().getValue().getDownloadState()
                LiveData<DownloadState> viewModelGetEpisodeDetailsDownloadState = ((viewModelGetEpisodeDetailsGetValue) != null) ? (viewModelGetEpisodeDetailsGetValue.getDownloadState()) : (null);
                updateLiveDataRegistration(1, viewModelGetEpisodeDetailsDownloadState);

                if (viewModelGetEpisodeDetailsDownloadState != null) {
                    // read viewModel.getEpisodeDetails().getValue().getDownloadState().getValue()
                    viewModelGetEpisodeDetailsDownloadStateGetValue = viewModelGetEpisodeDetailsDownloadState.getValue();
                }
            }

            // Only whether the media URI is null matters: it decides below whether the play view
            // is clickable.
            if ((dirtyFlags & 0x164L) != 0) {
                // read viewModel.getEpisodeDetails().getValue().getMediaURI()
                LiveData<String> viewModelGetEpisodeDetailsMediaUri = ((viewModelGetEpisodeDetailsGetValue) != null) ? (viewModelGetEpisodeDetailsGetValue.getMediaURI()) : (null);
                updateLiveDataRegistration(2, viewModelGetEpisodeDetailsMediaUri);

                String viewModelGetEpisodeDetailsMediaUriGetValue = null;
                if (viewModelGetEpisodeDetailsMediaUri != null) {
                    // read viewModel.getEpisodeDetails().getValue().getMediaURI().getValue()
                    viewModelGetEpisodeDetailsMediaUriGetValue = viewModelGetEpisodeDetailsMediaUri.getValue();
                }

                // read viewModel.getEpisodeDetails().getValue().getMediaURI().getValue() != null
                viewModelGetEpisodeDetailsMediaUriGetValueNotNull = (viewModelGetEpisodeDetailsMediaUriGetValue) != (null);
                dirtyFlags |= viewModelGetEpisodeDetailsMediaUriGetValueNotNull ? 0x4000L : 0x2000L;
            }
        }

        // 0x1e9 covers invalidation, the player, the view model, episode details, media metadata
        // (0x8) and isPlaying (0x1), which are every input of the play animation.
        if ((dirtyFlags & 0x1e9L) != 0) {
            LiveData<Boolean> playerIsPlaying = null;
            if (player != null) {
                // read player.isPlaying()
                playerIsPlaying = player.isPlaying();
            }
            // A null player unregisters slot 0, and safeUnbox then turns the missing value into
            // false.
            updateLiveDataRegistration(0, playerIsPlaying);

            // read safeUnbox(player.isPlaying().getValue())
            androidxDatabindingViewDataBindingSafeUnboxPlayerIsPlaying = ViewDataBinding.safeUnbox((playerIsPlaying != null) ? (playerIsPlaying.getValue()) : (null));
            if (androidxDatabindingViewDataBindingSafeUnboxPlayerIsPlaying) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // The details are read again here only while playing. Example: if just isPlaying flips to
        // true, bit 0x1 lies outside 0x176, so the earlier block was skipped and the not-null flag
        // would otherwise stay false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelGetEpisodeDetails = viewModel.getEpisodeDetails();
            }
            updateLiveDataRegistration(5, viewModelGetEpisodeDetails);
            if (viewModelGetEpisodeDetails != null) {
                viewModelGetEpisodeDetailsGetValue = viewModelGetEpisodeDetails.getValue();
            }
            viewModelGetEpisodeDetailsGetValueNotNull = (viewModelGetEpisodeDetailsGetValue) != (null);
            if ((dirtyFlags & 0x160L) != 0) {
                if (viewModelGetEpisodeDetailsGetValueNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x1e9L) != 0) {
            // read safeUnbox(player.isPlaying().getValue()) && viewModel.getEpisodeDetails().getValue() != null
            playerIsPlayingAndViewModelGetEpisodeDetailsGetValueNotNull = androidxDatabindingViewDataBindingSafeUnboxPlayerIsPlaying && viewModelGetEpisodeDetailsGetValueNotNull;
            if (playerIsPlayingAndViewModelGetEpisodeDetailsGetValueNotNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        // Metadata is read and observed only when playing and details exist. If this block is
        // skipped, slot 3 is left as it was and the equality flag stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<PlayableItem> playerMediaMetadata = null;
            if (player != null) {
                // read player.getMediaMetadata()
                playerMediaMetadata = player.getMediaMetadata();
            }
            updateLiveDataRegistration(3, playerMediaMetadata);

            PlayableItem playerMediaMetadataGetValue = null;
            if (playerMediaMetadata != null) {
                // read player.getMediaMetadata().getValue()
                playerMediaMetadataGetValue = playerMediaMetadata.getValue();
            }
            if (viewModel != null) {
                viewModelGetEpisodeDetails = viewModel.getEpisodeDetails();
            }
            // Slot 5 is registered again to the details LiveData read here, which is the same kind
            // of call as above and keeps the observer on the current view model's details.
            updateLiveDataRegistration(5, viewModelGetEpisodeDetails);

            String playerMediaMetadataGetValueId = null;
            if (playerMediaMetadataGetValue != null) {
                // read player.getMediaMetadata().getValue().getId()
                playerMediaMetadataGetValueId = playerMediaMetadataGetValue.getId();
            }
            if (viewModelGetEpisodeDetails != null) {
                viewModelGetEpisodeDetailsGetValue = viewModelGetEpisodeDetails.getValue();
            }
            // read viewModel.getEpisodeDetails().getValue().getUid()
            String viewModelGetEpisodeDetailsGetValueUid = viewModelGetEpisodeDetailsGetValue != null ? viewModelGetEpisodeDetailsGetValue.getUid() : null;
            // A null id leaves the flag false, and equals with a null uid also gives false.
            if (playerMediaMetadataGetValueId != null) {
                // read player.getMediaMetadata().getValue().getId().equals(viewModel.getEpisodeDetails().getValue().getUid())
                playerMediaMetadataGetValueIdEqualsViewModelGetEpisodeDetailsGetValueUid = playerMediaMetadataGetValueId.equals(viewModelGetEpisodeDetailsGetValueUid);
            }
        }

        if ((dirtyFlags & 0x1e9L) != 0) {
            // the pause animation is shown only while this episode is the one playing
            boolean thisEpisodePlaying = playerIsPlayingAndViewModelGetEpisodeDetailsGetValueNotNull && playerMediaMetadataGetValueIdEqualsViewModelGetEpisodeDetailsGetValueUid;
            dirtyFlags |= thisEpisodePlaying ? 0x10000L : 0x8000L;
            // Example: playing, with details uid "e1" and metadata id "e1", picks the first name.
            // A metadata id of "e2" or null, missing details, or stopped playback picks the
            // second.
            ivPlayAnimation = thisEpisodePlaying ? "ani_mini_play_pause_01_in" : "ani_mini_play_pause_02_out";
        }

        if ((dirtyFlags & 0x160L) != 0) {
            // These seven writes all happen together whenever any 0x160 input changes, even if
            // only one derived value actually differs.
            ExtensionsKt.gradientBackground(this.collapsingToolbar, viewModelGetEpisodeDetailsGetValuePodcastColor);
            ExtensionsKt.setImageFromUrl(this.ivCover, viewModelGetEpisodeDetailsGetValuePodcastImageUrl);
            // Passes true, and so hides the share view, when the permalink is null, which includes
            // the case of missing details.
            ExtensionsKt.setGone(this.ivShare, viewModelGetEpisodeDetailsPermalinkNull);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelGetEpisodeDetailsGetValueDescription);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.tvEpisodeTitle, viewModelGetEpisodeDetailsGetValueTitle);
            TextViewBindingAdapter.setText(this.tvPodcastTitle, viewModelGetEpisodeDetailsGetValuePodcastTitle);
        }
        // The listeners are attached only on a full invalidation, because the callback objects
        // never change after the constructor.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivClose.setOnClickListener(mCallback3);
            this.ivShare.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x162L) != 0) {
            // Receives null when details, their download-state LiveData or its value is missing.
            DownloadViewKt.downloadState(this.ivDownload, viewModelGetEpisodeDetailsDownloadStateGetValue);
        }
        if ((dirtyFlags & 0x1e9L) != 0) {
            // The animation name is reapplied whenever any of the six 0x1e9 inputs changes, even
            // if the chosen name is the same as before.
            ExtensionsKt.rawRes(this.ivPlay, ivPlayAnimation);
        }
        if ((dirtyFlags & 0x164L) != 0) {
            // The play view is clickable only while the media URI value is not null; mCallback1
            // stays attached either way.
            ViewBindingAdapter.setOnClick(this.ivPlay, mCallback1, viewModelGetEpisodeDetailsMediaUriGetValueNotNull);
        }
        if ((dirtyFlags & 0x170L) != 0) {
            // With no details the duration is 0 and the date null; a null or empty progress
            // LiveData gives 0.
            ExtensionsKt.setEpisodeDuration2(this.tvPublicationDateAndDuration, viewModelGetEpisodeDetailsDurationGetValue, androidxDatabindingViewDataBindingSafeUnboxProgressGetValue, viewModelGetEpisodeDetailsPublicationDateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsViewModel viewModel = mViewModel;
        // player
        de.jalriro.player.DmhPlayer player = mPlayer;


        // Handles clicks from the three callbacks. The view model and player are read once into
        // locals, so each branch works on one consistent snapshot.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the share click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareClicked();
                }
                break;
            }
            case 1: {
                // Play click: nothing happens if the player, its metadata LiveData, the item id or
                // the view model is null. An empty player or a different item selects this
                // episode; the same item toggles playback.
                if (player != null) {
                    // read player.getMediaMetadata()
                    androidx.lifecycle.LiveData<de.jalriro.player.model.PlayableItem> playerMediaMetadata1 = player.getMediaMetadata();
                    if (playerMediaMetadata1 != null) {
                        // read player.getMediaMetadata().getValue()
                        de.jalriro.player.model.PlayableItem playerMediaMetadataGetValue1 = playerMediaMetadata1.getValue();
                        // With no current item in the player, the click starts this episode.
                        if (playerMediaMetadataGetValue1 == null) {
                            if (viewModel != null) {
                                viewModel.selectAndPlay();
                            }
                        }
                        else {
                            // read player.getMediaMetadata().getValue().getId()
                            java.lang.String playerMediaMetadataGetValueId1 = playerMediaMetadataGetValue1.getId();
                            // A null id or a missing view model drops the click silently.
                            if (playerMediaMetadataGetValueId1 != null && viewModel != null) {
                                // read viewModel.getEpisodeDetails()
                                androidx.lifecycle.LiveData<de.jalriro.audionow.domain.model.EpisodeDetails> viewModelGetEpisodeDetails1 = viewModel.getEpisodeDetails();
                                if (viewModelGetEpisodeDetails1 != null) {
                                    // read viewModel.getEpisodeDetails().getValue()
                                    de.jalriro.audionow.domain.model.EpisodeDetails viewModelGetEpisodeDetailsGetValue1 = viewModelGetEpisodeDetails1.getValue();
                                    // Without loaded details the uid cannot be compared, so the
                                    // click is ignored.
                                    if (viewModelGetEpisodeDetailsGetValue1 != null) {
                                        // Example: the player holds "e2" and the screen shows
                                        // "e1", so selectAndPlay runs. If both are "e1", toggle
                                        // runs instead.
                                        if (!playerMediaMetadataGetValueId1.equals(viewModelGetEpisodeDetailsGetValue1.getUid())) {
                                            viewModel.selectAndPlay();
                                        }
                                        else {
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
                boolean viewModelJavaLangObjectNull2 = false;



                // The close click is ignored when no view model is set.
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel.onClose();
                }
                break;
            }
        }
    }
}
