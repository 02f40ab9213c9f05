/*
 * Contract a socket client implements to report its connection state and reconnect ratio, take
 * updated class mappings, report errors, close, encode packets and choose a host by type.
 */
package socket.client;

import com.quarinex.kidsocket.core.channel.SocketHost;

import java.util.Map;

import socket.packet.Packet;
import socket.packet.PacketBase;

/**
 * 客户端连接器
 */
public interface SocketConnector {

    int getReconnectRatio();

    boolean isConnected();

    void updateParams(Map<String, Class> classMap);

    void reportError(String tag, Throwable t);

    void close();

    PacketBase encodePacket(Packet packet);

    SocketHost selectHost(String type, SocketHost host);
}
