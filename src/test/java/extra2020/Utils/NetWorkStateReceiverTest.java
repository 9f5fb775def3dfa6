/*
 * Drives the connectivity receiver with real broadcasts against a shadowed ConnectivityManager. It
 * checks how MyDeviceInfo.isNetOK and the logged timer call follow the set of networks.
 */
package extra2020.Utils;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import extra2020.MyCommon.MyDeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetWorkStateReceiverTest {
    /**
     * Counts log lines under tag myinfo2020 whose message is exactly that string, one per timer
     * call.
     */
    private static long timerCalls() {
        return ShadowLog.getLogsForTag("myinfo2020").stream().filter(l -> l.msg.equals("call_superTimer 17 99")).count();
    }

    private static void broadcast(Application app) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The receiver runs on the main looper, so idling it delivers the broadcast before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeRecomputesIsNetOK() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        // isNetOK is set true first so the change is visible: with no networks, the broadcast sets
        // it false and logs one timer call.
        shadowOf(cm).clearAllNetworks();
        MyDeviceInfo.isNetOK = true;
        broadcast(app);
        assertFalse(MyDeviceInfo.isNetOK);
        assertEquals(1, timerCalls());

        // A connected Wi-Fi network makes isNetOK true again, and the count staying at 1 shows no
        // timer call is logged on this path.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcast(app);
        assertTrue(MyDeviceInfo.isNetOK);
        assertEquals(1, timerCalls());

        // a network that is gone by the time its info is asked for has no info
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), null);
        broadcast(app);
        // isNetOK stays true because the network without info leaves the connected Wi-Fi network
        // in place.
        assertTrue(MyDeviceInfo.isNetOK);
    }
}
