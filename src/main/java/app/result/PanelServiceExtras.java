package app.result;

import android.content.Intent;

import com.priverex.boost.model.PanelServices;

import java.io.Serializable;

public abstract class PanelServiceExtras {
    public static Serializable getPanelService(Intent intent) {
        // The class-checked overload needs API 33, above the app's minimum; null when absent.
        return intent.getSerializableExtra("panel_service");
    }
}
