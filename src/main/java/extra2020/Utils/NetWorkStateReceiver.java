/*
 * Reacts to a connectivity broadcast by recomputing the shared static flag MyDeviceInfo.isNetOK
 * from what ConnectivityManager reports. Below API 21 it checks only Wi-Fi and mobile data; from
 * API 21 on it walks every network and sets the flag if any one of them is connected. In both
 * cases the flag is written before the final check, so a result of false triggers a log line and a
 * call to MyCommon2020.call_superTimer with FLAG_TIMER_NETOVER.
 */
package extra2020.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import extra2020.MyCommon.MyApp.MG;
import extra2020.MyCommon.MyCommon2020;
import extra2020.MyCommon.MyDeviceInfo;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        System.out.println("网络状态发生变化");
        //检测API是不是小于21
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(context.CONNECTIVITY_SERVICE);

            //获取WIFI网络连接状态
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            //获取移动数据连接状态
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Both flags start false, so a missing Wi-Fi or mobile record counts as disconnected.
            boolean mobileConnected = false, wifiConnected = false;
            if (mobileNetworkInfo != null) {
                mobileConnected = mobileNetworkInfo.isConnected();
            }
            if (wifiNetworkInfo != null) {
                wifiConnected = wifiNetworkInfo.isConnected();
            }
            //如果WIFI和移动数据都没有连接，那么网络一定是不可用了，isNetOK 标记网络状态
            if(!wifiConnected && !mobileConnected){
                MyDeviceInfo.isNetOK=false;
            }else{
                MyDeviceInfo.isNetOK = true;
            }
        } else {//当API大于等于21时
            System.out.println("API level 大于23");
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(context.CONNECTIVITY_SERVICE);
            //注意：getAllNetworks()方法是在API21的时候才加上的，低于21的不能这么用
            Network[] networks = connectivityManager.getAllNetworks();
            StringBuilder sb = new StringBuilder();

            //通过循环将网络信息逐个取出来
            MyDeviceInfo.isNetOK = false;//假定网络不可用
            // If getAllNetworks returns an empty array, the loop does nothing and isNetOK stays
            // false.
            for (int i=0; i < networks.length; i++){
                //获取ConnectivityManager对象对应的NetWorkInfo对象
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                // A network that is gone since getAllNetworks has no info and counts as not
                // connected.
                if (networkInfo == null) {
                    continue;
                }
                sb.append(networkInfo.getTypeName() + " connect is " + networkInfo.isConnected());
                // One connected network is enough. For example, disconnected Wi-Fi plus connected
                // mobile data still yields true.
                if(networkInfo.isConnected()){
                    MyDeviceInfo.isNetOK = true;//只要有一个网络可用，记录网络状态是可用的
                }
            }

        }

        // This runs after either branch, and only a false result acts here. A true result clears
        // the flag and starts nothing.
        if(MyDeviceInfo.isNetOK==false){
            MyCommon2020.NSLog("**** Net Not Reachable ****");
            MyCommon2020.call_superTimer ("17", MG.FLAG_TIMER_NETOVER);
        }

    }
}
