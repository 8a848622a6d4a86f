/*
 * Declares the binding for the fragment_servers layout. It holds the server list RecyclerView and
 * the HomeViewModel that FragmentServersBindingImpl reads on each rebind. inflate passes
 * R.layout.fragment_servers and the default binding component to ViewDataBinding.inflateInternal
 * and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerio.avnc.R;
import com.ralmerio.avnc.viewmodel.HomeViewModel;

public abstract class FragmentServersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView serversRv;

    @Bindable
    public HomeViewModel mViewModel;

    public FragmentServersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView serversRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serversRv = serversRv;
    }

    @NonNull
    public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentServersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_servers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * FragmentServersBindingImpl implements this by storing the model, setting dirty bit 0x2 and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
