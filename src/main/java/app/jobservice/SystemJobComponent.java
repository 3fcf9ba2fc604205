/*
 * Builds a ComponentName naming SystemJobService in this app, using the application context of
 * whatever Context is given; TAG holds what r_2.f returns for a fixed label.
 */
package app.jobservice;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.ui.util.r_2;

public final class SystemJobComponent {
    public static final String TAG = r_2.f("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

}
