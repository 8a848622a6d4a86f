/*
 * Binds one saved-server card by handing its ServerProfile to the included server_profile binding,
 * which fills in the text and icons. The card uses a two-bit dirty scheme: setVariable sets bit 0
 * and invalidateAll sets bit 1. executeBindings passes the profile down when either bit is set and
 * then always flushes the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the included binding, so the two behave as one unit.
 */
package com.ralmerio.avnc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralmerio.avnc.BR;
import com.ralmerio.avnc.R;
import com.ralmerio.avnc.model.ServerProfile;
import com.google.android.material.card.MaterialCardView;

public class ItemServerBindingImpl extends ItemServerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the card, slot 1 receives the included server_profile binding, and slot 2 is
        // the indicator view that the superclass exposes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"server_profile"},
            new int[] {1},
            new int[] {R.layout.server_profile});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.indicator, 2);
    }
    // included server_profile layout
    public final ServerProfileBinding mboundView0;
    @NonNull
    public final MaterialCardView mboundView01;
    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @java.lang.SuppressWarnings({"unchecked", "RedundantCast"})
    private ItemServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (View) bindings[2]);
        this.mboundView0 = (ServerProfileBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit replaces pending bits, and the child is invalidated too so that
            // both redraw.
            mDirtyFlags = 2;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding reporting pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the child shares it.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The field is set directly, and any other id returns false.
            this.mViewModel = (ServerProfile) variable;
            synchronized(this) {
                // Bit 0x1 records the new profile for executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ServerProfile viewModel = mViewModel;
        // Bit 0x1 or 0x2 sends the current profile, null included, to the child.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setProfile(viewModel);
        }
        // This is called unconditionally so the child's own dirty bits are flushed in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
}
