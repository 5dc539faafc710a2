/*
 * Shows a vertically scrolling list of videos, fetched a page at a time from one of several list
 * endpoints chosen by the fragment's arguments. The caller builds the fragment through
 * NewsInstance, which stores the endpoint template and its values. Once the view exists,
 * getDataBundle reads them back and setupData formats the first page with skip 0 and runs a
 * GetListVideoHelper. That helper reports through loadVideoCallBack, which shows the loading
 * placeholder, and through listVideoCallback, which either installs the adapter and its load-more
 * listener or shows an error placeholder. Each load-more request raises skipItem by 10 and appends
 * the next page to the same adapter.
 */
package mobi.belmevex.easyenglish.fragment;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.videos.RelateVideoAdapter;
import mobi.belmevex.easyenglish.listener.ListVideoCallback;
import mobi.belmevex.easyenglish.listener.LoadMoreListener;
import mobi.belmevex.easyenglish.listener.LoadVideoCallBack;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.videos.GetListVideoHelper;

public class RelateVideoFragment extends BaseFragment {

    /**
     * Fields with ButterKnife annotations are filled by the binding class when onViewCreated calls
     * ButterKnife.bind, so they are null until then.
     */
    @BindView(R.id.rv_relate)
    RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private RelateVideoAdapter relateVideoAdapter;
    private GetListVideoHelper getListVideoHelper;

    @BindView(R.id.place_holder)
    RelativeLayout place_holder;
    @BindView(R.id.place_holder_tv)
    TextView tv_place_holder;
    @BindView(R.id.place_holder_iv)
    ImageView imv_place_holder;
    @BindDrawable(R.drawable.bg_no_connection)
    Drawable bg_no_connection;
    @BindDrawable(R.drawable.bg_error)
    Drawable bg_error;
    @BindDrawable(R.drawable.antenna)
    Drawable antenna;
    @BindString(R.string.loading)
    String loading;
    @BindString(R.string.text_no_network)
    String no_network;
    @BindString(R.string.text_error)
    String error;

    /**
     * Offset of the most recently requested page: it starts at 0 and grows by 10 on each load-more
     * request, so the second page asks for skip 10 and the third for skip 20.
     */
    private int skipItem = 0;

    /**
     * These values are copied from the arguments, and url decides which formatting branch runs; a
     * value that matches no known template falls back to the default list.
     */
    private String url = "";
    private int param = 0;
    private int id_singer = 0;
    private int type_hot = 0;

    /**
     * Runs when the first fetch starts: it hides the list and shows the antenna picture with the
     * loading text in the placeholder.
     */
    private final LoadVideoCallBack loadVideoCallBack = () -> {
        place_holder.setVisibility(View.VISIBLE);
        imv_place_holder.setImageDrawable(antenna);
        tv_place_holder.setText(loading);
        recyclerView.setVisibility(View.GONE);
    };

    /**
     * Receives the first page: a non-empty list replaces the adapter, while a null or empty result
     * shows an error placeholder instead.
     */
    private final ListVideoCallback listVideoCallback = new ListVideoCallback() {
        @Override
        public void excute(ListVideoObject listVideoObject) {
            if (listVideoObject != null && listVideoObject.getVideoObjects() != null && !listVideoObject.getVideoObjects().isEmpty()) {
                place_holder.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                List<ListVideoObject.VideoObject> arrayList = listVideoObject.getVideoObjects();
                // A new adapter is created for this result, so any earlier adapter on the list is
                // dropped.
                relateVideoAdapter = new RelateVideoAdapter(false, getActivity(), getContext(), arrayList, recyclerView);

                recyclerView.setAdapter(relateVideoAdapter);

                // Paging is wired only after a successful first page, so an empty or failed first
                // load never asks for more.
                relateVideoAdapter.setListener(new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // A fresh helper is built for each request because an AsyncTask instance
                        // can be executed only once; its start callback is empty, so the list
                        // stays visible while the next page loads.
                        getListVideoHelper = new GetListVideoHelper(()-> {}, listVideoObject -> {
                            if (listVideoObject != null) {
                                List<ListVideoObject.VideoObject> arrayList = listVideoObject.getVideoObjects();
                                // Only a non-empty page is appended; a null or empty result leaves
                                // the adapter as it was.
                                if (arrayList != null && !arrayList.isEmpty()) {
                                    relateVideoAdapter.addNewsData(arrayList);
                                    relateVideoAdapter.setLoading();
                                }
                            }
                        });

                        String NEW_URL = "https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture";
                        // The template choices match setupData, but each branch adds 10 to
                        // skipItem inside the argument list and uses the new value, so the first
                        // call asks for skip 10 and the next for skip 20.
                        if ("https://videos.example/api/albumSongs/listSongInAlbum?album_id=%d&limit=%d&skip=%d".equals(url)) {
                            NEW_URL = String.format(Locale.US, url, param, 10, skipItem += 10);
                        } else if ("https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture".equals(url)) {
                            NEW_URL = String.format(Locale.US, url, 10, skipItem += 10, "music");
                        } else if ("https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d".equals(url)) {
                            // The hot type is appended after formatting as an extra query
                            // parameter, so type_hot 2 ends the request with "&type=2".
                            NEW_URL = String.format(Locale.US, url, 10, skipItem += 10) + "&type=" + type_hot;
                        } else if ("https://videos.example/api/Singers/topvideo?limit=%d&skip=%d&id_singer=%s".equals(url)) {
                            NEW_URL = String.format(Locale.US, url, 10, skipItem += 10, id_singer);
                        } else if ("https://videos.example/api/Songs/topViewVideo?video_type=%s&limit=%d&type=%d&skip=%d".equals(url)) {
                            // This template takes the video type, the limit, a fixed type of 0 and
                            // then the offset, in that order.
                            NEW_URL = String.format(Locale.US, url, "music", 10, 0, skipItem += 10);
                        } else {
                            NEW_URL = String.format(Locale.US, NEW_URL, 10, skipItem += 10);
                        }

                        // The request runs on AsyncTask's shared thread pool rather than its
                        // default serial executor.
                        getListVideoHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NEW_URL);
                    }
                });
            } else {
                // With a connection the generic error picture and text are shown; without one, the
                // no-connection picture and text are shown.
                if (NetworkHelper.isNetWork(getContext())) {
                    place_holder.setVisibility(View.VISIBLE);
                    imv_place_holder.setImageDrawable(bg_error);
                    tv_place_holder.setText(error);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    place_holder.setVisibility(View.VISIBLE);
                    imv_place_holder.setImageDrawable(bg_no_connection);
                    tv_place_holder.setText(no_network);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Stores the endpoint template, the album parameter, the singer id and the hot type under the
     * same keys that getDataBundle reads, so the key strings must match on both sides.
     */
    public static RelateVideoFragment NewsInstance(String url, int param, int id_singer, int typeHot) {
        Bundle args = new Bundle();
        args.putString("URL_LIST_PLAY", url);
        args.putInt("PARAM_LIST", param);
        args.putInt("ID_SINGER_OF_LIST", id_singer);
        args.putInt("TYPE_HOT", typeHot);

        RelateVideoFragment fragment = new RelateVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_relate_video, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because every later step touches the bound views, and
        // getDataBundle must run before setupData, which picks its template from url.
        ButterKnife.bind(this, view);

        getDataBundle();
        setupData();
        setupTheme();
    }

    @Override
    void setupTheme() {
        super.setupTheme();
        // This colour is set after the base theme step, so it is applied last.
        tv_place_holder.setTextColor(getContext().getResources().getColor(R.color.colorTextDark));
    }

    private void getDataBundle() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: an empty url, which matches no
        // template and so loads the default list, and zeros for the rest.
        if(bundle != null) {
            // getString returns null for a missing key; a null url still falls through to the
            // default list, because each comparison calls equals on the constant.
            url = bundle.getString("URL_LIST_PLAY");
            param = bundle.getInt("PARAM_LIST");
            id_singer = bundle.getInt("ID_SINGER_OF_LIST");
            type_hot = bundle.getInt("TYPE_HOT", 0);
        }
    }

    private void setupData() {
        // Resetting the offset makes each new view start again from the first page.
        skipItem = 0;
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        // This helper carries both callbacks, so the first page shows the loading placeholder and
        // then either fills the list or replaces it with an error.
        getListVideoHelper = new GetListVideoHelper(loadVideoCallBack, listVideoCallback);

        String NEW_URL = "https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture";

        // Each known template gets its arguments in the order of its own placeholders: the album
        // template, for example, takes param, the limit 10 and skip 0. An unknown or empty url
        // uses the default template with limit 10 and skip 0.
        if("https://videos.example/api/albumSongs/listSongInAlbum?album_id=%d&limit=%d&skip=%d".equals(url)) {
            NEW_URL = String.format(Locale.US, url, param, 10, skipItem);
        } else if("https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture".equals(url)) {
            NEW_URL = String.format(Locale.US, url, 10, skipItem);
        } else if("https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d".equals(url)) {
            NEW_URL = String.format(Locale.US, url, 10, skipItem) + "&type=" + type_hot;
        } else if("https://videos.example/api/Singers/topvideo?limit=%d&skip=%d&id_singer=%s".equals(url)){
            NEW_URL = String.format(Locale.US, url, 10, skipItem, id_singer);
        } else if("https://videos.example/api/Songs/topViewVideo?video_type=%s&limit=%d&type=%d&skip=%d".equals(url)) {
            NEW_URL = String.format(Locale.US, url, "music", 10, 0, skipItem);
        } else {
            NEW_URL = String.format(Locale.US, NEW_URL, 10, skipItem);
        }

        getListVideoHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NEW_URL);
    }
}
