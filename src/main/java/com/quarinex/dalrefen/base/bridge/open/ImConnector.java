/*
 * Runs one IM socket connection on a daemon thread. It connects, sends the init packet with the
 * client info, then reads packets until close or an I/O error, and after a drop waits
 * getReconnectRatio seconds before trying again. A read that gets no data within IDLE_MS throws a
 * timeout, which the loop turns into a ping instead of a failure. connected becomes true only when
 * the server accepts the init packet. close sets closed and shuts the current socket, so the
 * blocked read ends and the loop stops.
 */
package com.quarinex.dalrefen.base.bridge.open;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.kidsocket.core.channel.SocketHost;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.util.LogUtil;
import netty.idle.NettyUtils;
import socket.client.BusConfig;
import socket.client.SocketConnector;
import socket.packet.ClientInfo;
import socket.packet.Packet;
import socket.packet.PacketBase;
import util.bytes.ByteUtils;

/**
 * The IM long connection: logs in with the client info (an init packet), pings after a quiet
 * spell, reads the server's packets, and reconnects after a drop.
 * <p>
 * A packet on the wire: int length of what follows, int version, short tag (low byte first),
 * int standby1, int standby2, int type, then the UTF-8 data message.
 */
public class ImConnector implements SocketConnector {

    public static final int TYPE_INIT = 1;
    public static final int TYPE_PING = 2;
    public static final int TYPE_MESSAGE = 3;

    private static final int VERSION = 1;
    /**
     * Read timeout in milliseconds: after 30 seconds of silence from the server a ping goes out.
     */
    private static final int IDLE_MS = 30000;

    private final SocketHost host;
    private final ClientInfo clientInfo;
    private final Map<String, Class> busClasses = new HashMap<>();
    /**
     * Volatile because close runs on another thread and must see the socket that the loop thread
     * is using.
     */
    private volatile Socket socket;
    private volatile boolean connected;
    private volatile boolean closed;

    public ImConnector(SocketHost host, ClientInfo clientInfo) {
        this.host = host;
        this.clientInfo = clientInfo;
    }

    public void start() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loop();
            }
        }, "kw_im_socket");
        thread.setDaemon(true);
        thread.start();
    }

    private void loop() {
        while (!closed) {
            SocketHost target = selectHost(BusConfig.busTypeKey, host);
            // try-with-resources closes the socket on every exit from this attempt, including an
            // I/O error.
            try (Socket s = new Socket()) {
                socket = s;
                // Connecting waits at most 10 seconds; a connect timeout is an IOException and
                // leads to the reconnect delay.
                s.connect(new InetSocketAddress(target.getHost(), target.getPort()), 10000);
                s.setSoTimeout(IDLE_MS);
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                Packet init = new Packet(TYPE_INIT);
                init.setDataMessage(clientInfo.toJson());
                LogUtil.info(NettyUtils.WRITE_INIT_TAG + NettyUtils.LOG_START);
                write(out, encodePacket(init));
                while (!closed) {
                    Packet packet;
                    try {
                        packet = read(in);
                    } catch (SocketTimeoutException idle) {
                        LogUtil.info(NettyUtils.WRITE_PING_TAG + NettyUtils.LOG_START);
                        write(out, encodePacket(new Packet(TYPE_PING)));
                        // After a ping, reading starts over and the timeout is not counted, so a
                        // silent server gets a ping every 30 seconds.
                        continue;
                    }
                    onPacket(packet);
                }
            } catch (IOException e) {
                if (!closed) {
                    reportError("im socket", e);
                }
            }
            connected = false;
            socket = null;
            if (!closed) {
                try {
                    // getReconnectRatio is in seconds: 5 gives a 5000 ms wait.
                    Thread.sleep(getReconnectRatio() * 1000L);
                } catch (InterruptedException e) {
                    // Interrupting the thread during the wait ends the loop for good.
                    return;
                }
            }
        }
    }

    /**
     * The server answers the init packet with {"code":0} once it took the client in; a message
     * packet carries its bus type under BusConfig.busTypeKey.
     */
    private void onPacket(Packet packet) {
        LogUtil.info(NettyUtils.CHANNEL_READ_TAG + " type=" + packet.getType());
        if (packet.getType() == TYPE_INIT) {
            JSONObject answer = JSON.parseObject(packet.getDataMessage());
            // A missing answer, or any code other than 0, leaves connected false.
            connected = answer != null && answer.getIntValue("code") == 0;
            LogUtil.info(NettyUtils.WRITE_INIT_TAG + (connected ? NettyUtils.LOG_SUCCESS : NettyUtils.LOG_FAIL));
        } else if (packet.getType() == TYPE_MESSAGE && !NettyUtils.isBlank(packet.getDataMessage())) {
            JSONObject message = JSON.parseObject(packet.getDataMessage());
            // A bus type not registered through updateParams maps to null, and the message is then
            // logged as raw JSON.
            Class cls = busClasses.get(message.getString(BusConfig.busTypeKey));
            LogUtil.info("im message " + (cls == null ? message : message.toJavaObject(cls)));
        }
    }

    private static void write(DataOutputStream out, PacketBase base) throws IOException {
        Packet packet = (Packet) base;
        byte[] data = packet.getDataMessage() == null ? new byte[0] : packet.getDataMessage().getBytes(StandardCharsets.UTF_8);
        // The length counts everything after itself: 4 version + 2 tag + 4 + 4 standby + 4 type =
        // 18 header bytes, plus the data, so a 10-byte message gives 28.
        out.writeInt(4 + 2 + 4 + 4 + 4 + data.length);
        out.writeInt(packet.getVersion());
        out.write(ByteUtils.toBytes(packet.getTag()));
        out.writeInt(packet.getStandby1());
        out.writeInt(packet.getStandby2());
        out.writeInt(packet.getType());
        out.write(data);
        out.flush();
    }

    private static Packet read(DataInputStream in) throws IOException {
        int length = in.readInt();
        Packet packet = new Packet();
        packet.setVersion(in.readInt());
        byte[] tag = new byte[2];
        in.readFully(tag);
        packet.setTag(ByteUtils.toShort(tag));
        packet.setStandby1(in.readInt());
        packet.setStandby2(in.readInt());
        packet.setType(in.readInt());
        // Subtracting the 18 header bytes leaves the data size; a length of 18 means an empty
        // message.
        byte[] data = new byte[length - 18];
        in.readFully(data);
        packet.setDataMessage(new String(data, StandardCharsets.UTF_8));
        return packet;
    }

    @Override
    public int getReconnectRatio() {
        return 5;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void updateParams(Map<String, Class> classMap) {
        busClasses.putAll(classMap);
    }

    @Override
    public void reportError(String tag, Throwable t) {
        LogUtil.error(tag, t);
    }

    @Override
    public void close() {
        // closed is set before the socket is shut, so the loop sees it when the blocked read fails
        // and neither reports the error nor reconnects.
        closed = true;
        connected = false;
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                reportError("im close", e);
            }
        }
    }

    @Override
    public PacketBase encodePacket(Packet packet) {
        Packet copy = packet.copy();
        copy.setVersion(VERSION);
        return copy;
    }

    /**
     * One IM server serves every bus type.
     */
    @Override
    public SocketHost selectHost(String type, SocketHost host) {
        return host;
    }
}
