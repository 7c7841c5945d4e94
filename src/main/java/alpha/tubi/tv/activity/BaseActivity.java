/*
 * Gives each screen that extends it an interstitial ad flow and a shared options menu. onCreate
 * loads the ad. showInterstitial then either shows it or goes straight to skipInterstitial when
 * the stored flag is off or the ad is not loaded yet. Closing a shown ad reloads it and takes that
 * same path. The path calls the registered InterstitialListener if there is one, else
 * interstitialClosed, which starts the selectedIntent that a menu choice set. One timer field is
 * shared by the delayed and alternate-call schedulers and is cancelled in onPause.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Each loadInterstitialAd call replaces this. showInterstitial reads it without a null check,
     * so onCreate must have loaded it first.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * When set, this takes the closed path instead of interstitialClosed. onOptionsItemSelected
     * clears it before every menu choice.
     */
    public InterstitialListener interstitialListener;
    /**
     * Screen to open after the ad. It stays null until a menu choice sets it, and
     * interstitialClosed does nothing while it is null.
     */
    Intent selectedIntent;

    public InterstitialListener getInterstitialListener() {
        return interstitialListener;
    }

    public void setInterstitialListener(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    /**
     * Holds the pending scheduled show, so a new schedule or onPause can cancel it.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading here lets an ad be ready by the time a delayed or menu-triggered show runs.
        // Until it has loaded, showInterstitial skips it.
        loadInterstitialAd();
    }

    public interface InterstitialListener {
        void interstitialClosed();
    }

    public void loadInterstitialAd() {
        String interstitialId = getResources().getString(R.string.interstitial_ad_unit_id);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {

            @Override

            public void onAdClosed() {

                // A shown ad has to be loaded again before it can be shown again, so reloading
                // here keeps one ready for the next showInterstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                // The same closed path runs as when no ad is shown, so the caller's next step
                // happens either way.
                skipInterstitial();

            }

        });
    }

    private Boolean shouldShowAd() {
        SharedPreferences sp = getSharedPreferences("HighScores", Context.MODE_PRIVATE);
        // With no value stored this returns false, so ads are skipped until something stores true
        // under shouldShowAd in the HighScores preferences.
        return sp.getBoolean("shouldShowAd", false);
    }

    public void showInterstitial() {
        // With the flag true and the ad loaded, the ad shows and the closed path waits for
        // onAdClosed. With the flag false, or the ad still loading, skipInterstitial runs at once.
        if(shouldShowAd()) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                skipInterstitial();
            }
        } else {
            skipInterstitial();
        }
    }

    /**
     * The closed path: the registered listener runs, once; this screen's own interstitialClosed
     * runs when none is registered.
     */
    private void skipInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.interstitialClosed();
        } else {
            interstitialClosed();
        }
    }

    private  void increment(){
        // Adds one to the counter kept in the stupidincrement preferences: a stored 4 becomes 5.
        // apply writes the new value in the background.
        int increasedNumber = fetchOldNumber() + 1;
        SharedPreferences prefs = getSharedPreferences("stupidincrement", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("increment", increasedNumber);
        editor.apply();
    }

    private int fetchOldNumber(){
        SharedPreferences prefs = getSharedPreferences("stupidincrement", Context.MODE_PRIVATE);
        // Returns 0 when nothing is stored yet, so the first increment stores 1.
        return prefs.getInt("increment", 0);
    }

    /**
     * Runs showInterstitial once, a second after the latest call; a call replaces one still
     * pending, so one tap opens one screen.
     */
    public void showInterstitialAfterDelay() {
        if (timer != null) {
            timer.cancel();
        }
        // Total time and tick interval are both 1000 ms, so onTick has nothing to do and onFinish
        // fires once after about a second.
        timer = new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                showInterstitial();
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is created in showInterstitialAfterDelay or showInterstitialOnAlternateCalls,
        // so it may be null here. Cancelling keeps a pending ad from showing after the screen is
        // left.
        if(timer != null) {
            timer.cancel();
        }
    }

    void showInterstitialOnAlternateCalls() {
        SharedPreferences sp = getSharedPreferences("com.altered.app", Context.MODE_PRIVATE);
        String key = "alteredapp";
        // The default of true makes the very first call schedule an ad.
        Boolean showThisTime = sp.getBoolean(key, true);

        // The flag flips on every call. Calls 1, 3 and 5 schedule a show about four seconds later,
        // and calls 2 and 4 only set the flag back to true.
        if (showThisTime) {
            sp.edit().putBoolean(key, false).apply();
            // onFinish runs once after about four seconds; the one-second ticks do nothing.
            timer = new CountDownTimer(4000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    showInterstitial();
                    timer.cancel();
                }
            }.start();

        } else {
            sp.edit().putBoolean(key, true).apply();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The chosen screen is started once the interstitial is closed or skipped.
        int id = item.getItemId();
        // A menu choice opens its screen through this screen's own interstitialClosed, not
        // through a listener that a row tap registered.
        setInterstitialListener(null);

        switch (id) {
            case R.id.Movies:
                selectedIntent = new Intent(BaseActivity.this, MoviesActivity.class);
                showInterstitial();
                break;
            case R.id.channel_list:
                selectedIntent = new Intent(BaseActivity.this, ChannelListActivity.class);
                showInterstitial();
                break;
            case R.id.now_next:
                selectedIntent = new Intent(BaseActivity.this, NowActivity.class);
                showInterstitial();
                break;
            case R.id.category:
                selectedIntent = new Intent(BaseActivity.this, CategoryActivity.class);
                showInterstitial();
                break;
            case R.id.favroite:
                selectedIntent = new Intent(BaseActivity.this, FavoriteActivity.class);
                showInterstitial();
                break;

        }

        // Items outside the switch leave selectedIntent as it was and show no ad.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This is the default end of the closed path when no listener is registered. A delayed show on
     * screen open gets here with selectedIntent still null and opens nothing.
     */
    void interstitialClosed() {
        if(selectedIntent!=null) {
            startActivity(selectedIntent);
        }
    }
}
