// Stands in for the video-ad server (api.video-ads.example): ads and their videos, on 127.0.0.1.
package net.nend.android.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST /v1/video/ad/interstitial and /v1/video/ad/rewarded answer an ad whose id is the endpoint
 * and the request's spot ID; it has a videoUrl when a video was added for that spot, served from
 * GET /video/SPOT.mp4. A request without a spot ID gets 400.
 */
public class VideoAdServer {
    private final Map<String, byte[]> videos = new ConcurrentHashMap<>();
    private volatile String lastRequest;
    private HttpServer server;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/video/ad/interstitial", exchange -> answerAd(exchange, "interstitial"));
        server.createContext("/v1/video/ad/rewarded", exchange -> answerAd(exchange, "rewarded"));
        server.createContext("/video/", this::serveVideo);
        server.start();
        return getBaseUrl();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addVideo(String spotId, byte[] video) {
        videos.put(spotId, video);
    }

    /** The body of the last ad request, as received. */
    public String getLastRequest() {
        return lastRequest;
    }

    private void answerAd(HttpExchange exchange, String type) throws IOException {
        lastRequest = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            String spotId = new JSONObject(lastRequest).optString("spotId");
            if (spotId.isEmpty()) {
                send(exchange, 400, "{\"error\":\"spotId missing\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject ad = new JSONObject().put("id", type + "-" + spotId);
            if (videos.containsKey(spotId)) {
                ad.put("videoUrl", getBaseUrl() + "/video/" + spotId + ".mp4");
            }
            send(exchange, 200, ad.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 400, "{\"error\":\"bad json\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveVideo(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/video/".length());
        byte[] video = name.endsWith(".mp4") ? videos.get(name.substring(0, name.length() - 4)) : null;
        if (video == null) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, video);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
