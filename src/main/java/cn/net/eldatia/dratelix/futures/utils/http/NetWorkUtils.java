package cn.net.eldatia.dratelix.futures.utils.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils{
    public static boolean isNetWorkAvailable(Context context){
        ConnectivityManager cm=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE) ;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // True only when an active network is reported and it is connected.
        return (networkInfo != null && networkInfo.isConnected());
    }
}
