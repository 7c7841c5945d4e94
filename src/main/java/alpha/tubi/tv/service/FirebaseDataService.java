/*
 * Reads category, movie, video and video-detail lists from the Firebase Realtime Database and
 * hands each result to one registered listener. Every fetch method attaches a value listener to a
 * node, turns each child snapshot into a model object, collects them into a new list and passes
 * that list to the matching listener callback. Results arrive asynchronously and again on every
 * later change to the node, not just once. A listener must be set before any fetch, because the
 * callbacks call getListner() directly. The database references are static, so all instances share
 * them.
 */
package alpha.tubi.tv.service;

import alpha.tubi.tv.model.CategoryModel;
import alpha.tubi.tv.model.ChannelListModel;
import alpha.tubi.tv.model.MovieModel;
import alpha.tubi.tv.model.VideoDetailModel;
import alpha.tubi.tv.model.VideoModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirebaseDataService {



    private static String CATEGORY_NODE = "categories";
    private static String CHANNEL_CATEGORY_NODE = "channel_category";
    private static String VIDEO_NODE = "video_list";
    private static String VIDEO_DETAIL_NODE = "video_list_detail";
    private static String MOVIE_NODE = "movies";

    private static FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Public, so other code can reach the detail node directly rather than only through
     * getVideoDetail.
     */
    public static DatabaseReference videoListDetailRef = database.getReference(VIDEO_DETAIL_NODE);
    private static DatabaseReference categoryRef = database.getReference(CATEGORY_NODE);
    private static DatabaseReference movieRef = database.getReference(MOVIE_NODE);
    private static DatabaseReference channelCategoryRef = database.getReference(CHANNEL_CATEGORY_NODE);
    private static DatabaseReference videoRef = database.getReference(VIDEO_NODE);


    /**
     * The single receiver for all results; setting a new one redirects later callbacks, including
     * those from listeners already attached.
     */
    private FirebaseDataServiceListner listner;

    public interface FirebaseDataServiceListner
    {
        void fetchCategory(ArrayList<CategoryModel> categoryModels);
        void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels);
        void fetchMovies(ArrayList<MovieModel> movieModels);
        void fetchVideo(ArrayList<VideoModel> videoModels);
        void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels);
    }

    public FirebaseDataServiceListner getListner() {
        return listner;
    }

    public void setListner(FirebaseDataServiceListner listner) {
        this.listner = listner;
    }

    public void getChannelList()
    {
        // Synchronous: the list comes from ChannelListModel rather than from a database read, so
        // the callback fires before this method returns.
        getListner().fetchChannelCategory(ChannelListModel.getChannelCategories());
    }

    public void getVideoList()
    {
       // Each call attaches another listener to the same node, so calling it twice delivers each
       // update twice.
       videoRef.addValueEventListener(new ValueEventListener() {
           @Override
           public void onDataChange(DataSnapshot dataSnapshot) {

               ArrayList<VideoModel> videoModels = new ArrayList<>();
               // Children arrive in the order Firebase sorts their keys.
               for (DataSnapshot messagesnapshot : dataSnapshot.getChildren()) {

                   VideoModel videoModel =  messagesnapshot.getValue(VideoModel.class);
                   videoModels.add(videoModel);
               }
               getListner().fetchVideo(videoModels);

           }

           @Override
           public void onCancelled(DatabaseError databaseError) {

           }
       });
    }

    public void getVideoDetail(String videoId)
    {
         // Reads only the child keyed by videoId; an unknown id yields a snapshot with no
         // children, so the listener receives an empty list.
         videoListDetailRef.child(videoId).addValueEventListener(new ValueEventListener() {
             @Override
             public void onDataChange(DataSnapshot dataSnapshot) {

                 ArrayList<VideoDetailModel> videoDetailModels = new ArrayList<>();
                 for (DataSnapshot messagesnapshot : dataSnapshot.getChildren()) {

                     VideoDetailModel videoDetailModel =  messagesnapshot.getValue(VideoDetailModel.class);
                     String videoId = getVideoId(videoDetailModel.getVideourl());
                     // When the pattern finds no id, the original URL is kept unchanged.
                     if(videoId != null)
                         videoDetailModel.setVideourl(videoId);
                     videoDetailModels.add(videoDetailModel);
                 }
                 getListner().fetchVideoDetail(videoDetailModels);

             }

             @Override
             public void onCancelled(DatabaseError databaseError) {

             }
         });
    }


    /**
     * language picks the sub-node under movies to read: "english" or "hindi".
     */
    public void getMovies(String language)
    {
       // Each child under the language node becomes one MovieModel.
       movieRef.child(language).addValueEventListener(new ValueEventListener() {
           @Override
           public void onDataChange(DataSnapshot dataSnapshot) {

               ArrayList<MovieModel> movieModels = new ArrayList<>();

               for (DataSnapshot messagesnapshot : dataSnapshot.getChildren()) {

                    MovieModel movieModel =  messagesnapshot.getValue(MovieModel.class);
                   movieModels.add(movieModel);
               }
               getListner().fetchMovies(movieModels);
           }

           @Override
           public void onCancelled(DatabaseError databaseError) {

           }
       });
    }



    public void getCategory()
    {
        // Rebuilds the whole category list on every change, so the listener always gets the full
        // current set rather than a delta.
        categoryRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                ArrayList<CategoryModel> categoryModels = new ArrayList<>();
                for (DataSnapshot messagesnapshot : dataSnapshot.getChildren()) {

                    CategoryModel categoryModel =  messagesnapshot.getValue(CategoryModel.class);
                    categoryModels.add(categoryModel);
                }
                getListner().fetchCategory(categoryModels);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    // Extracts the video id from a watch, videos or embed URL
    private String getVideoId(String url)
    {
        String regExp = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(regExp);
        Matcher matcher = compiledPattern.matcher(url);

        String videoId = null;

        // Only the first match is used; a URL without any of the markers returns null.
        if (matcher.find()){
            videoId =  matcher.group();
        }
        return videoId;
    }


}
