/*
 * Lists channels fetched through FirebaseDataService and puts an optional arithmetic-game check in
 * front of opening a channel. The genre of a tapped channel is kept in pendingIntent while an
 * interstitial is shown. When it closes, interstitialClosed starts the stored intent, or shows a
 * toast naming the unplayed operators if the remote shouldShowAd flag is on and some operator has
 * not been played. The flag comes from the Firebase node shouldShowAd and is cached in the
 * HighScores preferences, so a value exists before the database answers. Four operator images open
 * TableHeroActivity with their operator.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.ChannelListAdapter;
import alpha.tubi.tv.model.CategoryModel;
import alpha.tubi.tv.model.ChannelListModel;
import alpha.tubi.tv.model.MovieModel;
import alpha.tubi.tv.model.VideoDetailModel;
import alpha.tubi.tv.model.VideoModel;
import alpha.tubi.tv.service.FirebaseDataService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener, FirebaseDataService.FirebaseDataServiceListner, ChannelListAdapter.ChannelListClickListener, BaseActivity.InterstitialListener{

    RecyclerView recyclerView;

    RecyclerView.LayoutManager layoutManager;

    FirebaseDataService service = new FirebaseDataService();

    ChannelListAdapter mAdapter;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;
    DatabaseReference myRef;

    /**
     * Unboxed in interstitialClosed, so shouldShowGameLogic, run from onCreate, must set it before
     * any interstitial closes.
     */
    Boolean shouldShowMessage;
    private Intent pendingIntent;

    /**
     * Preference file that holds both the cached flag and the per-operator counts read by
     * checkIfAllGamesArePlayed.
     */
    private String MY_PREF_NAME = "HighScores";
    /**
     * Used twice: as the database path of the remote flag and as the preference key of its cached
     * copy.
     */
    private String RefFlag = "shouldShowAd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setupRecyclerView();
        setupActions();
        loadBannerAd();

        // The listener is set before the fetch so that fetchChannelCategory has a target when the
        // results arrive.
        service.setListner(this);
        service.getChannelList();

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        myRef = database.getReference(RefFlag);
        // Seeds shouldShowMessage from the cache, then subscribes to the remote flag.
        shouldShowGameLogic();

    }

    void setupRecyclerView(){
        recyclerView = findViewById(R.id.recyclerView);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        mAdapter = new ChannelListAdapter(new ArrayList<ChannelListModel>(0));
        mAdapter.setListClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    void shouldShowGameLogic(){

        // The cached value, false on first run, holds until the database reports.
        if (getGameStatus()) {
            shouldShowMessage = true;
        } else {
            shouldShowMessage = false;
        }

        // addValueEventListener reports the current value once and then every change, and each
        // report overwrites both the field and the cache.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Boolean shouldShowAd = (Boolean) dataSnapshot.getValue();
                // A missing node reads as false, as the cached preference does.
                shouldShowMessage = shouldShowAd != null && shouldShowAd;
                setGameStatus(shouldShowMessage);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value

            }
        });
    }

    private void setGameStatus(Boolean show) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREF_NAME, MODE_PRIVATE).edit();
        editor.putBoolean(RefFlag, show);
        editor.apply();
    }

    private Boolean getGameStatus() {
        SharedPreferences prefs = getSharedPreferences(MY_PREF_NAME, MODE_PRIVATE);
        // A missing key reads as false, so the game check is off until the remote flag says
        // otherwise.
        return prefs.getBoolean(RefFlag, false);
    }

    void loadBannerAd(){
        // Get the ad view.
        mAdView = findViewById(R.id.bannerAdView);
        // Instantiate an AdRequest.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the Ad View with the ad request.
        mAdView.loadAd(adRequest);
    }


    void showCategoryView(){
        Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
        startActivityForResult(i, 100);
    }

    /**
     * An operator counts as played when its stored int is non-zero, and the keys match the image
     * tags in setupActions. With only + played, the result is "Remaining Operations: -, /, X, .
     * Please play all the arithmetic games to be able to watch videos". With all four non-zero it
     * is the sentinel "done", which interstitialClosed tests for.
     */
    String checkIfAllGamesArePlayed(){

        SharedPreferences prefs = getSharedPreferences(MY_PREF_NAME, MODE_PRIVATE);

        int plus = prefs.getInt("+", 0);
        int substraction = prefs.getInt("-", 0);
        int division = prefs.getInt("/", 0);
        int multiplication = prefs.getInt("X", 0);

        StringBuilder message = new StringBuilder();
        message.append("Remaining Operations: ");

        if (plus == 0){
            message.append("+, ");
        }

        if (substraction == 0){
            message.append("-, ");
        }

        if (division == 0){
            message.append("/, ");
        }

        if (multiplication == 0){
            message.append("X, ");
        }

        String result;

        if (plus == 0 || substraction == 0 || division == 0 || multiplication == 0){
            message.append(". Please play all the arithmetic games to be able to watch videos");
            result = message.toString();
        } else {
            result = "done";
        }
        return result;
    }

    /**
     * Each image's tag is the operator string that onClick passes on, so the tag values must stay
     * equal to the preference keys read in checkIfAllGamesArePlayed.
     */
    void setupActions(){
        ImageView imageAdd = findViewById(R.id.imgAdd);
        imageAdd.setTag("+");
        ImageView imageSubstract = findViewById(R.id.imgSubstract);
        imageSubstract.setTag("-");
        ImageView imageDivide = findViewById(R.id.imgDivide);
        imageDivide.setTag("/");
        ImageView imageMultiple = findViewById(R.id.imgMultiply);
        imageMultiple.setTag("X");

        imageAdd.setOnClickListener(this);
        imageSubstract.setOnClickListener(this);
        imageDivide.setOnClickListener(this);
        imageMultiple.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One handler serves all four images: the operator comes from the view's tag and travels
        // as the OPERATOR extra, under request code 100, the same code showCategoryView uses.
        Intent i = new Intent(this, TableHeroActivity.class);
        String operator = (String) view.getTag();
        i.putExtra("OPERATOR", operator);
        startActivityForResult(i, 100);
    }

    @Override
    public void fetchCategory(ArrayList<CategoryModel> result) {

    }

    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> result) {
        // The fetched channels replace whatever the list showed before.
        mAdapter.replaceData(result);
    }

    @Override
    public void fetchVideo(ArrayList<VideoModel> result) {

    }

    @Override
    public void fetchVideoDetail(ArrayList<VideoDetailModel> result) {

    }

    @Override
    public void fetchMovies(ArrayList<MovieModel> result) {

    }

    @Override
    public void clickedListItem(String genre) {

        // Navigation is deferred: the intent waits in pendingIntent and is started from
        // interstitialClosed.
        pendingIntent = new Intent(this, ChannelDetailActivity.class);
        pendingIntent.putExtra("genre", genre);

        setInterstitialListener(this);
        showInterstitial();


    }

    @Override
    public void interstitialClosed() {

        // pendingIntent takes precedence, then the inherited selectedIntent, then a
        // ChannelDetailActivity intent with no extras.
        Intent i = new Intent(this, ChannelDetailActivity.class);
        if (selectedIntent != null){
            i = selectedIntent;
        }
        if (pendingIntent != null){
            i = pendingIntent;
        }

        // When shouldShowMessage is true and a game is still unplayed, the toast replaces
        // navigation and the chosen intent is dropped.
        String gamesLeft = checkIfAllGamesArePlayed();
        if (shouldShowMessage && !gamesLeft.equals("done")){
            Toast.makeText(this, gamesLeft, Toast.LENGTH_LONG).show();
        } else {
            // Both stored intents are cleared after either branch, so a later close cannot replay
            // this choice.
            startActivity(i);
        }

        //reset intents
        pendingIntent = null;
        selectedIntent = null;
    }
}
