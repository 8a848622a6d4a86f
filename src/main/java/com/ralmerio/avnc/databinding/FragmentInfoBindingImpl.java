/*
 * Concrete binding for the info layout with no variables or observed fields, so binding work
 * reduces to tracking a dirty flag. The constructor maps views from the layout, tags the root with
 * this binding and schedules a first rebind.
 */
package com.ralmerio.avnc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerio.avnc.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding {
  /**
   * Maps the text view id to slot 1 of the bindings array; slot 0 holds the root scroll view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text, 1);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ScrollView) bindings[0]
        );
    this.vScroll.setTag(null);
    // Mark the root view as owned by this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the work needed, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
}
