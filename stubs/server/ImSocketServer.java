package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the IM server: a plain socket server on the port of data.json
 * kwimconfig.data.socketConfig, speaking the app's packet frame (ImConnector): int length, int
 * version, short tag (low byte first), int standby1, int standby2, int type, UTF-8 data.
 * <ul>
 *   <li>type 1 (init): the client info JSON; a client with an appCode is taken in and answered
 *       {"code":0,"customerId":...}, else {"code":1,"msg":...}</li>
 *   <li>type 2 (ping): answered with a ping</li>
 * </ul>
 */
public final class ImSocketServer {

    public static final int TYPE_INIT = 1;
    public static final int TYPE_PING = 2;

    /** The client infos of the clients taken in, in arrival order. */
    public static final List<JSONObject> LOGINS = Collections.synchronizedList(new ArrayList<>());

    private ImSocketServer() {
    }

    static void start(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "stand-in-im");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in-im-accept");
        accept.setDaemon(true);
        accept.start();
        System.err.println("[stand-in] IM socket on 127.0.0.1:" + port);
    }

    private static void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int length = in.readInt();
                int version = in.readInt();
                in.readFully(new byte[2]);
                in.readInt();
                in.readInt();
                int type = in.readInt();
                byte[] data = new byte[length - 18];
                in.readFully(data);
                if (type == TYPE_INIT) {
                    JSONObject client = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
                    JSONObject answer = new JSONObject();
                    if (client != null && client.getString("appCode") != null && !client.getString("appCode").isEmpty()) {
                        LOGINS.add(client);
                        answer.put("code", 0);
                        answer.put("customerId", client.getString("customerId"));
                    } else {
                        answer.put("code", 1);
                        answer.put("msg", "no appCode");
                    }
                    write(out, version, TYPE_INIT, answer.toJSONString());
                } else if (type == TYPE_PING) {
                    write(out, version, TYPE_PING, "");
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void write(DataOutputStream out, int version, int type, String message) throws IOException {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        out.writeInt(18 + data.length);
        out.writeInt(version);
        out.write(new byte[2]);
        out.writeInt(0);
        out.writeInt(0);
        out.writeInt(type);
        out.write(data);
        out.flush();
    }
}
