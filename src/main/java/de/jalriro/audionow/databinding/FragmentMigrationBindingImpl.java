/*
 * Wires the migration layout's start, reset and cancel buttons to the view model. The constructor
 * maps the layout's eight views into an array and keeps the root ConstraintLayout. It then creates
 * three click listeners with source ids 1 to 3 and invalidates everything, so the first
 * executeBindings attaches them. Clicks come back through _internalCallbackOnClick, which reads
 * mViewModel at that moment and calls onStart, onReset or onCancel if a view model is set.
 * mDirtyFlags, guarded by synchronizing on this, records what changed between rebinds.
 */
package de.jalriro.audionow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jalriro.audionow.R;

public class FragmentMigrationBindingImpl extends FragmentMigrationBinding implements de.jalriro.audionow.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 4 to 7 of the bindings
     * array; slots 0 to 3 hold the root and the three buttons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids without bindings: tvHeadline, pbProgress, ivIcon, tvBody
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_headline, 4);
        sViewsWithIds.put(R.id.pb_progress, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_body, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public FragmentMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never gets a change to handle; slot 3 is
        // cancel, 2 is reset and 1 is start, in the order the parent's parameters expect.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.btCancel.setTag(null);
        this.btReset.setTag(null);
        this.btStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback63 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 2);
        mCallback64 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 3);
        mCallback62 = new de.jalriro.audionow.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 and requests a rebind, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1; 0x2 alone is what triggers
                // listener setup.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable id is known; any other id changes nothing and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (de.jalriro.audionow.BR.viewModel == variableId) {
            setViewModel((de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0x1 under the lock before notifying observers and scheduling a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.jalriro.audionow.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change made during the rest of
        // this method sets fresh flags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2 is set; a new view model alone does not touch them,
        // because each click reads mViewModel afresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btCancel.setOnClickListener(mCallback64);
            this.btReset.setOnClickListener(mCallback63);
            this.btStart.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so a concurrent
        // setViewModel cannot turn the call into a null dereference; a click while no view model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
