// Stand-in for MPAndroidChart's ComponentBase, written for this project: the on/off switch shared
// by the chart's parts (description, axes).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
