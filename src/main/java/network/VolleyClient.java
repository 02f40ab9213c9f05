/*
 * Wraps one shared Volley request queue whose HTTP stack uses a TLS socket factory built from the
 * platform's default trust store. init must run before addRequest or cancelAll, because both use
 * requestQueue, which stays null until then. Calling init again replaces the queue, and later
 * cancelAll calls reach only the new one.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class VolleyClient {

    public final static String charsetName = "ISO-8859-1";
    private RequestQueue requestQueue;

    private static class InstanceHolder {
        static VolleyClient INSTANCE = new VolleyClient();
    }

    private VolleyClient() {
    }

    public static VolleyClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        // The application context is used instead of the caller's, so the queue does not hold on
        // to a short-lived component. The null first argument means no URL rewriting is applied.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(),
                new HurlStack(null, createSslSocketFactory()));
    }

    public <T> void addRequest(Request<T> request) {
        requestQueue.add(request);
    }

    /**
     * Cancels the queued requests that were tagged with this same object.
     */
    public void cancelAll(Object tag) {
        requestQueue.cancelAll(tag);
    }

    private SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory result = null;
        try {
            // Platform default trust store, so server certificates are verified
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered.
            sslContext.init(null, trustManagers, new SecureRandom());
            result = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // null leaves the stack's default socket factory in place
        }
        return result;
    }
}
