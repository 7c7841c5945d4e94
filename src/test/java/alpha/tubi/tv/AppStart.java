/*
 * Launches MainActivity and prints its title, the cached shouldShowAd flag, the content
 * descriptions of its four image buttons, the texts of each row and the banner's class. It asserts
 * nothing; the output is a console view of the launch screen.
 */
package alpha.tubi.tv;

import alpha.tubi.tv.activity.MainActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity, the launcher, against the stand-ins' samples and
 * prints what the screen shows. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandIns.start();
        MainActivity main = StandIns.launch(MainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // rows is read once the list has filled, and the loop further down prints exactly that
        // many rows.
        int rows = StandIns.waitForRows(list);
        // Waiting until the key exists means the printed flag is a stored value, not getBoolean's
        // default of true.
        StandIns.waitUntil(() -> main.getSharedPreferences("HighScores", 0).contains("shouldShowAd"));
        System.out.println("==== " + main.getSupportActionBar().getTitle() + " ====");
        System.out.println("remote flag shouldShowAd, cached: "
                + main.getSharedPreferences("HighScores", 0).getBoolean("shouldShowAd", true));
        for (int id : new int[] {R.id.imgAdd, R.id.imgSubstract, R.id.imgDivide, R.id.imgMultiply}) {
            System.out.println("button: " + main.findViewById(id).getContentDescription());
        }
        for (int i = 0; i < rows; i++) {
            System.out.println("row: " + StandIns.texts(StandIns.row(list, i)));
        }
        System.out.println("banner: " + main.findViewById(R.id.bannerAdView).getClass().getName());
    }
}
