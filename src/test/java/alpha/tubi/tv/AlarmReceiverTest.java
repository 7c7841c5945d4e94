/*
 * Checks that AlarmReceiver is registered and that, when handed an alarm intent directly, it posts
 * a notification titled "Your Show is On" whose tap starts HomeActivity.
 */
package alpha.tubi.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import alpha.tubi.tv.activity.HomeActivity;
import alpha.tubi.tv.localNotification.AlarmReceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void alarmPostsShowIsOnThatOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(context, AlarmReceiver.class);
        // onReceive is called by hand below, so only this query catches a receiver that the
        // manifest does not declare.
        assertFalse(context.getPackageManager().queryBroadcastReceivers(alarm, 0).isEmpty());

        new AlarmReceiver().onReceive(context, alarm);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws if the receiver posted nothing, instead of failing an assertion.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your Show is On", notification.extras.getString(Notification.EXTRA_TITLE));
        // The shadow gives back the intent the pending intent wraps, so its component is the
        // screen a tap opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }
}
