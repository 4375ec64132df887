/*
 * Concrete binding for the category teaser: a bitmask of dirty flags records which variables
 * changed, and executeBindings copies values into the views only for the bits that are set. Each
 * setter stores its value, sets its bit, notifies observers and requests a rebind. invalidateAll
 * sets only the one-time bit. Clicks on the root layout go through mCallback5 into
 * _internalCallbackOnClick, which reads the current view model and teaser at click time and
 * forwards the teaser.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.florent37.shapeofview.shapes.DiagonalView;

/**
 * Implementing the Listener of the OnClickListener class lets clicks wrapped in mCallback5 come
 * back here with source id 1.
 */
public class ViewCategoryTeaserBindingImpl extends ViewCategoryTeaserBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all six bound
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCategoryTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is the root ConstraintLayout, and slots 1 to 5 hold the
        // other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCategoryTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field. For example, slot 1 becomes
        // topTriangle and slot 3 becomes bottomTriangle.
        super(bindingComponent, root, 0
            , (DiagonalView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (DiagonalView) bindings[1]
            );
        // Clears the tags that were used to locate views during mapping, so the tags are free for
        // other use.
        this.bottomTriangle.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        this.topTriangle.setTag(null);
        // Stores this binding on root, so later lookups from that view return this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 exists, so the first executeBindings pass can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with the one-time bit 0x8. Every mask in
            // executeBindings (0xf, 0xa, 0x8, 0x9) includes that bit. So the next pass writes all
            // views from the current variables, nulls included, and attaches the click listener.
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
        // Dispatches by BR id. An unknown id returns false. A value of the wrong type for a known
        // id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (de.jalriro.audionow.BR.background == variableId) {
            setBackground((android.graphics.drawable.GradientDrawable) variable);
        }
        else if (de.jalriro.audionow.BR.media == variableId) {
            setMedia((de.jalriro.audionow.domain.model.ExploreDetails.CategoryTeaser) variable);
        }
        else if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable android.graphics.drawable.GradientDrawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            // Bit 0x1 is tested by executeBindings through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.background);
        // requestRebind defers executeBindings instead of running it now, so several setter calls
        // in a row merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable de.jalriro.audionow.domain.model.ExploreDetails.CategoryTeaser Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa mask, so a new teaser refreshes all five child views
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.media);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.explore.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x4. The click handler reads mViewModel when
            // a click happens, so a new view model needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the super constructor received a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter called during this pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable background = mBackground;
        de.jalriro.audionow.domain.model.ExploreDetails.CategoryTeaser media = mMedia;
        de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel = mViewModel;
        java.lang.String mediaTitle = null;
        de.jalriro.audionow.domain.model.CategoryDetail mediaCategoryDetails = null;
        java.lang.String categoryDetailsTitle = null;
        int colorVal = 0;
        java.lang.String categoryDetailsImageURL = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa combines media (0x2) and the one-time bit (0x8). For example, after setMedia
            // alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the teaser is read.
            if ((dirtyFlags & 0xaL) != 0) {
                    // With no teaser, the title and details stay null and the colour stays 0.
                    if (media != null) {
                        // read media.title
                        mediaTitle = media.getTitle();
                        // read media.categoryDetails
                        mediaCategoryDetails = media.getCategoryDetails();
                        // read media.color
                        colorVal = media.getColor();
                    }


                    // The nested details are read separately, so a teaser without details still
                    // supplies its own title and colour.
                    if (mediaCategoryDetails != null) {
                        // read media.categoryDetails.title
                        categoryDetailsTitle = mediaCategoryDetails.getTitle();
                        // read media.categoryDetails.imageURL
                        categoryDetailsImageURL = mediaCategoryDetails.getImageURL();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both triangles get a ColorDrawable of the same colour. With no teaser that colour is
            // 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomTriangle, androidx.databinding.adapters.Converters.convertColorToDrawable(colorVal));
            de.jalriro.audionow.ui.util.ExtensionsKt.setImageFromUrl(this.cover, categoryDetailsImageURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, mediaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryDetailsTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topTriangle, androidx.databinding.adapters.Converters.convertColorToDrawable(colorVal));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the first pass, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 covers a new background (0x1) or the first pass (0x8). The drawable passed here
            // may be null.
            de.jalriro.audionow.ui.util.ExtensionsKt.setDrawable(this.mboundView0, background);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // media
        de.jalriro.audionow.domain.model.ExploreDetails.CategoryTeaser media = mMedia;
        // viewModel
        de.jalriro.audionow.ui.features.explore.ExploreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing. The teaser is forwarded even when it
        // is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked(media);
        }
    }
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): media
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
