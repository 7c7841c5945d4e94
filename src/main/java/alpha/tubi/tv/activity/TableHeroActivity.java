/*
 * Runs a timed arithmetic quiz for one operator passed in the OPERATOR extra. initiateGame draws
 * two operands and the answer, shows four shuffled choices, arms a five-second countdown and
 * enables the choice buttons. Either a tap in onClick or the countdown's end leads to haltGame,
 * which stops the timer, reveals the answer, disables the buttons and tries to show an
 * interstitial ad; Continue starts a new round. The score grows by 10 per right answer, and the
 * best score for each operator is kept in shared preferences with the operator string as key.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TableHeroActivity extends AppCompatActivity implements View.OnClickListener{


    private InterstitialAd mInterstitialAd;
    /**
     * Holds the four shown choices in display order; each button's tag is its index here.
     */
    List<Integer> randomizedOptions;
    private TextView opt1;
    private TextView opt2;
    private TextView opt3;
    private TextView opt4;
    /**
     * Correct answer of the current round, compared with the chosen option and shown when the
     * round ends.
     */
    private int result;
    private TextView tvContinue;
    private MediaPlayer winSound;
    private MediaPlayer loseSound;
    /**
     * Running total for this screen; it is not reset between rounds.
     */
    private int score;
    private int progress = 0;
    private TextView tvScore;
    private TextView message;
    private TextView tvResult;
    private CountDownTimer timer;
    private int r1;
    private int r2;
    private TextView tvHighScore;
    /**
     * Name of the preferences file; inside it each operator has its own key.
     */
    private String MY_PREF_NAME = "HighScores";
    String inputOperator;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_hero);
        Bundle extras = getIntent().getExtras();
        if (extras != null )
            inputOperator = extras.getString("OPERATOR");

        winSound = MediaPlayer.create(this, R.raw.success);
        loseSound = MediaPlayer.create(this, R.raw.lose);
        tvContinue = findViewById(R.id.tvContinue);
        tvResult = findViewById(R.id.tvResult);
        tvScore = findViewById(R.id.tvScore);
        message = findViewById(R.id.tvMessage);
        tvHighScore = findViewById(R.id.tvHighScore);

        // Reads the stored best score for this operator, or 0 if none is stored; inputOperator
        // must be set before this call.
        tvHighScore.setText(""+fetchOldHighScore());
        opt1 = findViewById(R.id.tvOption1);
        opt2 = findViewById(R.id.tvOption2);
        opt3 = findViewById(R.id.tvOption3);
        opt4 = findViewById(R.id.tvOption4);
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initiateGame();
            }
        });

        initiateGame();
        tvScore.setText("0");

        loadBannerAd();
        loadInterstitialAd();
        // Loading is asynchronous, so right after loadAd the ad may not be ready yet and this call
        // may only log.
        showInterstitial();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        winSound.stop();
        loseSound.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown would otherwise finish on the closed screen and play a released player.
        timer.cancel();
        winSound.release();
        loseSound.release();
    }

    void loadBannerAd(){
        mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    void loadInterstitialAd() {
        String interstitialId = getResources().getString(R.string.interstitial_ad_unit_id);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad after each close so a later showInterstitial has one ready.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    void showInterstitial(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }


    void initiateGame(){


        progress = 0;
        int operation = -1;
        TextView tvOne = findViewById(R.id.tvOne);
        TextView tvTwo = findViewById(R.id.tvTwo);
        TextView tvOperator = findViewById(R.id.tvOperator);

        // The letter "X" means multiplication. An unknown operator leaves operation at -1, so r1,
        // r2 and result keep earlier values, 0 at first.
        switch (inputOperator) {
            case "+": operation = 0; break;
            case "-": operation = 1; break;
            case "/": operation = 2; break;
            case "X": operation = 3; break;
        }

        switch (operation) {
            case 0:
                // CHOOSE RANDOM VALUES FOR SUM
                r1 = generateRandomNumber(1, 100);
                r2 = generateRandomNumber(1, 100);
                result = r1 + r2;
                break;
            case 1:
                // CHOOSE RANDOM VALUES FOR DIFFERENCE
                r1 = generateRandomNumber(1, 100);
                r2 = generateRandomNumber(1, 100);
                // The difference may be negative, e.g. 3 - 90 gives -87.
                result = r1 - r2;
                break;
            case 2:
                // CHOOSE RANDOM VALUES FOR DIVISION
                getTwoRandomOperandsForDivision();
                result = r1 / r2;
                break;

            case 3:
                // CHOOSE RANDOM VALUES FOR PRODUCT
                r1 = generateRandomNumber(1, 30);
                r2 = generateRandomNumber(1, 30);
                result = r1 * r2;
                break;
        }
        tvResult.setText("??");
        tvOperator.setText(inputOperator);
        tvOne.setText(""+r1);
        tvTwo.setText(""+r2);

        tvContinue.setVisibility(View.GONE);
        setupProgressBar();
        setupOptions();
        message.setText("Select the correct answer before time is out!!!");
        enableOptions();
    }

    /**
     * Draws both numbers from 1 to 200 and redraws both, recursively, until r2 divides r1; e.g. 50
     * and 7 leave remainder 1 and are drawn again.
     */
    private void getTwoRandomOperandsForDivision() {
        r1 = generateRandomNumber(1, 200);
        r2 = generateRandomNumber(1, 200);
        if(r1%r2!=0)
            getTwoRandomOperandsForDivision();
    }

    void setupOptions(){

        // Each tag is the button's index into randomizedOptions, which onClick uses to read the
        // chosen value.
        opt1.setTag(0);
        opt2.setTag(1);
        opt3.setTag(2);
        opt4.setTag(3);
        createOptionsArray();
    }

    void createOptionsArray(){

        randomizedOptions = new ArrayList<>();
        for(int i=0; i<3;i++){
            // Three distractors, each drawn from result-10 to result+10 inclusive; e.g. for result
            // 42 each lies in 32 to 52 and may equal another choice or the answer.
            randomizedOptions.add(generateRandomNumber(result-10, result+10));
        }

        randomizedOptions.add(result);

        // Shuffling hides which button holds the answer.
        Collections.shuffle(randomizedOptions);
        opt1.setText(String.valueOf(randomizedOptions.get(0)));
        opt2.setText(String.valueOf(randomizedOptions.get(1)));
        opt3.setText(String.valueOf(randomizedOptions.get(2)));
        opt4.setText(String.valueOf(randomizedOptions.get(3)));

    }


    void setupProgressBar() {

        final ProgressBar progressBar = findViewById(R.id.progressBar);
        // A five-second countdown ticking as often as the timer allows; each tick maps elapsed
        // time onto a bar from 0 to 100.
        timer = new CountDownTimer(5000, 1) {

            public void onTick(long millisUntilFinished) {
                // E.g. 3750 ms left means 1250 ms elapsed, giving 25 percent.
                progress = (int) (((5000-millisUntilFinished) / 5000.0) * 100.0);
                progressBar.setProgress(progress);
            }

            // A timeout counts as a loss but leaves the score unchanged.
            public void onFinish() {
                message.setText("Time up!");
                loseSound.start();
                haltGame();
            }
        }.start();
    }

    private int generateRandomNumber(int min, int max) {
        Random r = new Random();
        // nextInt(max-min+1) yields 0 to max-min, so adding min covers min to max inclusive; e.g.
        // (1, 100) gives 1 to 100.
        return r.nextInt((max - min) + 1) + min;

    }

    @Override
    public void onClick(View v) {
        // A stopped MediaPlayer cannot start again without prepare, so fresh players are created
        // and the old ones released.
        winSound.stop();
        loseSound.stop();
        winSound.release();
        loseSound.release();
        winSound = MediaPlayer.create(this, R.raw.success);
        loseSound = MediaPlayer.create(this, R.raw.lose);

        // The tag set in setupOptions gives the index of the chosen value.
        int selectedTag = (int) v.getTag();

        if(result == randomizedOptions.get(selectedTag)){
            message.setText("Right answer!");
            score = score + 10;
            tvScore.setText(""+score);
            // Saved after each right answer, so the best score is already stored if the screen
            // closes mid-round.
            saveHighScore(score);
            winSound.start();

        }else{
            message.setText("Wrong Answer!");
            loseSound.start();
        }
        haltGame();
    }

    private void haltGame() {
        // Cancelling keeps onFinish from firing after an answer was already chosen.
        timer.cancel();
        tvContinue.setVisibility(View.VISIBLE);
        tvResult.setText(""+result);
        disableOptions();
        showInterstitial();
    }

    private void disableOptions() {

        // Removing the listeners blocks further answers until enableOptions runs in the next
        // round.
        opt1.setOnClickListener(null);
        opt2.setOnClickListener(null);
        opt3.setOnClickListener(null);
        opt4.setOnClickListener(null);
    }

    private void enableOptions() {

        opt1.setOnClickListener(this);
        opt2.setOnClickListener(this);
        opt3.setOnClickListener(this);
        opt4.setOnClickListener(this);
    }


    private void saveHighScore(int score) {

        // Uses <= so an equal score is also written; a score below the stored best leaves it
        // unchanged.
        if(fetchOldHighScore() <= score) {
            SharedPreferences.Editor editor = getSharedPreferences(MY_PREF_NAME, MODE_PRIVATE).edit();
            editor.putInt(inputOperator, score);// Storing score
            editor.apply(); // commit changes
            tvHighScore.setText(Integer.toString(score));
        }
    }

    private int fetchOldHighScore() {

        SharedPreferences prefs = getSharedPreferences(MY_PREF_NAME, MODE_PRIVATE);
        return prefs.getInt(inputOperator, 0); // 0 is the default value if the key is not found


    }
}
