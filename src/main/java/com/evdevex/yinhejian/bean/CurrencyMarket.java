/*
 * Holds one currency-market row as four strings: variety, weighted rate, latest rate and average
 * duration. Each field is read and written through its own getter and setter.
 */
package com.evdevex.yinhejian.bean;

public class CurrencyMarket {
    private String varieties;//品种
    private String weighted_rate;
    private String latest_rate;//最新价
    /**
     * Stored as text, so no unit or number format is applied here.
     */
    private String average_duration;

    public String getVarieties() {
        return varieties;
    }

    public void setVarieties(String varieties) {
        this.varieties = varieties;
    }

    public String getWeighted_rate() {
        return weighted_rate;
    }

    public void setWeighted_rate(String weighted_rate) {
        this.weighted_rate = weighted_rate;
    }

    public String getLatest_rate() {
        return latest_rate;
    }

    public void setLatest_rate(String latest_rate) {
        this.latest_rate = latest_rate;
    }

    public String getAverage_duration() {
        return average_duration;
    }

    public void setAverage_duration(String average_duration) {
        this.average_duration = average_duration;
    }
}
