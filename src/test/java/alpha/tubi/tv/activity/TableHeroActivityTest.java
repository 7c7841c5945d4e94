/*
 * Plays TableHeroActivity with each operator and checks scoring, the high score kept under the
 * operator key in the "HighScores" preferences, the time limit and the release of sounds. The
 * helpers read the shown operands and operator to compute the expected answer, and option() finds
 * a view showing that value or a different one. setUp registers media info for the success and
 * lose sounds so that ShadowMediaPlayer can prepare them.
 */
package alpha.tubi.tv.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpha.tubi.tv.R;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TableHeroActivityTest {
    private static final int[] OPTIONS = {R.id.tvOption1, R.id.tvOption2, R.id.tvOption3, R.id.tvOption4};
    private TableHeroActivity game;

    @Before
    public void setUp() {
        // ShadowMediaPlayer fails on data sources it has no info for; each sound gets a 100 ms
        // duration and no preparation delay.
        for (int sound : new int[] {R.raw.success, R.raw.lose}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://alpha.tubi.tv/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    private void play(String operator) {
        // setup() takes the activity through create, start and resume and makes it visible.
        game = Robolectric.buildActivity(TableHeroActivity.class,
                new Intent().putExtra("OPERATOR", operator)).setup().get();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private int number(int id) {
        return Integer.parseInt(text(id));
    }

    private int answer() {
        int a = number(R.id.tvOne);
        int b = number(R.id.tvTwo);
        switch (text(R.id.tvOperator)) {
            case "+": return a + b;
            case "-": return a - b;
            // Integer division; divisionAlwaysDividesExactly checks that the operands divide with
            // no remainder.
            case "/": return a / b;
            default: return a * b;
        }
    }

    /** The option showing the right answer when right is true, else one showing another value. */
    private View option(boolean right) {
        for (int id : OPTIONS) {
            // With right false, returns the first option in OPTIONS order whose value differs from
            // the answer.
            if ((number(id) == answer()) == right) {
                return game.findViewById(id);
            }
        }
        // Reached only if no option qualifies, for example when right is false and all four
        // options show the answer.
        throw new AssertionError("no such option");
    }

    private int highScore(String operator) {
        return game.getSharedPreferences("HighScores", 0).getInt(operator, 0);
    }

    @Test
    public void rightAnswerScoresTenKeepsTheHighScoreAndContinueAsksAgain() {
        play("+");
        assertEquals("+", text(R.id.tvOperator));
        // The result shows "??" and the continue view stays hidden until an answer is given.
        assertEquals("??", text(R.id.tvResult));
        assertEquals(View.GONE, game.findViewById(R.id.tvContinue).getVisibility());
        int result = answer();
        option(true).performClick();
        assertEquals("Right answer!", text(R.id.tvMessage));
        assertEquals("10", text(R.id.tvScore));
        // A first right answer from an empty store raises the "+" high score to 10.
        assertEquals(10, highScore("+"));
        assertEquals("10", text(R.id.tvHighScore));
        assertEquals(Integer.toString(result), text(R.id.tvResult));

        game.findViewById(R.id.tvContinue).performClick();
        assertEquals("??", text(R.id.tvResult));
        assertEquals(View.GONE, game.findViewById(R.id.tvContinue).getVisibility());
        assertEquals("Select the correct answer before time is out!!!", text(R.id.tvMessage));
    }

    @Test
    public void aLowerScoreLeavesTheHighScoreAndAWrongAnswerLeavesTheScore() {
        play("X");
        // Stored after launch, so a 10-point right answer must leave 50 in place.
        game.getSharedPreferences("HighScores", 0).edit().putInt("X", 50).commit();
        option(true).performClick();
        assertEquals(50, highScore("X"));
        game.findViewById(R.id.tvContinue).performClick();
        // A wrong answer after continuing must keep the score at 10.
        option(false).performClick();
        assertEquals("Wrong Answer!", text(R.id.tvMessage));
        assertEquals("10", text(R.id.tvScore));
    }

    @Test
    public void fiveSecondsWithoutAnAnswerIsTimeUp() {
        play("-");
        // Advances the looper clock 2500 ms; progress between 40 and 60 allows for tick
        // granularity around half of the five-second limit.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        ProgressBar progress = game.findViewById(R.id.progressBar);
        assertTrue(progress.getProgress() >= 40 && progress.getProgress() <= 60);
        // A total of 5100 ms passes the five-second limit.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("Time up!", text(R.id.tvMessage));
        assertEquals(Integer.toString(answer()), text(R.id.tvResult));
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvContinue).getVisibility());
        // Time-up stores no high score, so the default of 0 is read.
        assertEquals(0, highScore("-"));
    }

    @Test
    public void anAnswerReleasesTheSoundsItReplaces() {
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer as it is created, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        play("+");
        option(true).performClick();
        // One answer leaves four players, and the two created first must have been released (END).
        assertEquals(4, players.size());
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertEquals(State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void divisionAlwaysDividesExactly() {
        play("/");
        // Thirty rounds; option(true) is called only for its check that some option shows the
        // answer, and performClick runs the continue listener even though that view is hidden, so
        // a new question follows.
        for (int i = 0; i < 30; i++) {
            assertEquals(0, number(R.id.tvOne) % number(R.id.tvTwo));
            option(true);
            game.findViewById(R.id.tvContinue).performClick();
        }
    }
}
