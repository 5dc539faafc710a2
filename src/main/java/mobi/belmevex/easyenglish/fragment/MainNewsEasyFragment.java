/*
 * Hosts a ViewPager of easy-level news pages and reports which page is selected to the attached
 * activity. onCreateView inflates fragment_main_news, binds the pager and calls initUI, which
 * installs the adapter and a page-change listener. The listener is kept from onAttach only when
 * the context implements MainNewsPagerListener, and it is dropped in onDetach. Selections made
 * while no listener is set are not reported. setCurrentItem moves the pager with animation, but
 * only after the view has been created.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.MainNewsPagerAdapter;
import mobi.belmevex.easyenglish.listener.MainNewsPagerListener;

public class MainNewsEasyFragment extends Fragment {

    /**
     * Null until ButterKnife.bind runs in onCreateView; setCurrentItem guards against that.
     */
    @BindView(R.id.news_pager)
    ViewPager viewPager;
    private MainNewsPagerListener listener;


    /**
     * Runs after binding in onCreateView. The adapter gets getChildFragmentManager() and false,
     * where the difficult pager passes its child manager and true.
     */
    private void initUI() {
        MainNewsPagerAdapter adapter = new MainNewsPagerAdapter(getChildFragmentManager(), false);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (listener != null) {
                    // Always reports segment 0 for this pager, with true only when page index 1 is
                    // selected; page 0 sends (0, false).
                    listener.setCurrentStateSegmentControl(0, i == 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public MainNewsEasyFragment() {
    }

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static MainNewsEasyFragment newInstance() {
        Bundle args = new Bundle();
        MainNewsEasyFragment fragment = new MainNewsEasyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainNewsPagerListener) {
            listener = (MainNewsPagerListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }


    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * Ignored when the view has not been created yet.
     */
    public void setCurrentItem(int i){
        if(viewPager!=null){
            viewPager.setCurrentItem(i, true);
        }
    }
}
