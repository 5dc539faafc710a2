/*
 * Builds and shows the app's dialogs and runs the small actions some of them trigger: sharing,
 * opening the store page and opening a community group. Every method is static and creates a new
 * dialog per call, so nothing is shared between dialogs except values read from PreferenceHelper,
 * such as night mode, language code and the app-open counter. Callers pass VoidCallback or
 * StringCallback hooks, which run when a button is tapped, usually just before the dialog is
 * dismissed. Most methods return quietly on a null context or activity. showDialogLoading is the
 * one exception in kind: it returns its dialog without showing it.
 */
package mobi.belmevex.easyenglish.util.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.DialogAnalysisTextBinding;
import mobi.belmevex.easyenglish.databinding.DialogFlashSaleAutoBinding;
import mobi.belmevex.easyenglish.databinding.DialogImageLockScreenBinding;
import mobi.belmevex.easyenglish.databinding.DialogLoadingProgressBinding;
import mobi.belmevex.easyenglish.databinding.DialogRequestPermissionBinding;
import mobi.belmevex.easyenglish.databinding.DialogTitleDescBinding;
import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class AlertHelper {

    /**
     * Non-cancelable single-button alert: back press and outside taps are ignored, so OK is the
     * only way to close it, and OK runs the optional callback.
     */
    public static void showTipAlert(final Context context, int idRes, String title, String msg, VoidCallback callback) {
        if(context == null) return;
        new AlertDialog.Builder(context, R.style.AppTheme_AlertTheme)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.execute();
                    }
                })
                .setIcon(idRes)
                .setCancelable(false)
                .show();
    }

    /**
     * Two-button alert using the fixed day theme. Any exception while building or showing the
     * dialog is caught and dropped, so the caller then gets no dialog and no error.
     */
    public static void showYesNoAlert(final Context context, int idRes, String title, String msg, VoidCallback onYes, VoidCallback onNo) {
        if(context == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertTheme);
        try {
            builder.setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        if (onYes != null) {
                            onYes.execute();
                        }
                    })
                    .setNegativeButton(R.string.no, (dialog, which) -> {
                        if (onNo != null) {
                            onNo.execute();
                        }
                    })
                    .setIcon(idRes)
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * Unlike showYesNoAlert, the button labels are passed in and the theme follows the stored
     * night-mode flag. Only the positive button has a callback; the negative one simply closes the
     * dialog.
     */
    public static void showYesNoAlert2(final Context context, int idRes, String title, String msg, String ok, String no, VoidCallback onYes) {
        if(context == null) return;
        PreferenceHelper pref = new PreferenceHelper(context, "eup.mobi.englishnews");
        int style = pref.isNightMode() ? R.style.AppThemeNight_AlertThemeNight : R.style.AppTheme_AlertTheme;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, style);
        try {
            builder.setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(ok, (dialog, which) -> {
                        if (onYes != null) {
                            onYes.execute();
                        }
                    })
                    .setNegativeButton(no, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setIcon(idRes)
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show loading dialog
     */
    public static Dialog showLoadingDialog(String msg, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dialog_loading, null, false);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(msg);
        dialog.setContentView(v);
        if(!dialog.isShowing()) dialog.show();
        return dialog;
    }

    /**
     * Shows a premium-required alert. A null msg falls back to the built-in premium-only text. The
     * neutral OK button only closes the dialog, and the upgrade button is added only when
     * onUpgrade is non-null.
     */
    public static void showPremiumOnlyDialog(@NonNull Context context, @Nullable String msg, @Nullable VoidCallback onUpgrade) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertTheme);
        if(msg == null) {
            msg = context.getResources().getString(R.string.audio_manager_premium_only);
        }
        builder.setTitle(context.getResources().getString(R.string.oops))
                .setMessage(msg)
                .setNeutralButton(android.R.string.ok, (dialog, which) -> {

                });
        if(onUpgrade != null) {
            builder.setPositiveButton(R.string.upgrade_now, (dialog, which) -> {
                        onUpgrade.execute();
                    });
        }
        builder.setIcon(R.drawable.img_premium)
                .setCancelable(false)
                .show();
    }

    /**
     * Picks an engagement prompt from the stored app-open count, read before it is incremented.
     * Traced: count 5 shows the share prompt, 10 the rate prompt, 15 the group prompt. 30, 45 and
     * later multiples of 15 show the share prompt only when isShowFacebookGroupIfNeed is false.
     * Any other count shows nothing.
     */
    public static void checkRateApp(Context context, boolean isShowFacebookGroupIfNeed) {
        PreferenceHelper pref = new PreferenceHelper(context, "RATE_EJ");
        int countOpenApp = pref.getCountOpenApp();
        if (countOpenApp == 5) {
            showShareAppAlert(context);
        } else if (countOpenApp == 10) {
            showRateAppAlert(context);
        } else if (countOpenApp == 15) {
            showGroupFBAlert(context);
        } else if(countOpenApp > 15 && countOpenApp % 15 == 0 && !isShowFacebookGroupIfNeed) {
            showShareAppAlert(context);
        }
        // The counter is incremented and saved on every call, whether or not a prompt was shown,
        // so each call moves the count by one. For example, 4 becomes 5 and the share prompt
        // appears on the next call.
        pref.setCountOpenApp(++countOpenApp);
    }

    /**
     * Share prompt. The positive button opens the share chooser, and the negative one only closes
     * it. setCancelable(false) leaves the two buttons as the only way out.
     */
    private static void showShareAppAlert(Context context) {
        String mTitle = context.getResources().getString(R.string.share);
        String mDesc = context.getResources().getString(R.string.share_desc);
        new AlertDialog.Builder(context, R.style.AppTheme_AlertTheme)
                .setTitle(mTitle)
                .setMessage(mDesc)
                .setPositiveButton(R.string.alert_rate_app_ok, (dialog, which) -> actionShare(context))
                .setNegativeButton(R.string.alert_rate_app_no, (dialog, which) -> {
                })
                .setIcon(R.drawable.img_share)
                .setCancelable(false).create().show();
    }

    /**
     * Rate prompt. The positive button opens the app's store listing through actionRate.
     */
    private static void showRateAppAlert(Context context) {
        String mTitle = context.getResources().getString(R.string.alert_rate_app_title);
        String mDesc = context.getResources().getString(R.string.alert_rate_app_desc);
        new AlertDialog.Builder(context, R.style.AppTheme_AlertTheme)
                .setTitle(mTitle)
                .setMessage(mDesc)
                .setPositiveButton(R.string.alert_rate_app_ok, (dialog, which) -> actionRate(context))
                .setNegativeButton(R.string.alert_rate_app_no, (dialog, which) -> {
                })
                .setIcon(R.drawable.ic_rate_app)
                .setCancelable(false).show();
    }

    /**
     * Community-group prompt. The positive button opens the group link chosen by language in
     * actionGroupFacebook.
     */
    private static void showGroupFBAlert(Context context) {
        String mTitle = context.getResources().getString(R.string.group_facebook);
        String mDesc = context.getResources().getString(R.string.group_facebook_desc);
        new AlertDialog.Builder(context, R.style.AppTheme_AlertTheme)
                .setTitle(mTitle)
                .setMessage(mDesc)
                .setPositiveButton(R.string.alert_join_now, (dialog, which) -> actionGroupFacebook(context))
                .setNegativeButton(R.string.alert_rate_app_no, (dialog, which) -> {
                })
                .setIcon(R.drawable.ic_facebook)
                .setCancelable(false).show();
    }

    /**
     * Sends a plain-text share intent whose text is the store link. It goes through a chooser, so
     * the user picks the target app.
     */
    public static void actionShare(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share));
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=mobi.belmevex.easyenglish&hl=en");
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
    }

    /**
     * Tries the market: scheme first, which needs a store app installed. If no activity handles
     * it, the catch opens the same listing as a web page instead. The fallback call itself is not
     * guarded.
     */
    private static void actionRate(Context context) {
        String uri = context.getPackageName();
        Uri uris = Uri.parse("market://details?id=" + uri);
        Intent ulr = new Intent(Intent.ACTION_VIEW, uris);
        try {
            context.startActivity(ulr);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + uri)));
        }
    }

    /**
     * Picks the group link by the stored language code: "vi" gets its own group, and every other
     * code gets the default one. equals is called on the code, so it must be non-null.
     */
    private static void actionGroupFacebook(Context context) {
        PreferenceHelper pref = new PreferenceHelper(context, "eup.mobi.englishnews");
        String code = pref.getCurrentLanguageCode();
        if (code.equals("vi")) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/groups/group-vi/")));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/groups/group-en/")));
        }
    }

    /**
     * Free-limit dialog with three actions: buy, watch an ad, and cancel. Each action runs its
     * optional callback and then dismisses. Tapping outside also closes the dialog, but none of
     * the callbacks run then.
     */
    public static void showDialogLimitFree(Context context, String msg, String desc, VoidCallback listener, VoidCallback listenerCancel, VoidCallback clickAdsCallback) {
        if(context == null) return;
        Dialog d = new Dialog(context);
        d.setContentView(R.layout.dialog_limit_free);
        d.setCanceledOnTouchOutside(true);
        AppCompatButton btnBuyNow = d.findViewById(R.id.btn_buy_now);
        TextView btnClose = d.findViewById(R.id.btn_watch_ad);
        TextView btnCancel = d.findViewById(R.id.btn_cancel);
        TextView tvTitle = d.findViewById(R.id.tv_free_limit_title);
        TextView tvDesc = d.findViewById(R.id.tv_free_limit_desc);
        // Title and description are replaced only for non-null, non-empty text; otherwise the
        // layout's own text stays.
        if (msg != null && !msg.isEmpty()) {
            tvTitle.setText(msg);
        }
        if (desc != null && !desc.isEmpty()) {
            tvDesc.setText(desc);
        }
        btnBuyNow.setOnClickListener(v -> {
            if (listener != null) {
                listener.execute();
            }
            d.dismiss();
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickAdsCallback != null) {
                    clickAdsCallback.execute();
                }
                d.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listenerCancel != null) {
                    listenerCancel.execute();
                }
                d.dismiss();
            }
        });
        d.show();
    }
    /**
     * Update-interval dialog with buy and watch-ad actions. Tapping outside does not close it, and
     * back press is blocked too while the banner-ads flag is set.
     */
    public static void showDialogUpdateInterval(Context context, VoidCallback listener, VoidCallback clickAdsCallback) {
        if(context == null) return;
        PreferenceHelper preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        Dialog d = new Dialog(context) {
            @Override
            public void onBackPressed() {
                // The preference is read on each back press, not once at creation, so a change to
                // the banner-ads flag while the dialog is open takes effect at the next press.
                if(!preferenceHelper.getShowingBannerAds()) {
                    super.onBackPressed();
                }
            }
        };
        d.setContentView(R.layout.dialog_update_interval);
        d.setCanceledOnTouchOutside(false);
        AppCompatButton btnBuyNow = d.findViewById(R.id.btn_buy_now);
        TextView btnClose = d.findViewById(R.id.btn_watch_ad);

        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.execute();
                }
                d.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickAdsCallback != null) {
                    clickAdsCallback.execute();
                }
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Full-screen two-button dialog whose title, description and both button labels come from the
     * caller. Each button runs its optional callback and then dismisses.
     */
    public static void showDialogTitleDesc(Activity activity, String title, String desc, String btnYes, String btnNo, VoidCallback listener, VoidCallback listenerCancel) {
        if(activity == null) return;
        DialogTitleDescBinding binding = DialogTitleDescBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.Dialog_FullScreen);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        binding.tvTitleDialog.setText(title);
        binding.tvDescDialog.setText(desc);
        binding.btnYesDialog.setText(btnYes);
        binding.btnNoDialog.setText(btnNo);
        binding.btnYesDialog.setOnClickListener(v -> {
            if (listener != null) {
                listener.execute();
            }
            dialog.dismiss();
        });

        binding.btnNoDialog.setOnClickListener(v -> {
            if (listenerCancel != null) {
                listenerCancel.execute();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reuses the free-limit layout as an update dialog. It hides the watch-ad button and relabels
     * the buy button with the upgrade string, leaving buy and cancel as the two actions.
     */
    public static void showDialogUpdate(Context context, String msg, String desc, VoidCallback listener, VoidCallback listenerCancel) {
        if(context == null) return;
        Dialog d = new Dialog(context);
        d.setContentView(R.layout.dialog_limit_free);
        d.setCanceledOnTouchOutside(true);
        AppCompatButton btnBuyNow = d.findViewById(R.id.btn_buy_now);
        TextView btnClose = d.findViewById(R.id.btn_watch_ad);
        TextView btnCancel = d.findViewById(R.id.btn_cancel);
        AppCompatTextView tvTitle = d.findViewById(R.id.tv_free_limit_title);
        AppCompatTextView tvDesc = d.findViewById(R.id.tv_free_limit_desc);
        btnClose.setVisibility(View.GONE);
        String btnTitle = context.getResources().getString(R.string.upgrade);
        if (btnTitle != null) {
            btnBuyNow.setText(btnTitle);
        }
        // As in showDialogLimitFree, empty or null text keeps the layout's default title and
        // description.
        if (msg != null && !msg.equals("")) {
            tvTitle.setText(msg);
        }
        if (desc != null && !desc.equals("")) {
            tvDesc.setText(desc);
        }
        btnBuyNow.setOnClickListener(v -> {
            if (listener != null) {
                listener.execute();
            }
            d.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            if(listenerCancel != null) {
                listenerCancel.execute();
            }
            d.dismiss();
        });
        d.show();
    }

    /**
     * Full-screen flash-sale dialog with a day/hour/minute/second countdown that runs for timeSale
     * milliseconds. A tap on the sale image or its layout closes it. code is the language code
     * that picks the banner image and must be non-null.
     */
    public static void showDialogFlashSale(Context context, long timeSale, String code) {
        if(context == null) return;
        DialogFlashSaleAutoBinding binding = DialogFlashSaleAutoBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.Dialog_FullScreen);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        // The timer ticks every 1000 ms and is started here, before the dismiss listener is
        // attached below.
        CountDownTimer timer = new CountDownTimer(timeSale, 1000) {

            @Override
            public void onTick(long timeSale) {
                // If the host activity is finishing or destroyed, the timer stops. dismiss is
                // skipped once the activity is destroyed, so no window call is made on a dead
                // activity.
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    cancel();
                    if (!((Activity) context).isDestroyed()) dialog.dismiss();
                    return;
                }
                // Splits the remaining milliseconds into fields by subtracting each larger unit in
                // turn. Traced: 93784500 ms rounds to 93785 s, giving 1 day, leaving 7385 s, then
                // 2 hours, leaving 185 s, then 3 minutes and 5 seconds, shown as 01 02 03 05.
                long seconds = Math.round(timeSale/1000d);
                long dayLong = TimeUnit.SECONDS.toDays(seconds);
                if(dayLong > 0) {
                    seconds = seconds - TimeUnit.DAYS.toSeconds(dayLong);
                }
                long hourLong = TimeUnit.SECONDS.toHours(seconds);
                if(hourLong > 0) {
                    seconds = seconds - TimeUnit.HOURS.toSeconds(hourLong);
                }
                // Minutes and seconds start at 0. When fewer than 60 seconds remain, minutesLong
                // stays 0 and every remaining second goes to secondsLong.
                long minutesLong = 0;
                if(seconds > 0) {
                    minutesLong = TimeUnit.SECONDS.toMinutes(seconds);
                }
                long secondsLong = 0;
                if(minutesLong > 0) {
                    secondsLong = seconds - TimeUnit.MINUTES.toSeconds(minutesLong);
                } else {
                    secondsLong = seconds;
                }
                // %02d pads each field to two digits. Counts of 100 or more, possible only for
                // days, print in full.
                binding.tvDay.setText(String.format(Locale.getDefault(), "%02d", dayLong));
                binding.tvHour.setText(String.format(Locale.getDefault(), "%02d", hourLong));
                binding.tvMinute.setText(String.format(Locale.getDefault(), "%02d", minutesLong));
                binding.tvSecond.setText(String.format(Locale.getDefault(), "%02d", secondsLong));
            }

            @Override
            public void onFinish() {
                // Reaching zero closes the dialog by itself.
                dialog.dismiss();
            }
        }.start();
        // Cancelling in the dismiss listener stops the timer however the dialog closes, whether by
        // tap, outside touch, finish or onTick.
        dialog.setOnDismissListener(d -> timer.cancel());

        // Checked in order: "vi", any code containing "zh", "ja", "ko". Anything else falls back
        // to the English image.
        if (code.equals("vi")) {
            binding.ivFlashSale.setImageResource(R.drawable.img_sale_30_vi);
        } else if (code.contains("zh")) {
            binding.ivFlashSale.setImageResource(R.drawable.img_sale_30_zh_tw);
        } else if (code.equals("ja")) {
            binding.ivFlashSale.setImageResource(R.drawable.img_sale_30_ja);
        } else if (code.equals("ko")) {
            binding.ivFlashSale.setImageResource(R.drawable.img_sale_30_ko);
        } else {
            binding.ivFlashSale.setImageResource(R.drawable.img_sale_30_en);
        }

        binding.lnLayoutSale.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.ivFlashSale.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Returns the loading dialog without showing it, and returns null when activity is null. The
     * caller must null-check it, then show and dismiss it.
     */
    public static Dialog showDialogLoading(Activity activity) {
        if(activity == null) return null;
        DialogLoadingProgressBinding binding = DialogLoadingProgressBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.Dialog_FullScreen);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Full-screen text-input dialog. OK passes the typed text to listener, and cancel runs
     * listenerCancel; both are optional. Night mode re-tints the panel background and description
     * text.
     */
    public static void showDialogAnalysis(Activity activity, boolean isNightMode, StringCallback listener, VoidCallback listenerCancel) {
        if(activity == null) return;
        DialogAnalysisTextBinding binding = DialogAnalysisTextBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.Dialog_FullScreen);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        if (isNightMode) {
            ViewCompat.setBackgroundTintList(binding.relaAnalysis, ContextCompat.getColorStateList(activity, R.color.colorBase_20));
            binding.tvDescAnalysis.setTextColor(ContextCompat.getColor(activity, R.color.colorText_30));
        }
        binding.btnOk.setOnClickListener(v -> {
            // With a null listener, OK does nothing at all, not even dismiss. Empty input shows a
            // toast and keeps the dialog open, so the listener only ever receives non-empty text.
            if(listener != null) {
                if (!binding.edtInput.getText().toString().isEmpty()) {
                    listener.execute(binding.edtInput.getText().toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity, activity.getText(R.string.content_empty), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            if(listenerCancel != null) {
                listenerCancel.execute();
            }
            dialog.dismiss();
        });
        // A tap on the dimmed background dismisses without calling listenerCancel.
        binding.bgAlpha.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Full-screen permission explainer with an image, a description and OK/cancel actions. The
     * panel gets a scale-up animation when it appears.
     */
    public static void showDialogPermission(Context context, int img, String desc, VoidCallback listener, VoidCallback listenerCancel) {
        if(context == null) return;
        DialogRequestPermissionBinding binding = DialogRequestPermissionBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.Dialog_FullScreen);
        dialog.setContentView(binding.getRoot());
        Animation animScaleUp = AnimationUtils.loadAnimation(context, R.anim.dialog_scale_up);
        binding.rlPermission.setAnimation(animScaleUp);
        binding.ivPermission.setImageResource(img);
        binding.tvDescPermission.setText(desc);

        binding.tvOkPermission.setOnClickListener(v -> {
            // The callback and the dismiss are handed to AnimationHelper.ScaleAnimation as a
            // runnable, with the tapped view and 0.96f. When they run is therefore decided by that
            // helper.
            AnimationHelper.ScaleAnimation(v, () -> {
                if (listener != null) {
                    listener.execute();
                }
                dialog.dismiss();
            }, 0.96f);
        });

        binding.tvCancelPermission.setOnClickListener(v -> {
            AnimationHelper.ScaleAnimation(v, () -> {
                if (listenerCancel != null) {
                    listenerCancel.execute();
                }
                dialog.dismiss();
            }, 0.96f);
        });
        dialog.show();
    }

    /**
     * Lock-screen image picker. btnList holds seven selection markers, indices 0–6, and only the
     * marker of the current choice is visible. Index 0 is the random option, 1–5 are the built-in
     * images and 6 is the custom choose-image slot. value and listener must be non-null:
     * value.matches and listener.execute are called on them directly.
     */
    public static void showDialogImageLockScreen(Context context, String value, StringCallback listener, VoidCallback listenerChooseImage) {
        if(context == null) return;
        DialogImageLockScreenBinding binding = DialogImageLockScreenBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.Dialog_FullScreen);
        dialog.setContentView(binding.getRoot());
        Animation animScaleUp = AnimationUtils.loadAnimation(context, R.anim.dialog_scale_up);
        binding.lnChooseImage.setAnimation(animScaleUp);
        View[] btnList = {binding.frChooseDlSRandom, binding.frChooseDlS1,
                binding.frChooseDlS2, binding.frChooseDlS3,
                binding.frChooseDlS4, binding.frChooseDlS5, binding.frChooseDlS6};
        // A value that is not all digits selects slot 6. Traced: "3" shows the marker for
        // frChooseDlS3 and "abc" shows frChooseDlS6. A numeric value above 6 matches no index, so
        // every marker is hidden.
        int posCurrentImage = 6;
        if (value.matches("\\d+")) {
            posCurrentImage = Integer.parseInt(value);
        }
        for (int i = 0; i < btnList.length; i++) {
            btnList[i].setVisibility(i == posCurrentImage ? View.VISIBLE : View.GONE);
        }
        // Shared click handler for the six preset buttons. It reads the button's tag, shows only
        // that marker and reports the tag through listener at once. Because the tags set below are
        // "0"–"5", pos always indexes inside btnList here.
        View.OnClickListener listenerLockScreen = v -> {
            String tag = v.getTag().toString();
            int pos = 6;
            if (tag.matches("\\d+")) {
                pos = Integer.parseInt(tag);
            }
            for (int i = 0; i < btnList.length; i++) {
                btnList[i].setVisibility(btnList[pos] == btnList[i] ? View.VISIBLE : View.GONE);
            }
            listener.execute(tag);
        };
        // These tags link each button to its marker index in btnList and are also the strings
        // passed to listener. They must stay in step with the order of btnList.
        binding.btnRandomDLS.setTag("0");
        binding.btnImageDLS1.setTag("1");
        binding.btnImageDLS2.setTag("2");
        binding.btnImageDLS3.setTag("3");
        binding.btnImageDLS4.setTag("4");
        binding.btnImageDLS5.setTag("5");
        binding.btnRandomDLS.setOnClickListener(listenerLockScreen);
        binding.btnImageDLS1.setOnClickListener(listenerLockScreen);
        binding.btnImageDLS2.setOnClickListener(listenerLockScreen);
        binding.btnImageDLS3.setOnClickListener(listenerLockScreen);
        binding.btnImageDLS4.setOnClickListener(listenerLockScreen);
        binding.btnImageDLS5.setOnClickListener(listenerLockScreen);

        // Marks the custom slot, index 6, as selected and calls listenerChooseImage
        // unconditionally, so that callback must be non-null too.
        binding.btnChooseImage.setOnClickListener(v -> {
            for (int i = 0; i < btnList.length; i++) {
                btnList[i].setVisibility(View.GONE);
            }
            btnList[6].setVisibility(View.VISIBLE);
            listenerChooseImage.execute();
        });
        // Save and cancel both only dismiss. Each selection has already been reported through
        // listener when tapped, so cancel does not undo it.
        binding.btnCancelDLS.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.btnSaveDLS.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
