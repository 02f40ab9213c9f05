package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's server (https://api.shop.example/...), started inside the test JVM.
 *
 * <p>The app keeps its real URLs; the JVM is pointed here by settings only:
 * {@code -Djdk.net.hosts.file=stubs/hosts} maps api.shop.example (and the other example hosts the
 * app names) to 127.0.0.1, {@code javax.net.ssl.trustStore=stubs/truststore.p12} trusts the
 * self-signed certificate, and the server listens on 127.0.0.1:443 (HTTPS) and :80 (HTTP).
 *
 * <p>Answers come from {@link ShopData} (seeded from stubs/server/data.json, kept in memory and
 * changed by the calls). Each part of the app registers its paths in one *Endpoints class, listed
 * in {@link #routes()}. Unknown paths answer 404 with a JSON error.
 *
 * <p>System properties: stub.port (443), stub.httpPort (80, -1 = none), stub.keyStore
 * (stubs/api.shop.example.p12), stub.keyStorePassword (changeit), stub.data
 * (stubs/server/data.json), stub.serverTls (Conscrypt), stub.log (set: each request line to stderr).
 *
 * <p>Robolectric loads this class once per sandbox class loader, so the "started" marker lives in
 * {@link System#getProperties()}, which every class loader shares: one server serves the whole JVM.
 */
public final class StandInServer {

    /** JVM-wide marker, value "https port|http port". */
    private static final String STARTED_KEY = "stub.standin.started";

    /** A path's answer: JSONObject/JSONArray/String (sent as JSON) or byte[] (sent as call.contentType). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private final Map<String, Handler> exact = new HashMap<>();
    private final List<Object[]> prefixes = new ArrayList<>();
    private final ShopData data;

    private StandInServer(ShopData data) {
        this.data = data;
    }

    /** Starts the stand-in unless some class loader in this JVM already did; returns "httpsPort|httpPort". */
    public static String start() {
        Properties jvm = System.getProperties();
        synchronized (jvm) {
            String started = jvm.getProperty(STARTED_KEY);
            if (started != null) {
                return started;
            }
            try {
                String ports = launch();
                jvm.setProperty(STARTED_KEY, ports);
                return ports;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start: " + e, e);
            }
        }
    }

    /** The paths each part answers; a part adds its one line here. */
    private void routes() {
        CoreEndpoints.register(this, data);
        CartEndpoints.register(this, data);
        AccountEndpoints.register(this, data);
        HomeEndpoints.register(this, data);
        CatalogEndpoints.register(this, data);
        MineEndpoints.register(this, data);
        WalletEndpoints.register(this, data);
        OrderEndpoints.register(this, data);
        MediaEndpoints.register(this, data);
        ShareEndpoints.register(this, data);
        OrderEndpoints.register(this, data);
        RefundEndpoints.register(this, data);
    }

    /** Answers this exact path (any method). */
    public void on(String path, Handler handler) {
        exact.put(path, handler);
    }

    /** Answers every path starting with prefix (when no exact path matches). */
    public void onPrefix(String prefix, Handler handler) {
        prefixes.add(new Object[]{prefix, handler});
    }

    private static String launch() throws Exception {
        StandInServer server = new StandInServer(
                ShopData.load(System.getProperty("stub.data", "stubs/server/data.json")));
        server.routes();

        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });

        char[] pw = System.getProperty("stub.keyStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keyStore", "stubs/api.shop.example.p12"))) {
            ks.load(in, pw);
        }
        Provider tls = serverTlsProvider();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX", tls);
        kmf.init(ks, pw);
        SSLContext serverTls = SSLContext.getInstance("TLS", tls);
        serverTls.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        https.createContext("/", server::serve);
        https.setExecutor(pool);
        https.start();
        int httpsPort = https.getAddress().getPort();

        int httpPort = Integer.getInteger("stub.httpPort", 80);
        HttpServer http = null;
        if (httpPort >= 0) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
                http.createContext("/", server::serve);
                http.setExecutor(pool);
                http.start();
                httpPort = http.getAddress().getPort();
            } catch (java.io.IOException e) { // the app's own URLs are https: go on without http
                System.err.println("[stand-in] no http on port " + httpPort + ": " + e);
                http = null;
                httpPort = -1;
            }
        }
        final HttpServer plain = http;
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            https.stop(0);
            if (plain != null) {
                plain.stop(0);
            }
        }));
        System.err.printf("[stand-in] listening on 127.0.0.1:%d (https, %s)%s%n", httpsPort, tls.getName(),
                plain != null ? " and 127.0.0.1:" + httpPort + " (http)" : "");
        return httpsPort + "|" + httpPort;
    }

    /**
     * Not SunJSSE: once Robolectric has put Conscrypt first, the JDK's own TLS breaks at its first
     * handshake for the rest of the JVM (see shared/build-recipe/README.md). Conscrypt comes with
     * Robolectric, so it is used directly, installed or not. -Dstub.serverTls=SunJSSE switches back.
     */
    private static Provider serverTlsProvider() throws Exception {
        String name = System.getProperty("stub.serverTls", "Conscrypt");
        Provider p = Security.getProvider(name);
        if (p == null && name.equals("Conscrypt")) {
            p = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        }
        if (p == null) {
            throw new IllegalStateException("no security provider " + name);
        }
        return p;
    }

    private void serve(HttpExchange ex) {
        try {
            Call call = new Call(ex);
            if (System.getProperty("stub.log") != null) {
                System.err.println("[stand-in] " + call.method + " " + ex.getRequestURI()
                        + (call.body.isEmpty() ? "" : "  body: " + call.body));
            }
            Handler handler = exact.get(call.path);
            if (handler == null) {
                for (Object[] p : prefixes) {
                    if (call.path.startsWith((String) p[0])) {
                        handler = (Handler) p[1];
                        break;
                    }
                }
            }
            Object result;
            if (handler == null) {
                call.status = 404;
                result = error(404, "no stand-in answer for " + call.method + " " + call.path);
            } else {
                try {
                    synchronized (data) { // one call at a time changes the data
                        result = handler.handle(call);
                    }
                } catch (Exception e) {
                    call.status = 500;
                    result = error(500, "stand-in failed on " + call.path + ": " + e);
                }
            }
            byte[] bytes;
            if (result instanceof byte[]) {
                bytes = (byte[]) result;
            } else {
                String text = result instanceof String ? (String) result
                        : JSON.toJSONString(result, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
                bytes = text.getBytes(StandardCharsets.UTF_8);
                call.contentType = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", call.contentType);
            ex.sendResponseHeaders(call.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            System.err.println("[stand-in] " + ex.getRequestURI() + ": " + e);
        } finally {
            ex.close();
        }
    }

    private static JSONObject error(int code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("errno", code);
        o.put("code", code);
        o.put("errmsg", message);
        o.put("message", message);
        return o;
    }
}
