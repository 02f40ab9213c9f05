package socket.packet;

/**
 * A packet ready to be written to the IM socket (see SocketConnector.encodePacket).
 */
public interface PacketBase {
}
