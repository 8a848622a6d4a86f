/*
 * Binds fragment_discovery: the root FrameLayout and the discovered_rv list are found once from
 * the inflated view and kept as fields. A dirty-flag word records pending work. The constructor
 * marks a full rebind, hasPendingBindings reports it, and executeBindings only clears it, since no
 * view takes a value from an expression.
 */
package com.ralmerio.avnc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerio.avnc.BR;
import com.ralmerio.avnc.R;

/**
 * Binds fragment_discovery. It holds the viewModel but binds no expression to a view.
 */
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // discovered_rv takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.discovered_rv, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FragmentDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root, and slot 1 holds the view
        // that sViewsWithIds maps there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then marks the root with this binding so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 keeps only the full-rebind bit, replacing the -1 start value that had
            // every bit set.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel's returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmerio.avnc.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmerio.avnc.viewmodel.HomeViewModel viewModel) {
        // Only stores the model; nothing is marked dirty, because no expression in this binding
        // reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
