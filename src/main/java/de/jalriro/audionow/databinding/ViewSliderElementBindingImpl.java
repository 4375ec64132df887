/*
 * Implements the slider element binding. Each setter records a bit in mDirtyFlags and requests a
 * rebind; executeBindings later reads the bits, copies the current inputs and updates only the
 * views whose inputs changed. The media item drives the cover image, the title and the visibility
 * of the play views, and the history flag drives the visibility of the history views. Clicks on
 * the root layout go through a callback with source id 1 into _internalCallbackOnClick, which
 * forwards the current media to the view model. The flag word is read and written only inside
 * synchronized(this).
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalriro.audionow.R;

public class ViewSliderElementBindingImpl extends ViewSliderElementBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the cardView id to slot 7 of the eight-slot bindings array, since it has no
        // expression of its own; the other slots are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ViewSliderElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns eight views. Slot 0 is the root
        // ConstraintLayout, 1 the title, 2 the cover, 3 and 4 the play views, 5 and 6 the history
        // views, and 7 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSliderElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags once the views have been mapped.
        this.cover.setTag(null);
        this.historyBg.setTag(null);
        this.historyImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBg.setTag(null);
        this.playImage.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback10 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, none of the views show the inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x8 alone means a full bind, because
                // each mask tested in executeBindings includes that bit.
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
        // Stays true only if the id names one of this layout's three variables; an unknown id
        // returns false so the caller can tell the value was ignored.
        boolean variableSet = true;
        // isInHistoryList
        if (de.jalriro.audionow.BR.isInHistoryList == variableId) {
            setIsInHistoryList((java.lang.Boolean) variable);
        }
        // media
        else if (de.jalriro.audionow.BR.media == variableId) {
            setMedia((de.jalriro.audionow.domain.model.MediaDetail) variable);
        }
        // viewModel
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInHistoryList(@Nullable java.lang.Boolean IsInHistoryList) {
        this.mIsInHistoryList = IsInHistoryList;
        synchronized(this) {
            // Bit 0x1 selects the history views in executeBindings; notifyPropertyChanged then
            // informs any callbacks registered on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.isInHistoryList);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable de.jalriro.audionow.domain.model.MediaDetail Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 selects the cover, title and play views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.media);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is tested alone by no mask, because the view model is only read at click
            // time and changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable inputs are watched, so only the setters trigger a rebind, never a field
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running during this bind
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs to locals so a single pass sees one consistent set even if a setter
        // runs meanwhile.
        java.lang.Boolean isInHistoryList = mIsInHistoryList;
        de.jalriro.audionow.domain.model.MediaDetail media = mMedia;
        de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel = mViewModel;
        java.lang.String mediaImageURL = null;
        java.lang.String mediaTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsInHistoryListNot = false;
        boolean mediaIsPodcast = false;

        // Mask 0x9 is the history bit plus the full-bind bit. Example: a null isInHistoryList
        // unboxes to false, the negation gives true, and both history views get true below; with
        // TRUE they get false.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isInHistoryList))
                androidxDatabindingViewDataBindingSafeUnboxIsInHistoryListNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isInHistoryList)));
        }
        // Mask 0xa is the media bit plus the full-bind bit. A later setMedia sets 0x2, so 0x2 &
        // 0xa is non-zero and the cover and title update, while 0x2 & 0x9 is zero and the history
        // views are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null media leaves the URL and title null and mediaIsPodcast false, since
                // instanceof is false for null.
                if (media != null) {
                    // read media.imageURL
                    mediaImageURL = media.getImageURL();
                    // read media.title
                    mediaTitle = media.getTitle();
                }

                // read media instanceof de.jalriro.audionow.domain.model.MediaDetail.Podcast
                mediaIsPodcast = media instanceof de.jalriro.audionow.domain.model.MediaDetail.Podcast;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.cover, mediaImageURL);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playBg, mediaIsPodcast);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.playImage, mediaIsPodcast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mediaTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.historyBg, androidxDatabindingViewDataBindingSafeUnboxIsInHistoryListNot);
            de.jalriro.audionow.ui.util.ExtensionsKt.setGone(this.historyImage, androidxDatabindingViewDataBindingSafeUnboxIsInHistoryListNot);
        }
        // The click listener is attached only on a full bind; it needs no rebinding because the
        // handler reads the current inputs when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // media
        de.jalriro.audionow.domain.model.MediaDetail media = mMedia;
        // viewModel
        de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel does nothing; media may still be null and is passed on as
        // is.
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemInSliderClicked(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInHistoryList
        flag 1 (0x2L): media
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
