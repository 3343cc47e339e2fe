/*
 * Maps call broadcasts to a single in-call flag for the registered PausePhoneListener. An
 * outgoing-call broadcast and the ringing or off-hook states report true, and the idle state
 * reports false.
 */
package cn.net.eldatia.dratelix.futures.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/** Tells the player page when a phone call starts (ringing, dialling out, talking) and when it ends. */
public class PhoneReceiver extends BroadcastReceiver {

    public interface PausePhoneListener {
        void isCallState(boolean inCall);
    }

    private PausePhoneListener listener;

    public void setPausePhoneListener(PausePhoneListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a listener is set are dropped.
        if (listener == null) return;
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            listener.isCallState(true);
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            listener.isCallState(false);
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            listener.isCallState(true);
        }
    }
}
