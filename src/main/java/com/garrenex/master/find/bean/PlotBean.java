/*
 * Holds one plot entry: an integer time and two PlotItemBean values, plot_a and plot_b, all read
 * and written through plain getters and setters with no checks.
 */
package com.garrenex.master.find.bean;

import com.garrenex.master.play.bean.PlotItemBean;

public class PlotBean {

    /**
     * Plain int, so it reads 0 until setPlot_time is called.
     */
    private int plot_time;
    private PlotItemBean plot_a;
    private PlotItemBean plot_b;

    public int getPlot_time() {
        return plot_time;
    }

    public void setPlot_time(int plot_time) {
        this.plot_time = plot_time;
    }

    public PlotItemBean getPlot_a() {
        return plot_a;
    }

    public void setPlot_a(PlotItemBean plot_a) {
        this.plot_a = plot_a;
    }

    public PlotItemBean getPlot_b() {
        return plot_b;
    }

    public void setPlot_b(PlotItemBean plot_b) {
        this.plot_b = plot_b;
    }
}
