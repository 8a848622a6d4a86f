/*
 * Maps layout ids, root tags and BR ids for the app's six bound layouts. getDataBinder turns a
 * layout id into the matching BindingImpl built over an inflated view. getLayoutId turns the tag a
 * layout's root carries, in the form "layout/<name>_0", back into the layout id.
 * convertBrIdToString names the two bindable variables. Each lookup returns null or 0 for anything
 * it does not know, so a caller can tell a miss from a hit.
 */
package com.ralmerio.avnc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerio.avnc.databinding.FragmentDiscoveryBindingImpl;
import com.ralmerio.avnc.databinding.FragmentInfoBindingImpl;
import com.ralmerio.avnc.databinding.FragmentServersBindingImpl;
import com.ralmerio.avnc.databinding.ItemDiscoveryBindingImpl;
import com.ralmerio.avnc.databinding.ItemServerBindingImpl;
import com.ralmerio.avnc.databinding.ServerProfileBindingImpl;

/**
 * The app's mapper: makes the binding of each of its layouts, and maps root tags and BR ids back to
 * layout ids and names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * LAYOUT_NAMES and LAYOUT_IDS are parallel: index i of one belongs with index i of the other,
     * so a layout added to one must go at the same index in the other.
     */
    private static final String[] LAYOUT_NAMES = {"fragment_discovery", "fragment_info",
            "fragment_servers", "item_discovery", "item_server", "server_profile"};

    private static final int[] LAYOUT_IDS = {R.layout.fragment_discovery, R.layout.fragment_info,
            R.layout.fragment_servers, R.layout.item_discovery, R.layout.item_server,
            R.layout.server_profile};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_discovery:
                return new FragmentDiscoveryBindingImpl(component, view);
            case R.layout.fragment_info:
                return new FragmentInfoBindingImpl(component, view);
            case R.layout.fragment_servers:
                return new FragmentServersBindingImpl(component, view);
            case R.layout.item_discovery:
                return new ItemDiscoveryBindingImpl(component, view);
            case R.layout.item_server:
                return new ItemServerBindingImpl(component, view);
            case R.layout.server_profile:
                return new ServerProfileBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root, so none binds several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, the tag "layout/fragment_info_0" matches index 1 and returns
        // R.layout.fragment_info, while a tag for any other layout falls through to 0.
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR.profile:
                return "profile";
            case BR.viewModel:
                return "viewModel";
        }
        return null;
    }
}
