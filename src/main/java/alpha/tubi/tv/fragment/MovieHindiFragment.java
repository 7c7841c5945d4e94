/*
 * Lists Hindi-language movies. It follows the same pattern as the English list: an empty adapter
 * is made in onCreate, the views are bound and wired in onViewCreated, and a "hindi" request goes
 * to a FirebaseDataService. The fetchMovies callback hides the progress bar and hands the results
 * to the adapter. The remaining listener callbacks do nothing in this fragment.
 */
package alpha.tubi.tv.fragment;

import alpha.tubi.tv.R;
import alpha.tubi.tv.adapter.MovieAdapter;
import alpha.tubi.tv.model.CategoryModel;
import alpha.tubi.tv.model.ChannelListModel;
import alpha.tubi.tv.model.MovieModel;
import alpha.tubi.tv.model.VideoDetailModel;
import alpha.tubi.tv.model.VideoModel;
import alpha.tubi.tv.service.FirebaseDataService;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class MovieHindiFragment extends Fragment implements FirebaseDataService.FirebaseDataServiceListner{
    FirebaseDataService mService=new FirebaseDataService();
    MovieAdapter mAdapter;
    @BindView(R.id.movie_hindi_fragment_recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.movie_hindi_fragment_progress)
    ProgressBar mProgressBar;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty list lets the RecyclerView receive its adapter immediately, before any movies
        // load.
        mAdapter=new MovieAdapter(new ArrayList<MovieModel>(0),getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.movie_hindi_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding assigns mRecyclerView and mProgressBar, so it has to precede the lines below
        // that use them.
        ButterKnife.bind(this,view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mProgressBar.setVisibility(View.VISIBLE);
        // Setting the listener ahead of the request ensures the response is delivered to this
        // fragment.
        mService.setListner(this);
        mService.getMovies("hindi");
    }

    @Override
    public void fetchCategory(ArrayList<CategoryModel> categoryModels) {

    }

    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels) {

    }

    @Override
    public void fetchVideo(ArrayList<VideoModel> videoModels) {

    }

    @Override
    public void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels) {

    }

    @Override
    public void fetchMovies(ArrayList<MovieModel> movieModels) {
        // The spinner made visible in onViewCreated is hidden, and the adapter then takes the new
        // movie list.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.replaceData(movieModels);
    }
}
