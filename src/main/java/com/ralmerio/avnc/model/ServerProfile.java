package com.ralmerio.avnc.model;

/**
 * A server the app can connect to, as server_profile shows it.
 */
public class ServerProfile {
    public String name;

    public String host;

    public int port = 5900;

    public String password;

    public boolean viewOnly;

    public int channelType;
}
