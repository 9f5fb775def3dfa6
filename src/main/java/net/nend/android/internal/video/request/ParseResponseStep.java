/*
 * Network step of the video ad chain. apply takes the request body string and runs the HTTP
 * exchange on the given executor through Tasks.submit. It returns that Task at once, and the chain
 * goes on when the call ends. The ResponseHandler gives the URL and turns status and body into the
 * result.
 */
package net.nend.android.internal.video.request;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import net.nend.android.internal.connection.ResponseHandler;
import net.nend.android.internal.task.Tasks;
import net.nend.android.internal.task.Transform;
import net.nend.android.internal.video.HttpResponse;

/**
 * POSTs the request JSON on the pool and gives the handler's result. A status other than success
 * fails the Task with the handler's ApiException.
 */
class ParseResponseStep implements Transform {
    private final ExecutorService executor;
    private final ResponseHandler handler;

    ParseResponseStep(VideoAdLoader loader, Context context, ExecutorService executor, ResponseHandler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public Object apply(final Object json) {
        // Everything in call runs on the executor, not on the caller's thread. An exception thrown
        // there, such as the handler's ApiException, becomes the Task's failure.
        return Tasks.submit(executor, new Callable() {
            @Override
            public Object call() throws Exception {
                HttpURLConnection connection = (HttpURLConnection) new URL(handler.getRequestUrl()).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    // json must be a String, such as VideoRequest.toJson returns, or the cast
                    // throws. It is encoded as UTF-8 to match the charset in the Content-Type
                    // header.
                    out.write(((String) json).getBytes("UTF-8"));
                    // Closing the stream ends the request body before getResponseCode waits for
                    // the reply.
                    out.close();
                    int status = connection.getResponseCode();
                    // HttpURLConnection serves bodies of statuses from 400 up only on the error
                    // stream; getInputStream would throw for them. A 404 reads getErrorStream,
                    // while a 200 reads getInputStream.
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    return handler.handle(new HttpResponse(status, readAll(in)));
                } finally {
                    // Runs whether handle returns or throws, so the connection is released in both
                    // cases.
                    connection.disconnect();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // getErrorStream can give null when there is no error body, so handle may receive a null
        // body.
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read may fill only part of the buffer, so just n bytes are copied each pass; -1 marks
        // the end of the stream.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
