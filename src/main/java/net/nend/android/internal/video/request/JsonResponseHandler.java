/*
 * Base handler that turns an HTTP response into a parsed object. Any status other than the API
 * success code becomes an ApiException that carries the body text. A successful body is parsed
 * into a JSONObject and handed to the subclass's parse.
 */
package net.nend.android.internal.video.request;

import net.nend.android.internal.connection.ApiStatus;
import net.nend.android.internal.connection.ResponseHandler;
import net.nend.android.internal.error.ApiException;
import net.nend.android.internal.video.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

abstract class JsonResponseHandler implements ResponseHandler {
    abstract Object parse(JSONObject response) throws JSONException;

    private String toText(byte[] body) {
        if (body == null || body.length == 0) {
            return "";
        } else {
            // Decodes the body with the platform default charset.
            return new String(body);
        }
    }

    @Override
    public Object handle(HttpResponse response) throws ApiException {
        int statusCode = response.getStatusCode();
        String text = toText(response.getBody());
        if (ApiStatus.SUCCESS.getCode() != statusCode) {
            throw new ApiException(statusCode, text);
        }
        try {
            JSONObject json = new JSONObject(text);
            return parse(json);
        } catch (JSONException e) {
            // Malformed JSON, or a JSONException thrown by parse, comes out as an unchecked
            // IllegalArgumentException that wraps it. An empty body also ends up here.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Object makeResponse(byte[] data) {
        return null;
    }
}
