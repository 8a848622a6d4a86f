/*
 * Checks the app's bindings under Robolectric, using the layout inflater of a plain
 * AppCompatActivity. The tests check that each layout inflates to its own BindingImpl and that
 * bind recognises a view by its root tag. They check that the merged androidx mapper loads the app
 * mapper by class name on a miss and keeps a single copy. They check that server_profile shows a
 * profile's fields.
 */
package com.ralmerio.avnc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.ralmerio.avnc.BR;
import com.ralmerio.avnc.R;
import com.ralmerio.avnc.model.ServerProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void eachLayoutInflatesToItsBinding() {
        assertTrue(FragmentServersBinding.inflate(inflater, null, false) instanceof FragmentServersBindingImpl);
        assertTrue(FragmentDiscoveryBinding.inflate(inflater, null, false) instanceof FragmentDiscoveryBindingImpl);
        assertTrue(FragmentInfoBinding.inflate(inflater, null, false) instanceof FragmentInfoBindingImpl);
        assertTrue(ItemServerBinding.inflate(inflater, null, false) instanceof ItemServerBindingImpl);
        assertTrue(ItemDiscoveryBinding.inflate(inflater, null, false) instanceof ItemDiscoveryBindingImpl);
        // server_profile is inflated by layout id through DataBindingUtil, which asks the mapper's
        // getDataBinder for the binding.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.server_profile, null, false) instanceof ServerProfileBindingImpl);
    }

    @Test
    public void bindFindsTheLayoutByTheRootTag() {
        View root = inflater.inflate(R.layout.item_server, null, false);
        ItemServerBindingImpl binding = DataBindingUtil.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.indicator), binding.indicator);
        // A platform layout carries no binding tag, so no mapper knows it and inflate returns
        // null.
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));
    }

    @Test
    public void featureMapperIsLoadedWhenALookupMissesAndAddedOnce() {
        DataBinderMapperImpl merged = new DataBinderMapperImpl();
        // Emptying both lists leaves the app mapper known only by its class name, so the lookup
        // below has to load it.
        merged.mMappers.clear();
        merged.mExistingMappers.clear();
        merged.mFeatureBindingMappers.add(com.ralmerio.avnc.DataBinderMapperImpl.class.getName());
        assertEquals(R.layout.fragment_info, merged.getLayoutId("layout/fragment_info_0"));
        // The name is consumed once it has been loaded, and adding another instance of the same
        // class still leaves one mapper.
        assertTrue(merged.mFeatureBindingMappers.isEmpty());
        merged.addMapper(new com.ralmerio.avnc.DataBinderMapperImpl());
        assertEquals(1, merged.mMappers.size());
        assertEquals("viewModel", merged.convertBrIdToString(BR.viewModel));
    }

    @Test
    public void serverProfileShowsItsFields() {
        ServerProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.server_profile, null, false);
        ServerProfile profile = new ServerProfile();
        profile.name = "office";
        profile.host = "pc";
        profile.port = 5901;
        profile.password = "secret";
        binding.setProfile(profile);
        binding.executePendingBindings();
        assertEquals("office", binding.name.getText().toString());
        // Port 5901 is shown after the host; with 5900 the address is the host alone, as the
        // second half checks.
        assertEquals("pc | 5901", binding.address.getText().toString());
        assertEquals(View.VISIBLE, binding.passwordHintIcon.getVisibility());
        assertEquals(View.GONE, binding.viewOnlyHintIcon.getVisibility());
        assertEquals(View.GONE, ((ServerProfileBindingImpl) binding).mboundView5.getVisibility());

        // The same object is changed and set again. An empty password hides the password hint,
        // viewOnly shows its icon, and channelType 24 shows mboundView5, which the default of 0
        // left hidden.
        profile.port = 5900;
        profile.password = "";
        profile.viewOnly = true;
        profile.channelType = 24;
        binding.setProfile(profile);
        binding.executePendingBindings();
        assertEquals("pc", binding.address.getText().toString());
        assertEquals(View.GONE, binding.passwordHintIcon.getVisibility());
        assertEquals(View.VISIBLE, binding.viewOnlyHintIcon.getVisibility());
        assertEquals(View.VISIBLE, ((ServerProfileBindingImpl) binding).mboundView5.getVisibility());
    }
}
