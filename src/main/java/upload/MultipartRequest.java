/*
 * Builds a multipart/form-data POST in memory from named file paths. addFile fills an
 * insertion-ordered map, getBody reads each file into one byte array with a part header per entry,
 * and UploadHurlStack picks up the progress listener through the package-private getter when it
 * writes that array. Subclasses still supply parseNetworkResponse and deliverResponse.
 */
package upload;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A POST whose body is multipart/form-data with one part per added file. Sent through a queue
 * built on UploadHurlStack, the progress listener hears how much of the body was written.
 */
public abstract class MultipartRequest<T> extends Request<T> {

    /**
     * Called on the upload's network thread while the body is written.
     */
    public interface ProgressListener {
        void onProgress(long written, long total);
    }

    /**
     * Fixed per instance, so the header from getBodyContentType and the separators written in
     * getBody use the same boundary.
     */
    private final String boundary = "----VelberoBoundary" + System.currentTimeMillis();
    /**
     * Keyed by part name: adding the same name twice keeps the first position but the later path.
     */
    private final Map<String, String> files = new LinkedHashMap<>();
    private boolean needBinaryParam = true;
    private ProgressListener progressListener;

    public MultipartRequest(String url, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        // Responses to this request are neither written to nor read from Volley's cache.
        setShouldCache(false);
    }

    /**
     * Adds the file at path as the part named name.
     */
    public void addFile(String name, String path) {
        files.put(name, path);
    }

    /**
     * Whether each file part declares "Content-Transfer-Encoding: binary".
     */
    public void setNeedBinaryParam(boolean needBinaryParam) {
        this.needBinaryParam = needBinaryParam;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    ProgressListener getProgressListener() {
        return progressListener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                File file = new File(entry.getValue());
                // Guessed from the file name's extension; when nothing matches, the part is
                // labelled application/octet-stream.
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                StringBuilder head = new StringBuilder();
                head.append("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(entry.getKey())
                        .append("\"; filename=\"").append(file.getName()).append("\"\r\n")
                        .append("Content-Type: ").append(mime == null ? "application/octet-stream" : mime).append("\r\n");
                if (needBinaryParam) {
                    head.append("Content-Transfer-Encoding: binary\r\n");
                }
                head.append("\r\n");
                out.write(head.toString().getBytes("UTF-8"));
                // Each file is read fully into memory, so the whole body, file bytes plus headers,
                // must fit in the heap; a missing file throws from this line.
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
                // Ends the part's content with CRLF before the next boundary line.
                out.write("\r\n".getBytes("UTF-8"));
            }
            // The closing delimiter is the boundary followed by two dashes; with no files added,
            // the body is only this line.
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // Any read failure is rethrown as AuthFailureError, the one checked type getBody may
            // throw, with the IOException kept as its cause.
            throw new AuthFailureError("cannot read upload file", e);
        }
        return out.toByteArray();
    }
}
