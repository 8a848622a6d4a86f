/*
 * Builds the home screen in code: a vertical LinearLayout gets the saved-servers layout and then
 * the discovery layout, both bound to one HomeViewModel taken from ViewModelProvider. Each
 * layout's RecyclerView gets a ProfileAdapter whose rows follow one of the model's LiveData lists.
 */
package com.ralmerio.avnc.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerio.avnc.R;
import com.ralmerio.avnc.databinding.FragmentDiscoveryBinding;
import com.ralmerio.avnc.databinding.FragmentServersBinding;
import com.ralmerio.avnc.model.ServerProfile;
import com.ralmerio.avnc.viewmodel.HomeViewModel;

import java.util.List;

/**
 * The launcher: the saved servers above the servers found on the local network.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        // Inflating with attach set to true adds each layout to root in call order, so the servers
        // list sits above the discovered list.
        FragmentServersBinding servers = FragmentServersBinding.inflate(getLayoutInflater(), root, true);
        servers.setViewModel(viewModel);
        // With the activity as lifecycle owner, LiveData read by the layout's expressions updates
        // the views while the activity is active.
        servers.setLifecycleOwner(this);
        list(servers.serversRv, R.layout.item_server, viewModel, viewModel.getServerProfiles());

        FragmentDiscoveryBinding discovery = FragmentDiscoveryBinding.inflate(getLayoutInflater(), root, true);
        discovery.setViewModel(viewModel);
        discovery.setLifecycleOwner(this);
        list(discovery.discoveredRv, R.layout.item_discovery, viewModel, viewModel.getDiscoveredServers());

        // There is no profile editor: a profile that is to be edited is saved as it is.
        viewModel.editProfileEvent.observe(this, viewModel::saveProfile);
        setContentView(root);
    }

    private void list(RecyclerView view, int rowLayout, HomeViewModel viewModel, LiveData<List<ServerProfile>> profiles) {
        ProfileAdapter adapter = new ProfileAdapter(rowLayout, viewModel);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(adapter);
        // Each list the LiveData emits replaces the adapter's list and redraws every row.
        profiles.observe(this, adapter::setProfiles);
    }
}
