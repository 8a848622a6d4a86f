/*
 * Holds the two lists the home screen shows. Saved profiles live only in memory here and grow
 * through saveProfile. Discovery starts in the constructor for the "_rfb._tcp" DNS-SD type. Each
 * found service is resolved, turned into a profile with its name, host address and port, added to
 * the discovered list and posted. A lost service removes every entry with its name. onCleared
 * stops discovery with the same listener object that started it.
 */
package com.ralmerio.avnc.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralmerio.avnc.model.ServerProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's state: the saved servers, and the servers that network service discovery finds
 * on the local network while this model lives.
 */
public class HomeViewModel extends AndroidViewModel {
    public static final String SERVICE_TYPE = "_rfb._tcp";

    public final LiveEvent<ServerProfile> editProfileEvent = new LiveEvent<>();

    private final MutableLiveData<List<ServerProfile>> serverProfiles = new MutableLiveData<>(new ArrayList<>());

    // NsdManager calls back on its own thread: the list is changed under its lock and posted.
    private final List<ServerProfile> discovered = new ArrayList<>();

    private final MutableLiveData<List<ServerProfile>> discoveredServers = new MutableLiveData<>(new ArrayList<>());

    private final NsdManager nsdManager;

    private final NsdManager.DiscoveryListener discoveryListener = new NsdManager.DiscoveryListener() {
        @Override
        public void onServiceFound(NsdServiceInfo service) {
            nsdManager.resolveService(service, new NsdManager.ResolveListener() {
                @Override
                public void onServiceResolved(NsdServiceInfo info) {
                    ServerProfile profile = new ServerProfile();
                    profile.name = info.getServiceName();
                    profile.host = info.getHost().getHostAddress();
                    // The resolved port replaces ServerProfile's default of 5900, so a service on
                    // 5901 yields a profile with port 5901.
                    profile.port = info.getPort();
                    synchronized (discovered) {
                        discovered.add(profile);
                        // A copy is posted so that later callbacks that change discovered don't
                        // change a list an observer already holds.
                        discoveredServers.postValue(new ArrayList<>(discovered));
                    }
                }

                @Override
                public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                }
            });
        }

        @Override
        public void onServiceLost(NsdServiceInfo service) {
            synchronized (discovered) {
                // Matches by name only, so all entries that share the lost service's name go.
                discovered.removeIf(profile -> profile.name.equals(service.getServiceName()));
                discoveredServers.postValue(new ArrayList<>(discovered));
            }
        }

        @Override
        public void onDiscoveryStarted(String serviceType) {
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
        }

        @Override
        public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        }
    };

    public HomeViewModel(Application application) {
        super(application);
        nsdManager = (NsdManager) application.getSystemService(Context.NSD_SERVICE);
        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    public LiveData<List<ServerProfile>> getServerProfiles() {
        return serverProfiles;
    }

    public LiveData<List<ServerProfile>> getDiscoveredServers() {
        return discoveredServers;
    }

    public void saveProfile(ServerProfile profile) {
        // The list is copied and appended to rather than changed in place, so observers get a new
        // list. setValue must run on the main thread, and saving the same profile twice adds it
        // twice.
        List<ServerProfile> profiles = new ArrayList<>(serverProfiles.getValue());
        profiles.add(profile);
        serverProfiles.setValue(profiles);
    }

    @Override
    protected void onCleared() {
        nsdManager.stopServiceDiscovery(discoveryListener);
    }
}
