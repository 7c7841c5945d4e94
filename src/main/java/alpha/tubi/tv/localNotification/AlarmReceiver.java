/*
 * Posts a local notification each time the alarm broadcast arrives. Tapping the notification opens
 * HomeActivity, and a static counter gives each notification its own id.
 */
package alpha.tubi.tv.localNotification;

import alpha.tubi.tv.R;
import alpha.tubi.tv.activity.HomeActivity;
import alpha.tubi.tv.model.Programme;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Shared by every receiver instance, since each broadcast gets a new one, so each alarm posts
     * a notification of its own instead of replacing the last.
     */
    private static int MID=0;
    Programme programme;
    @Override
    public void onReceive(Context context, Intent intent) {
        programme=new Programme();

        // The notification's displayed time is the moment this broadcast is handled.
        long when=System.currentTimeMillis();
        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent=new Intent(context, HomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // which is updated in place.
        PendingIntent pendingIntent= PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Uri alarmSound= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The vibration pattern is in milliseconds: a 1000 ms delay, then alternating 1000 ms of
        // vibration and 1000 ms of pause. The notification is dismissed when tapped.
        NotificationCompat.Builder mNotifyBuilder=new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_favorite_black_24px)
                .setContentTitle("Your Show is On")
                .setContentText("Events to be Performed")
                .setSound(alarmSound)
                .setAutoCancel(true).setWhen(when)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[]{1000,1000,1000,1000,1000});
        notificationManager.notify(MID,mNotifyBuilder.build());
        // The counter exists only in memory, so it restarts at 0 whenever the app's process starts
        // again.
        MID++;

    }
}
