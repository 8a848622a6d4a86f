/*
 * Declares the binding for the item_discovery layout. It exposes the save ImageButton and a
 * bindable ServerProfile kept in mViewModel. No setter is declared, so ItemDiscoveryBindingImpl
 * fills the field in setVariable. inflate passes R.layout.item_discovery and the default component
 * to ViewDataBinding.inflateInternal.
 */
package com.ralmerio.avnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmerio.avnc.R;
import com.ralmerio.avnc.model.ServerProfile;

public abstract class ItemDiscoveryBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton saveBtn;

    @Bindable
    public ServerProfile mViewModel;

    public ItemDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discovery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
