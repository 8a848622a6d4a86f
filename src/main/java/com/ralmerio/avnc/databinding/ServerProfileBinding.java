/*
 * Declares the binding for a profile summary view: name and address text views, two hint icons,
 * and a bindable ServerProfile. Card bindings that include this layout call setProfile, which
 * ServerProfileBindingImpl implements. The constructor only stores views that the caller has
 * already looked up.
 */
package com.ralmerio.avnc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerio.avnc.model.ServerProfile;

public abstract class ServerProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView passwordHintIcon;

    @NonNull
    public final ImageView viewOnlyHintIcon;

    @Bindable
    public ServerProfile mProfile;

    public ServerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView name, ImageView passwordHintIcon, ImageView viewOnlyHintIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.name = name;
        this.passwordHintIcon = passwordHintIcon;
        this.viewOnlyHintIcon = viewOnlyHintIcon;
    }

    public abstract void setProfile(@Nullable ServerProfile profile);

}
