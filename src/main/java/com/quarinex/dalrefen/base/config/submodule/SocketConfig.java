package com.quarinex.dalrefen.base.config.submodule;

/**
 * Stand-in for the IM library's section of the kwimconfig JSON: socket settings (socketConfig),
 * the IM server's host and port, which the IM service connects to.
 */
public class SocketConfig {

    private String host;
    private int port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
