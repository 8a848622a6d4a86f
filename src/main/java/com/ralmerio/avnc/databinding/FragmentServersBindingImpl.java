/*
 * Keeps the servers screen in step with a HomeViewModel. A text view's visibility follows whether
 * the serverProfiles list is empty, and a floating button fires editProfileEvent with a new
 * ServerProfile. setViewModel, LiveData change callbacks routed through onFieldChange, and
 * invalidateAll each record a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock. It re-reads the view model, points observer slot 0 at the
 * current LiveData, and applies only the updates those bits call for.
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
import com.ralmerio.avnc.generated.callback.OnClickListener;
import com.ralmerio.avnc.ui.BindingAdapters;

public class FragmentServersBindingImpl extends FragmentServersBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression; slot 3 of the bindings array is the servers
        // RecyclerView handed to the superclass.
        sViewsWithIds.put(R.id.servers_rv, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    /**
     * One listener object serves every rebind; the 1 it is built with comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // bit 0: viewModel.serverProfiles, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentServersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree, indexed as the private constructor
        // reads it: 0 root, 1 text, 2 button, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @java.lang.SuppressWarnings({"unchecked", "RedundantCast"})
    private FragmentServersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings and onFieldChange use for
        // the serverProfiles LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        // The bound views have their tags cleared, and setRootTag then associates the root view
        // with this binding.
        setRootTag(root);

        this.mCallback1 = new OnClickListener(this, 1);

        // Starting from the full-rebind bit means the first executeBindings both attaches the
        // click listener and computes the empty-list flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 2, the full-rebind bit. It replaces any pending bits rather than adding to
            // them, and the 0x7 and 0x4 masks both match it, so every update runs next time.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; this binding includes no child binding that would
            // also need asking.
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
            // A null variable is accepted and clears the model; an object of another type fails
            // this cast with ClassCastException.
            setViewModel((com.ralmerio.avnc.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmerio.avnc.viewmodel.HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, which makes executeBindings re-read
            // serverProfiles from it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new viewModel first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so callbacks for any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServerProfiles((androidx.lifecycle.LiveData<java.util.List<com.ralmerio.avnc.model.ServerProfile>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServerProfiles(androidx.lifecycle.LiveData<java.util.List<com.ralmerio.avnc.model.ServerProfile>> viewModelServerProfiles, int fieldId) {
        // Only field id 0, the LiveData's value as a whole, sets bit 0 and returns true; any other
        // id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.serverProfiles
        androidx.lifecycle.LiveData<java.util.List<com.ralmerio.avnc.model.ServerProfile>> viewModelServerProfiles = null;
        // viewModel.serverProfiles.getValue()
        java.util.List<com.ralmerio.avnc.model.ServerProfile> viewModelServerProfilesGetValue = null;
        // viewModel
        com.ralmerio.avnc.viewmodel.HomeViewModel viewModel = mViewModel;
        // viewModel.serverProfiles.getValue().isEmpty()
        boolean viewModelServerProfilesGetValueIsEmpty = false;

        // Any of the three bits recomputes the flag. For example, setViewModel alone leaves
        // dirtyFlags at 0x2, and 0x2 & 0x7 is nonzero, so the LiveData is read again from the new
        // model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.serverProfiles
                    viewModelServerProfiles = viewModel.getServerProfiles();
                }
                // This runs even when the LiveData is null, so after the model is cleared or
                // swapped, slot 0 stops following the old LiveData.
                updateLiveDataRegistration(0, viewModelServerProfiles);


                if (viewModelServerProfiles != null) {
                    // read viewModel.serverProfiles.getValue()
                    viewModelServerProfilesGetValue = viewModelServerProfiles.getValue();
                }


                // A null model, a null LiveData or a null list all leave the flag false, which is
                // the same result as a non-empty list.
                if (viewModelServerProfilesGetValue != null) {
                    // read viewModel.serverProfiles.getValue().isEmpty()
                    viewModelServerProfilesGetValueIsEmpty = viewModelServerProfilesGetValue.isEmpty();
                }
        }
        // Only a full rebind attaches the listener, because mCallback1 never changes and reads
        // mViewModel itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The empty-list flag goes to BindingAdapters.visibilityAdapter for the text view on
            // every pass that touched the model or the list.
            BindingAdapters.visibilityAdapter(this.mboundView1, viewModelServerProfilesGetValueIsEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmerio.avnc.viewmodel.HomeViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // Each click passes a newly constructed ServerProfile to whatever listens on
            // editProfileEvent.
            viewModel.editProfileEvent.fire(new com.ralmerio.avnc.model.ServerProfile());
        }
    }
}
