// Stand-in for MPAndroidChart's Legend, written for this project. The profile chart's only data
// set has no label, so the chart draws no legend; the form is only kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
