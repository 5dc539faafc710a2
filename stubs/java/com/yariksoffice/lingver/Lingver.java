// Stand-in for Lingver (com.yariksoffice), written for this project: keeps the app's chosen UI
// locale in SharedPreferences and applies it as the default locale and to the configuration of
// the given context and of its application.
package com.yariksoffice.lingver;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class Lingver {

    private static final String PREFS = "lingver_locale";
    private static final String KEY_LOCALE = "locale";

    private static Lingver instance;

    private Lingver() {
    }

    public static synchronized Lingver getInstance() {
        if (instance == null) instance = new Lingver();
        return instance;
    }

    public void setLocale(Context context, Locale locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_LOCALE, locale.toLanguageTag())
                .apply();
        Locale.setDefault(locale);
        applyTo(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            applyTo(app.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void applyTo(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
