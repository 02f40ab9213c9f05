/*
 * Turns an upload's response bytes into a JSONObject and hands it to the success listener.
 */
package upload;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

/**
 * A file upload whose answer is a JSON object.
 */
public class UploadRequest extends MultipartRequest<JSONObject> {

    private final Response.Listener<JSONObject> listener;

    public UploadRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from Content-Type, falling back to UTF-8 when the header names
            // none; passing null as the cache entry stores nothing.
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(body), null);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // A null listener is allowed and simply drops the result.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
