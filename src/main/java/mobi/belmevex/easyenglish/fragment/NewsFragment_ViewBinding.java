/*
 * Attaches a NewsFragment to its layout: the constructor fills fourteen view fields, routes clicks
 * from six views to the fragment's single onClick(View), and loads the source and topic name
 * arrays, six colors and two strings from the layout's context. Every handler passes the tapped
 * view through, so the fragment has to tell the clicks apart by that view. Each clickable view is
 * also kept in a private field so that unbind can remove its listener after clearing the view
 * fields; unbind can run only once.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * These six fields hold the clickable views so unbind can remove their listeners; four of them
   * (source, topic, copy and url buttons) have no fragment field and are reachable only here.
   */
  private View view7f090304;

  private View view7f09055e;

  private View view7f090107;

  private View view7f09010c;

  private View view7f0900dc;

  private View view7f09010e;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or its view has another type; the quoted
    // text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitleSource = Utils.findRequiredViewAsType(source, R.id.tv_title_source, "field 'tvTitleSource'", TextView.class);
    target.tvNameSource = Utils.findRequiredViewAsType(source, R.id.tv_name_source, "field 'tvNameSource'", TextView.class);
    target.ivDownSource = Utils.findRequiredViewAsType(source, R.id.iv_down_source, "field 'ivDownSource'", ImageView.class);
    target.tvTitleTopic = Utils.findRequiredViewAsType(source, R.id.tv_title_topic, "field 'tvTitleTopic'", TextView.class);
    target.tvNameTopic = Utils.findRequiredViewAsType(source, R.id.tv_name_topic, "field 'tvNameTopic'", TextView.class);
    target.ivDownTopic = Utils.findRequiredViewAsType(source, R.id.iv_down_topic, "field 'ivDownTopic'", ImageView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
    target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);
    // The avatar is found as a plain View and then cast, so one reference serves both the fragment
    // field and the listener below.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view7f090304 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCrowns = Utils.findRequiredViewAsType(source, R.id.iv_crowns, "field 'ivCrowns'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.status_view, "field 'statusView' and method 'onClick'");
    // statusView is stored as a plain View, so no type check is made for it.
    target.statusView = view;
    view7f09055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The source, topic, copy and url buttons are bound for clicks only; the fragment keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.btn_source, "method 'onClick'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topic, "method 'onClick'");
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_url, "method 'onClick'");
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources resources = context.getResources();
    // Both arrays are read once at bind time, arrSrouces from news_source_name and arrTopiceName
    // from news_topic_name.
    target.arrSrouces = resources.getStringArray(R.array.news_source_name);
    target.arrTopiceName = resources.getStringArray(R.array.news_topic_name);
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    // colorPrimaryDark is read from colorPrimaryIcon, and colorDefault and colorDefaultNight from
    // the two default text colors.
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryIcon);
    target.colorAccentNight = ContextCompat.getColor(context, R.color.colorAccentNight);
    target.colorPrimaryNight = ContextCompat.getColor(context, R.color.colorPrimaryNight);
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.loading = resources.getString(R.string.loading);
    target.loadingNewsError = resources.getString(R.string.loading_news_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws before touching any field.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvTitleSource = null;
    target.tvNameSource = null;
    target.ivDownSource = null;
    target.tvTitleTopic = null;
    target.tvNameTopic = null;
    target.ivDownTopic = null;
    target.placeHolder = null;
    target.placeHolderImageView = null;
    target.placeHolderTextView = null;
    target.ivAvatar = null;
    target.ivCrowns = null;
    target.statusView = null;

    // Listeners are removed through the saved views because four of them have no fragment field
    // and the others were just cleared above.
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
  }
}
