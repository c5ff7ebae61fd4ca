/*
 * Gson-mapped bundle of server-driven settings and UI text, every value a String. WalletFragment
 * reads these getters through its static END_POINT. There, blnc, trnf, wdr and excg become label
 * text, while is_usd and other_crr go through Boolean.parseBoolean to show or hide views. Java
 * names follow the JSON keys, including the underscore-wrapped _end_point_ and _currency_.
 */
package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndPoint {


    @SerializedName("_end_point_")
    @Expose
    private String endPoint;
    @SerializedName("_currency_")
    @Expose
    private String currency;
    @SerializedName("per_hour")
    @Expose
    private String perHour;
    @SerializedName("btn_txt")
    @Expose
    private String btnTxt;
    @SerializedName("blnc")
    @Expose
    private String blnc;
    @SerializedName("tm")
    @Expose
    private String tm;
    /**
     * Text, not a boolean: only "true" in any letter case counts as true when parsed, and null
     * counts as false.
     */
    @SerializedName("is_usd")
    @Expose
    private String isUsd;
    @SerializedName("trnf")
    @Expose
    private String trnf;
    @SerializedName("wdr")
    @Expose
    private String wdr;
    @SerializedName("excg")
    @Expose
    private String excg;
    /**
     * Parsed the same way as isUsd to show the other-currency section; WalletFragment's later
     * email check overrides the result.
     */
    @SerializedName("other_crr")
    @Expose
    private String otherCrr;
    @SerializedName("mining")
    @Expose
    private String mining;

    /**
     * No args constructor for use in serialization
     */
    public EndPoint() {
    }

    /**
     * Twelve String arguments in field order; because all share one type, swapping two still
     * compiles, so positions must be matched carefully.
     */
    public EndPoint(String endPoint, String currency, String perHour, String btnTxt, String blnc, String tm, String isUsd, String trnf, String wdr, String excg, String otherCrr, String mining) {
        super();
        this.endPoint = endPoint;
        this.currency = currency;
        this.perHour = perHour;
        this.btnTxt = btnTxt;
        this.blnc = blnc;
        this.tm = tm;
        this.isUsd = isUsd;
        this.trnf = trnf;
        this.wdr = wdr;
        this.excg = excg;
        this.otherCrr = otherCrr;
        this.mining = mining;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPerHour() {
        return perHour;
    }

    public void setPerHour(String perHour) {
        this.perHour = perHour;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public String getBlnc() {
        return blnc;
    }

    public void setBlnc(String blnc) {
        this.blnc = blnc;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getIsUsd() {
        return isUsd;
    }

    public void setIsUsd(String isUsd) {
        this.isUsd = isUsd;
    }

    public String getTrnf() {
        return trnf;
    }

    public void setTrnf(String trnf) {
        this.trnf = trnf;
    }

    public String getWdr() {
        return wdr;
    }

    public void setWdr(String wdr) {
        this.wdr = wdr;
    }

    public String getExcg() {
        return excg;
    }

    public void setExcg(String excg) {
        this.excg = excg;
    }

    public String getOtherCrr() {
        return otherCrr;
    }

    public void setOtherCrr(String otherCrr) {
        this.otherCrr = otherCrr;
    }

    public String getMining() {
        return mining;
    }

    public void setMining(String mining) {
        this.mining = mining;
    }

}
