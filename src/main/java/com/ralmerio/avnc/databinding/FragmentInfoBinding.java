/*
 * Abstract binding for the info fragment layout that exposes its text view and the scroll view
 * holding it; inflate builds one through the data binding library with the default component.
 */
package com.ralmerio.avnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmerio.avnc.R;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  public final TextView text;

  public final ScrollView vScroll;

  public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ScrollView vScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.vScroll = vScroll;
  }

  public static FragmentInfoBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // The cast relies on the library mapping R.layout.fragment_info to a FragmentInfoBinding
    // subclass.
    return (FragmentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
