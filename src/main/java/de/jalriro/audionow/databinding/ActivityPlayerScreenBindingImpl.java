/*
 * Implements the player screen binding by observing the view model's playlist LiveData and, on
 * each rebind, passing the current list to setPlayerItems on the RecyclerView. Pending work is
 * tracked in mDirtyFlags under synchronized(this). setViewModel and playlist change callbacks set
 * bits and request a rebind, and executeBindings takes and clears the bits before reading. The
 * player variable is only stored and takes part in no update.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPlayerScreenBindingImpl extends ActivityPlayerScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because the single view is found as slot 0 of the bindings array.
        sViewsWithIds = null;
    }

    public ActivityPlayerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.playerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb mask, so the first executeBindings reads the playlist
                // even before a model is set, and in that case hands null to setPlayerItems.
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

    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }
    public void setPlayer(@Nullable de.jalriro.player.DmhPlayer Player) {
        // Only stores the field; no dirty bit is set and no rebind is requested, so the views do
        // not react to this call.
        this.mPlayer = Player;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches the updateLiveDataRegistration call for the playlist in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaylist((androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.PlayerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaylist(androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.PlayerItem>> ViewModelPlaylist, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.ui.features.player.PlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<de.jalriro.audionow.domain.model.PlayerItem>> viewModelPlaylist = null;
        java.util.List<de.jalriro.audionow.domain.model.PlayerItem> viewModelPlaylistGetValue = null;

        // Mask 0xb covers the playlist bit, the viewModel bit and 0x8, but not the player bit 0x4,
        // so only those three bits can rerun this block.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.playlist
                    viewModelPlaylist = viewModel.getPlaylist();
                }
                // A null playlist, as when no model is set, removes any observer registered for an
                // earlier model.
                updateLiveDataRegistration(0, viewModelPlaylist);


                if (viewModelPlaylist != null) {
                    // read viewModel.playlist.getValue()
                    viewModelPlaylistGetValue = viewModelPlaylist.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setPlayerItems(this.playerList, viewModelPlaylistGetValue);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playlist
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): player
        flag 3 (0x8L): null
    flag mapping end*/
}
