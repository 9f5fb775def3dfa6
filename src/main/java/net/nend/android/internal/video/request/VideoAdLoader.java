/*
 * Loads interstitial and rewarded video ads. Each load builds a chain: RequestCallable runs on a
 * pool thread and its String result becomes the ad id, three AdSource loads are awaited together,
 * and a JSON request is built from device data, app data and those three results. The request then
 * goes through a parse step that uses the handler for the ad type, and finally through a finish
 * step. Device data comes from system services, the configuration and a WebView user agent that is
 * cached in a static field. saveAd stores a loaded ad and has the VideoClient fetch its video.
 */
package net.nend.android.internal.video.request;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.PermissionChecker;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import net.nend.android.internal.connection.RequestCallable;
import net.nend.android.internal.connection.ResponseHandler;
import net.nend.android.internal.connection.ThreadPool;
import net.nend.android.internal.connection.info.AdSource;
import net.nend.android.internal.model.ad.InterstitialVideoAd;
import net.nend.android.internal.model.ad.RewardedVideoAd;
import net.nend.android.internal.model.ad.VideoAd;
import net.nend.android.internal.task.MainThreadExecutor;
import net.nend.android.internal.task.Task;
import net.nend.android.internal.task.Tasks;
import net.nend.android.internal.task.Transform;
import net.nend.android.internal.task.TripleResult;
import net.nend.android.internal.video.AdTrackingHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdLoader {
    /**
     * Shared by every instance; getUserAgent fills it the first time it is needed.
     */
    private static String userAgent;
    /**
     * Both URLs are computed once, when the class is initialised, so the videoad.server property
     * only takes effect if it is set before then.
     */
    static final String interstitialUrl = buildVideoUrl("/interstitial");
    static final String rewardedUrl = buildVideoUrl("/rewarded");

    /**
     * Held weakly so that the loader does not keep the context alive; createRequest fails fast
     * once the reference is cleared.
     */
    private WeakReference contextRef;
    VideoClient client;

    public VideoAdLoader(Context context) {
        contextRef = new WeakReference(context);
        client = VideoClient.create(context);
    }

    @VisibleForTesting
    static int getMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Appends the given suffix to "v1/video/ad" on a fixed https host. For example, "/rewarded"
     * gives a path of "v1/video/ad/rewarded". The system property "videoad.server", when set to a
     * base URL such as http://127.0.0.1:8080, replaces the scheme and host.
     */
    private static String buildVideoUrl(String path) {
        String postfix = "v1/video/ad" + path;
        String server = System.getProperty("videoad.server");
        if (server != null) {
            // Only the scheme, authority and any query string come from the property; its path is
            // replaced by the fixed path.
            return Uri.parse(server).buildUpon().path(postfix).toString();
        }
        Uri.Builder builder = new Uri.Builder();
        return builder.scheme("https").authority("api.video-ads.example").path(postfix).toString();
    }

    private static Extras buildExtras(JSONObject ad, JSONObject video, JSONObject ext) {
        return new ExtrasBuilder().setAd(ad).setVideo(video).setExt(ext).build();
    }

    /**
     * Interstitial handler: the base class checks the status and the JSON, and this subclass
     * builds an InterstitialVideoAd and supplies the interstitial URL.
     */
    private final ResponseHandler interstitialHandler = new JsonResponseHandler() {
        InterstitialVideoAd parseInterstitial(JSONObject response) throws JSONException {
            return InterstitialVideoAd.fromJson(response);
        }

        @Override
        Object parse(JSONObject response) throws JSONException {
            return parseInterstitial(response);
        }

        @Override
        public String getRequestUrl() {
            return VideoAdLoader.interstitialUrl;
        }
    };

    /**
     * Rewarded handler: same flow as the interstitial handler, but it builds a RewardedVideoAd and
     * supplies the rewarded URL.
     */
    private final ResponseHandler rewardedHandler = new JsonResponseHandler() {

        RewardedVideoAd parseRewarded(JSONObject response) throws JSONException {
            return RewardedVideoAd.fromJson(response);
        }

        @Override
        Object parse(JSONObject response) throws JSONException {
            return parseRewarded(response);
        }

        @Override
        public String getRequestUrl() {
            return VideoAdLoader.rewardedUrl;
        }
    };

    private Task createRequest(final int adType, final String appId, final String spotId, final String apiKey, final ResponseHandler handler) {
        final Context context = (Context) contextRef.get();
        // Once the context has been collected, the caller gets a task that has already failed,
        // instead of an exception.
        if (context == null) {
            return Tasks.failed(new IllegalStateException("Context is null"));
        }

        ExecutorService executorService = ThreadPool.getInstance().getExecutor();
        // Executor built on the context's main looper. Every step chained after withExecutor below
        // is delivered through it, including buildRequest, which creates a WebView.
        Executor executor = new MainThreadExecutor(context.getMainLooper());
        final RequestBuilder builder = new RequestBuilder()
                .setAdType(adType)
                .setAppId(appId)
                .setSpotId(spotId);
        final AdSource source = new AdSource(context);
        // The key goes into the shared app builder now; buildRequest adds the package name and
        // version later.
        builder.appInfoBuilder.setKey(apiKey);
        // The promise for RequestCallable has no executor, so the first transform runs inline on
        // whichever thread completes that promise.
        return Tasks.submit(executorService, new RequestCallable(context))
                .then(new Transform() {
                    @Override
                    public Object apply(Object r) {
                        // setAdId ignores a null or empty id.
                        builder.deviceInfoBuilder.setAdId((String) r);
                        // Returning a Task makes the chained promise adopt it, so the next step
                        // waits for all three loads. A failed load does not fail this step,
                        // because AllOfListener only leaves that slot null.
                        return Tasks.allOf(source.loadMeta(), source.loadSettings(), source.loadAd());
                    }
                })
                .withExecutor(executor)
                .then(new Transform() {
                    @Override
                    public Object apply(Object triple) {
                        // buildRequest returns a Task that is already settled, and the chain
                        // adopts it in turn.
                        return buildRequest(context, builder, (TripleResult) triple);
                    }
                })
                .then(new ParseResponseStep(this, context, executorService, handler))
                .then(new FinalizeStep(this, context));
    }

    @VisibleForTesting
    static String getCarrierName(Context context) {
        // Returns null when READ_PHONE_STATE is not granted, so the request then carries no
        // carrier name.
        if (PermissionChecker.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }

    private static String getUserAgent(Context context) {
        // A WebView is created only while no non-empty agent is cached, and it is destroyed right
        // after its settings are read.
        if (TextUtils.isEmpty(VideoAdLoader.userAgent)) {
            final WebView webView = new WebView(context);
            VideoAdLoader.userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        }
        return VideoAdLoader.userAgent;
    }

    private static String getLanguage(Context context) {
        // From API 24 on, the first locale in the configuration's list is used; older versions
        // read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        }
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    private static int getOrientation(Context context) {
        // Example: a portrait configuration gives 1, while landscape or an undefined orientation
        // keeps 2.
        int serverValue = 2;
        if (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            serverValue = 1;
        }
        return serverValue;
    }

    private static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSizeBuilder()
                .setWidth(metrics.widthPixels)
                .setHeight(metrics.heightPixels).
                        build();
    }

    private static String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String version = "";
        // If the package is not found, the version stays an empty string.
        try {
            PackageInfo packageInfo = packageManager
                    .getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }

    public Task loadInterstitial(int adType, String appId, String spotId, String apiKey) {
        return this.createRequest(adType, appId, spotId, apiKey, interstitialHandler);
    }

    /**
     * Finishes the two sub-builders, stamps the SDK name, SDK version and current time, and
     * returns the request JSON as a completed Task. The device and app infos must be built before
     * they are stored into the request builder.
     */
    @VisibleForTesting
    Task buildRequest(Context context, RequestBuilder builder, TripleResult result) {
        DeviceInfo deviceInfo = builder.deviceInfoBuilder
                .setPlatform(2)
                .setOsVersion(Build.VERSION.RELEASE)
                .setModel(Build.MODEL)
                .setUserAgent(getUserAgent(context))
                .setLanguage(getLanguage(context))
                .setOrientation(getOrientation(context))
                .setScreenSize(getScreenSize(context))
                .setExtras(buildExtras((JSONObject) result.first, (JSONObject) result.second, (JSONObject) result.third))
                .setVolume(getMusicVolume(context))
                .setCarrierName(getCarrierName(context))
                .setTrackingLimited(AdTrackingHelper.isTrackingLimited(context)).build();
        AppInfo appInfo = builder.appInfoBuilder
                .setPackageName(context.getPackageName())
                .setVersionName(getAppVersion(context)).build();
        VideoRequest request = builder
                .setDeviceInfo(deviceInfo)
                .setAppInfo(appInfo)
                .setSdkName("Example SDK")
                .setSdkVersion("4.0.1")
                .setTimestamp(System.currentTimeMillis())
                .build();
        Task task;
        // If serialising throws JSONException, the result is a failed Task rather than a thrown
        // exception, so the chain fails through its normal path.
        try {
            task = Tasks.completed(request.toJson());
        } catch (JSONException e) {
            task = Tasks.failed(e);
        }
        return task;
    }

    public void saveAd(VideoAd ad) {
        // An ad whose video URL is null or empty is neither saved nor fetched.
        if (!TextUtils.isEmpty(ad.videoUrl)) {
            VideoClient.save(ad);
            client.fetch(ad.videoUrl);
        }
    }

    public Task loadRewarded(int adType, String appId, String spotId, String apiKey) {
        return this.createRequest(adType, appId, spotId, apiKey, rewardedHandler);
    }
}
