/*
 * Status code and raw body from one HTTP exchange. ParseResponseStep builds it; the body is null
 * when no stream came back.
 */
package net.nend.android.internal.video;

public class HttpResponse {
    private final int statusCode;
    private final byte[] body;

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public byte[] getBody() {
        return this.body;
    }
}
