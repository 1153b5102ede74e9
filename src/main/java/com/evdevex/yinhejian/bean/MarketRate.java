/*
 * Holds one rate row: term, interest rate and rise/fall text, plus an integer flag. Each field has
 * a getter and setter.
 */
package com.evdevex.yinhejian.bean;

public class MarketRate {

    private String term;//期限
    private String interest_rate;//利率
    private String rise_fall;//涨跌
    /**
     * Integer form kept alongside the rise_fall text; its code values are not defined here.
     */
    private int flag;//涨跌

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getRise_fall() {
        return rise_fall;
    }

    public void setRise_fall(String rise_fall) {
        this.rise_fall = rise_fall;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
