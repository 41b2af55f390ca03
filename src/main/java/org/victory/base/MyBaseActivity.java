package org.victory.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Base of the app's activities. Each one shows the language chosen with setLanguage.
 */
public class MyBaseActivity extends Activity {
    private static Locale language;

    @Override
    protected void attachBaseContext(Context base) {
        if (language != null) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(language);
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    /**
     * Switches the app to the given language, redrawing this screen in it at once.
     */
    protected void setLanguage(Locale locale) {
        language = locale;
        recreate();
    }
}
