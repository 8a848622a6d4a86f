/*
 * Declares the binding for the item_server layout. It exposes a plain View named indicator and a
 * bindable ServerProfile held in mViewModel. ItemServerBindingImpl writes that field in
 * setVariable, since no setter is declared here. inflate obtains the binding by passing
 * R.layout.item_server and the default component to ViewDataBinding.inflateInternal.
 */
package com.ralmerio.avnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmerio.avnc.R;
import com.ralmerio.avnc.model.ServerProfile;

public abstract class ItemServerBinding extends ViewDataBinding {

    @NonNull
    public final View indicator;

    @Bindable
    public ServerProfile mViewModel;

    public ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    @NonNull
    public static ItemServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemServerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_server, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
