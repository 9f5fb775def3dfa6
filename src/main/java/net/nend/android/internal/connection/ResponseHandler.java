/*
 * Per-endpoint contract: ParseResponseStep POSTs to getRequestUrl and passes the HttpResponse to
 * handle, which may throw ApiException.
 */
package net.nend.android.internal.connection;

import net.nend.android.internal.error.ApiException;
import net.nend.android.internal.video.HttpResponse;

public interface ResponseHandler {
    Object handle(HttpResponse response) throws ApiException;

    Object makeResponse(byte[] data);

    String getRequestUrl();
}
