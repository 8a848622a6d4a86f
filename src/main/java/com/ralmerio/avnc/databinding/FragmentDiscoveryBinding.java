/*
 * Declares the binding for the fragment_discovery layout. It holds the layout's RecyclerView and a
 * bindable HomeViewModel, and leaves setViewModel abstract for a subclass to implement. Callers
 * get an instance from inflate, which passes the layout id and the default binding component to
 * ViewDataBinding.inflateInternal.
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

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView discoveredRv;

    @Bindable
    public HomeViewModel mViewModel;

    public FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView discoveredRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveredRv = discoveredRv;
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on inflateInternal returning a subclass of this type for
        // R.layout.fragment_discovery.
        return (FragmentDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
