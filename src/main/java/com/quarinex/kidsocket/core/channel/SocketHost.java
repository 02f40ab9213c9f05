package com.quarinex.kidsocket.core.channel;

/**
 * An IM server address: host name and port.
 */
public class SocketHost {

    private final String host;
    private final int port;

    public SocketHost(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
