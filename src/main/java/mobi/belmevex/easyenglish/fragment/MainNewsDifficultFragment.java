/*
 * Hosts a ViewPager of difficult-level news pages and reports which page is selected to the
 * attached activity. onCreateView inflates the layout, binds the pager through ButterKnife and
 * then calls initUI, which installs a MainNewsPagerAdapter built with the child fragment manager
 * and true, plus a page-change listener. onAttach keeps the context as the listener only if it
 * implements MainNewsPagerListener, and onDetach clears it. Page events outside that window are
 * dropped. setCurrentItem lets the owner move the pager with animation once the view exists.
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

public class MainNewsDifficultFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, which is why setCurrentItem
     * checks it.
     */
    @BindView(R.id.news_pager_difficult)
    ViewPager viewPager;
    private MainNewsPagerListener listener;


    /**
     * Must run after ButterKnife.bind, because it dereferences viewPager.
     */
    private void initUI() {
        MainNewsPagerAdapter adapter = new MainNewsPagerAdapter(getChildFragmentManager(), true);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (listener != null) {
                    // Always reports segment 1 for this pager; the flag is true only for page
                    // index 1, so selecting page 0 sends (1, false).
                    listener.setCurrentStateSegmentControl(1, i == 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public MainNewsDifficultFragment() {
    }

    public static MainNewsDifficultFragment newInstance() {
        Bundle args = new Bundle();
        MainNewsDifficultFragment fragment = new MainNewsDifficultFragment();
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
        View view = inflater.inflate(R.layout.fragment_main_news_difficult, container, false);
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
     * Does nothing if called before onCreateView has bound the pager.
     */
    public void setCurrentItem(int i) {
        if (viewPager != null) {
            viewPager.setCurrentItem(i, true);
        }
    }
}
