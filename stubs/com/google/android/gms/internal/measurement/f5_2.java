// Stand-in for the TCF preference listener (R8 name f5_2): a changed IAB TCF key posts the settings' TCF task.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import analytics.MeasurementSettings;

public final class f5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final MeasurementSettings settings;

    public f5_2(int kind, MeasurementSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            settings.owner.scheduler.post(settings.tcfTask);
        }
    }
}
