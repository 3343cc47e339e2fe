package cn.net.eldatia.dratelix.futures.utils.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils{
    public static boolean isNetWorkAvailable(Context context){
        ConnectivityManager cm=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE) ;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // True whenever an active network is reported, whether or not it is connected yet.
        return (networkInfo != null);
    }
}
