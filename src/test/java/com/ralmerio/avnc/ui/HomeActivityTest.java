/*
 * Runs HomeActivity under Robolectric and drives it through its views and the NsdManager shadow.
 * Discovery is simulated by calling the view model's registered DiscoveryListener directly, then
 * the ResolveListener the shadow recorded for that service. After that, idle runs the main looper
 * so posted list values reach the adapters. The tests check the empty text and the add button.
 * They check how rows show discovered addresses, that a discovered row's save button moves its
 * server to the saved list, and that a lost service drops its row.
 */
package com.ralmerio.avnc.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerio.avnc.R;
import com.ralmerio.avnc.databinding.FragmentServersBindingImpl;
import com.ralmerio.avnc.databinding.ItemDiscoveryBinding;
import com.ralmerio.avnc.viewmodel.HomeViewModel;

import java.net.InetAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNsdManager;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;
    private RecyclerView saved;
    private RecyclerView discovered;
    private FragmentServersBindingImpl servers;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        saved = activity.findViewById(R.id.servers_rv);
        discovered = activity.findViewById(R.id.discovered_rv);
        // findBinding gives the FragmentServersBindingImpl that holds the saved list, and the
        // tests reach its other views through its fields.
        servers = DataBindingUtil.findBinding(saved);
    }

    @Test
    public void emptyTextShowsWithNoServers() {
        assertEquals(0, saved.getChildCount());
        assertEquals(View.VISIBLE, servers.mboundView1.getVisibility());
    }

    @Test
    public void addButtonAddsARowAndHidesTheEmptyText() {
        servers.mboundView2.performClick();
        idle();
        assertEquals(1, saved.getChildCount());
        assertEquals(View.GONE, servers.mboundView1.getVisibility());
    }

    @Test
    public void resolvedServicesShowAsDiscoveredRows() throws Exception {
        discover("office", "127.0.0.2", 5901);
        discover("lab", "127.0.0.3", 5900);
        assertEquals(2, discovered.getChildCount());
        assertRow(discovered, 0, "office", "127.0.0.2 | 5901");
        // Port 5900 shows the host alone, while 5901 is appended as "host | port".
        assertRow(discovered, 1, "lab", "127.0.0.3");
    }

    @Test
    public void saveButtonAddsTheServerToTheSavedRows() throws Exception {
        discover("office", "127.0.0.2", 5901);
        ItemDiscoveryBinding row = DataBindingUtil.getBinding(discovered.getChildAt(0));
        row.saveBtn.performClick();
        idle();
        assertEquals(1, saved.getChildCount());
        assertRow(saved, 0, "office", "127.0.0.2 | 5901");
    }

    @Test
    public void lostServiceLeavesTheDiscoveredRows() throws Exception {
        NsdServiceInfo office = discover("office", "127.0.0.2", 5901);
        discover("lab", "127.0.0.3", 5900);
        // The same NsdServiceInfo that was found is passed back, and removal goes by its service
        // name.
        discoveryListener().onServiceLost(office);
        idle();
        assertEquals(1, discovered.getChildCount());
        assertRow(discovered, 0, "lab", "127.0.0.3");
    }

    private NsdServiceInfo discover(String name, String host, int port) throws Exception {
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName(name);
        service.setServiceType(HomeViewModel.SERVICE_TYPE);
        discoveryListener().onServiceFound(service);
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(name);
        resolved.setServiceType(HomeViewModel.SERVICE_TYPE);
        resolved.setHost(InetAddress.getByName(host));
        resolved.setPort(port);
        // The view model handed the found service to resolveService, so the shadow holds a resolve
        // listener for it, which is completed here with the address and port.
        shadowNsd().getResolveListeners(service).get(0).onServiceResolved(resolved);
        idle();
        return service;
    }

    private NsdManager.DiscoveryListener discoveryListener() {
        return shadowNsd().getDiscoveryListeners(HomeViewModel.SERVICE_TYPE).get(0);
    }

    private ShadowNsdManager shadowNsd() {
        return shadowOf((NsdManager) activity.getSystemService(Context.NSD_SERVICE));
    }

    /**
     * Runs the work queued on the main looper, such as posted list values, before rows are
     * counted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertRow(RecyclerView list, int position, String name, String address) {
        View row = list.getChildAt(position);
        assertEquals(name, ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(address, ((TextView) row.findViewById(R.id.address)).getText().toString());
    }
}
