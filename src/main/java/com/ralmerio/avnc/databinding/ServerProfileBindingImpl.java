/*
 * Renders a ServerProfile into a small layout. It shows the name and an address line of host plus
 * port, and sets the visibility of three icons from the channel type, whether there is a password,
 * and the view-only flag. setProfile records bit 0 and invalidateAll records bit 1, each followed
 * by a rebind request. executeBindings takes the flags, reads each profile field once and then
 * writes all five views. While building the address it adds bit 2 or bit 3 to its local copy of
 * the flags to decide whether a port suffix is needed.
 */
package com.ralmerio.avnc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralmerio.avnc.BR;
import com.ralmerio.avnc.model.ServerProfile;
import com.ralmerio.avnc.ui.BindingAdapters;

public class ServerProfileBindingImpl extends ServerProfileBinding {
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * An icon without an id, whose visibility comes from the channelType == 24 check in
     * executeBindings.
     */
    @NonNull
    public final ImageView mboundView5;
    // bit 0: profile, bit 1: full rebind, bits 2/3: port is not / is 5900
    public long mDirtyFlags = -1L;

    public ServerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no includes and no id map; the private constructor reads them as 0 root,
        // 1 name, 2 address, 3 password icon, 4 view-only icon, 5 the unnamed icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    @java.lang.SuppressWarnings({"unchecked", "RedundantCast"})
    private ServerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4]);

        this.address.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.passwordHintIcon.setTag(null);
        this.viewOnlyHintIcon.setTag(null);
        setRootTag(root);

        // Starting with a full rebind fills every view on the first pass, even before any profile
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and the 0x3 masks in executeBindings include it, so
            // every field is read again.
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
        // Any id other than profile's returns false.
        if (BR.profile == variableId) {
            // A null variable is accepted; an object that is not a ServerProfile fails this cast.
            setProfile((com.ralmerio.avnc.model.ServerProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.ralmerio.avnc.model.ServerProfile profile) {
        this.mProfile = profile;
        synchronized(this) {
            // Bit 0x1 marks the profile as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so editing a ServerProfile in place does not refresh the views
        // until setProfile is called again or the binding is invalidated.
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
        // profile.channelType
        int profileChannelType = 0;
        // profile
        ServerProfile profile = mProfile;
        // profile.channelType == 24
        boolean profileChannelTypeInt24 = false;
        // " | " + profile.port
        java.lang.String profilePortSuffix = null;
        // profile.host + (profile.port == 5900 ? "" : " | " + profile.port)
        java.lang.String profileAddress = null;
        // profile.host
        java.lang.String profileHost = null;
        // profile.port
        int profilePort = 0;
        // profile.port == 5900
        boolean profilePortInt5900 = false;
        // profile.name
        java.lang.String profileName = null;
        // profile.password
        java.lang.String profilePassword = null;
        // (profile.password != null ? (profile.password).length() : 0) != 0
        boolean profileHasPassword = false;
        // profile.viewOnly
        boolean profileViewOnly = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null profile the locals keep their defaults: channel type 0, port 0, null
            // host and name, no password, not view-only.
            if (profile != null) {
                profileChannelType = profile.channelType;
                profileHost = profile.host;
                profilePort = profile.port;
                profileViewOnly = profile.viewOnly;
                profilePassword = profile.password;
                profileName = profile.name;
            }
            // read profile.channelType == 24
            profileChannelTypeInt24 = (profileChannelType) == (24);

            // read profile.port == 5900
            profilePortInt5900 = (profilePort) == (5900);
            // This test always holds inside the enclosing block. It picks bit 3 for port 5900 and
            // bit 2 otherwise, and changes only the local copy, not mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(profilePortInt5900) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (profile.password != null ? (profile.password).length() : 0) != 0
                profileHasPassword = ((profilePassword != null) ? profilePassword.length() : 0) != 0;
        }

        // The suffix is built only for a port other than 5900; for example, port 5901 gives " |
        // 5901".
        if ((dirtyFlags & 0x4L) != 0) {
            // read " | " + profile.port
            profilePortSuffix = " | " + profilePort;
        }

        // For example, host "pi" with port 5900 shows "pi", and with port 5901 shows "pi | 5901".
        if ((dirtyFlags & 0x3L) != 0) {
            // read profile.host + (profile.port == 5900 ? "" : " | " + profile.port)
            profileAddress = profileHost + ((profilePortInt5900) ? ("") : (profilePortSuffix));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are rewritten together whenever bit 0 or bit 1 is set, so a change to
            // a single field still updates every view.
            TextViewBindingAdapter.setText(this.address, profileAddress);
            BindingAdapters.visibilityAdapter(this.mboundView5, profileChannelTypeInt24);
            TextViewBindingAdapter.setText(this.name, profileName);
            BindingAdapters.visibilityAdapter(this.passwordHintIcon, profileHasPassword);
            BindingAdapters.visibilityAdapter(this.viewOnlyHintIcon, profileViewOnly);
        }
    }
}
