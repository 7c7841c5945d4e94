/*
 * Shows the details of one scheduled programme and lets the user share its name or set a reminder
 * alarm for its start. onCreate binds the views, wires the share and reminder buttons, reads the
 * channel, programme and start-date extras and passes them to getnowDetail. getnowDetail queues a
 * Retrofit request and fills the views when the answer arrives on the callback. The response
 * handler also stores the programme name and the start time split into iyear to iminute. The two
 * click handlers later read this shared state, so they act on whatever the last successful
 * response left there.
 */
package alpha.tubi.tv.activity;

import alpha.tubi.tv.R;
import alpha.tubi.tv.localNotification.AlarmReceiver;
import alpha.tubi.tv.model.NowNextDetail;
import alpha.tubi.tv.model.NowNextDetailModel;
import alpha.tubi.tv.model.Programme;
import alpha.tubi.tv.rest.RetrofitManager;
import alpha.tubi.tv.rest.ShowtimeInterfaceService;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NowNextDetailActivity extends BaseActivity {

    @BindView(R.id.now_next_detail_program_name)
    TextView mProgramName;
    @BindView(R.id.now_next_detail_time_string)
    TextView mProgramTime;
    @BindView(R.id.now_next_detail_duration_string)
    TextView mProgramDuration;
    @BindView(R.id.now_next_detail_rating)
    RatingBar mProgramRating;
    @BindView(R.id.now_next_detail_logo_file)
    ImageView mChannelImg;
    @BindView(R.id.now_next_detail_channel_display_name)
    TextView mChannelName;
    @BindView(R.id.now_next_detail_img)
    ImageView mProgramImage;
    @BindView(R.id.now_next_detail_description)
    TextView mProgramDescp;
    @BindView(R.id.now_next_detail_casting)
    TextView mProgramCasting;
    @BindView(R.id.now_next_detail_director)
    TextView mProgramDirector;
    /**
     * Container for the programme details; it is made visible only once a non-null body arrives.
     */
    @BindView(R.id.activity_now_next_detailLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.activity_now_next_detail_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.now_next_director_txt)
    TextView mDirectorTxt;
    @BindView(R.id.now_next_cast_txt)
    TextView mCastTxt;
    @BindView(R.id.share_icon)
    TextView mShareIcon;
    @BindView(R.id.notify_icon)
    TextView mNotify;

    @BindView(R.id.bannerAdView)
    AdView mAdView;

    /**
     * Retrofit service, created anew on each getnowDetail call.
     */
    ShowtimeInterfaceService mService;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Set from the latest response and used as the text the share button sends.
     */
    String programName;
    String mChannelId;
    String mProgramId;
    String mStartDate;
    /**
     * Programme start time split into calendar parts, with the month as 1 to 12; they stay 0 until
     * a response with a parseable start time arrives, and the reminder handler reads them.
     */
    int iyear, imonth, iday, ihour, iminute;
    Programme programme = new Programme();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_next_detail);
        // Must run after setContentView so the layout's views exist to bind; every view field
        // access below depends on it.
        ButterKnife.bind(this);

        mShareIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Share program name with other apps
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Shares plain text only; the chooser lets the user pick the receiving app.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + programName);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }


        });

        // Schedules a wake-up alarm for the programme's start from the fields the response handler
        // filled.
        mNotify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                Toast.makeText(NowNextDetailActivity.this, "Your Timer has been set", Toast.LENGTH_SHORT).show();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, iyear);
                // Calendar months count from 0, so the 1-based month taken from the parsed time is
                // shifted down: month 7 becomes index 6.
                calendar.set(Calendar.MONTH, imonth - 1);
                calendar.set(Calendar.DATE, iday);
                calendar.set(Calendar.HOUR_OF_DAY, ihour);
                calendar.set(Calendar.MINUTE, iminute);
                // Seconds and milliseconds are zeroed so the alarm lands on the start minute
                // instead of keeping the current clock's seconds.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                Intent intent1 = new Intent(NowNextDetailActivity.this, AlarmReceiver.class);
                // With request code 0 and FLAG_UPDATE_CURRENT each tap yields a matching
                // PendingIntent, so setting the alarm again replaces the earlier one instead of
                // adding another.
                PendingIntent pendingintent = PendingIntent.getBroadcast(NowNextDetailActivity.this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                // RTC_WAKEUP fires at wall-clock time even while the device sleeps, and the alarm
                // then repeats every day at the same time.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingintent);


            }

        });

        Intent intent = getIntent();
        if (intent != null) {

            mChannelId = intent.getStringExtra("channelId");
            mProgramId = intent.getStringExtra("programId");
            mStartDate = intent.getStringExtra("startDate");
            // Removes every run of non-digit characters so only digits are sent, e.g. "12:30 PM"
            // becomes "1230".
            mStartDate = mStartDate.replaceAll("\\D+", "");

            getnowDetail(mChannelId, mProgramId, mStartDate);
        }

        loadBannerAd();
        showInterstitialAfterDelay();
    }


    /**
     * Builds a default AdRequest and starts loading the banner bound to mAdView.
     */
    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }



    /**
     * Shows the spinner, then queues the request asynchronously; Retrofit on Android delivers
     * these callbacks on the main thread, so they may touch the views directly.
     */
    private void getnowDetail(String channelId, String programId, String startDate) {
        mProgressBar.setVisibility(View.VISIBLE);
        mService = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
        Call<NowNextDetail> showtimeCall = mService.getNowDetail(channelId, programId, startDate);
        showtimeCall.enqueue(new Callback<NowNextDetail>() {
            @Override
            public void onResponse(Call<NowNextDetail> call, Response<NowNextDetail> response) {

                // On a null body only the spinner is hidden; the detail layout stays hidden.
                if (response.body() == null) {
                    mProgressBar.setVisibility(View.GONE);
                    return;
                }
                mLinearLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);

                // When the model is absent, the layout is shown but its views keep their layout
                // defaults.
                NowNextDetailModel nowNextDetailModel = response.body().getNowNextDetailModel();
                if (nowNextDetailModel != null) {
                    /* Different components of Now next Detail Model */

                    Programme programme = nowNextDetailModel.getProgramme();
                    mProgramName.setText(String.format("%s (%s)", programme.getProgrammename(), programme.getProductionyear()));
                    // The start time must match this pattern; each part is then reformatted with a
                    // one-field pattern and parsed to an int, e.g. a time of 21:05 gives ihour 21
                    // and iminute 5.
                    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat yyyy = new SimpleDateFormat("yyyy");
                    SimpleDateFormat MM = new SimpleDateFormat("MM");
                    SimpleDateFormat dd = new SimpleDateFormat("dd");
                    SimpleDateFormat hour = new SimpleDateFormat("HH");
                    SimpleDateFormat min = new SimpleDateFormat("mm");
                    Date d = null;
                    try {
                        if (programme.getStarttime() != null) {
                            d = ft.parse(programme.getStarttime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (d != null) {
                        iyear = Integer.parseInt(yyyy.format(d));
                        imonth = Integer.parseInt(MM.format(d));
                        iday = Integer.parseInt(dd.format(d));
                        ihour = Integer.parseInt(hour.format(d));
                        iminute = Integer.parseInt(min.format(d));
                    }
                    mProgramTime.setText(programme.getTimestring());
                    mProgramDuration.setText(String.format("(Dur: %s)", programme.getDurationinstring()));

                    if (programme.getRating() != null) {

                        // The rating arrives as text and is parsed to a float for the star bar.
                        mProgramRating.setRating(Float.parseFloat(programme.getRating()));
                        /* For changing rating color */
                        DrawableCompat.setTint(mProgramRating.getProgressDrawable(), Color.parseColor("#ffa500"));
                    }
                    programName = programme.getProgrammename();
                    mChannelName.setText(programme.getChannelname());
                    mProgramDescp.setText(programme.getSynopsis());

                    // When cast or directors are missing, only their label view is hidden.
                    if (programme.getTempcast() != null)
                        mProgramCasting.setText(programme.getTempcast());
                    else
                        mCastTxt.setVisibility(View.GONE);

                    if (programme.getTempdirectors() != null)
                        mProgramDirector.setText(programme.getTempdirectors());
                    else
                        mDirectorTxt.setVisibility(View.GONE);

                    // Loading through the application context ties the image request to the app's
                    // lifetime rather than to this activity's.
                    Glide.with(getApplicationContext())
                            .load(programme.getLogofileurl())
                            .apply(new RequestOptions()
                                    .centerCrop()).into(mChannelImg);

                    // Programmes whose genre is "Film" show no programme image; every other genre
                    // loads it.
                    if (programme.getGenre().equals("Film")) {
                        mProgramImage.setVisibility(View.GONE);
                    } else {

                        Glide.with(getApplicationContext())
                                .load(programme.getImagefilepath())
                                .apply(new RequestOptions()
                                        .centerCrop()).into(mProgramImage);
                    }
                }
            }

            @Override
            public void onFailure(Call<NowNextDetail> call, Throwable t) {
                // On a network failure only the spinner is hidden, leaving the detail layout
                // hidden with no message shown.
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }


}
