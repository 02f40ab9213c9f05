/*
 * Wraps the connection's output stream only for a MultipartRequest that has a progress listener;
 * other requests get the stream unchanged. The wrapper splits each write into slices of at most
 * 8192 bytes and, after each slice, reports the running total against the body length.
 */
package upload;

import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.SSLSocketFactory;

/**
 * HurlStack that writes a MultipartRequest's body in chunks and reports each chunk to the
 * request's progress listener, on the thread that writes it (the upload's network thread).
 */
public class UploadHurlStack extends HurlStack {

    public UploadHurlStack(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        super(urlRewriter, sslSocketFactory);
    }

    @Override
    protected OutputStream createOutputStream(Request<?> request, HttpURLConnection connection, final int length)
            throws IOException {
        OutputStream out = super.createOutputStream(request, connection, length);
        if (!(request instanceof MultipartRequest) || ((MultipartRequest<?>) request).getProgressListener() == null) {
            return out;
        }
        final MultipartRequest.ProgressListener listener = ((MultipartRequest<?>) request).getProgressListener();
        return new FilterOutputStream(out) {
            private long written;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                // For a 20000-byte write with length 20000, the listener hears 8192, 16384, then
                // 20000; written keeps counting across calls on this stream.
                while (len > 0) {
                    int n = Math.min(len, 8192);
                    out.write(b, off, n);
                    off += n;
                    len -= n;
                    written += n;
                    listener.onProgress(written, length);
                }
            }
        };
    }
}
