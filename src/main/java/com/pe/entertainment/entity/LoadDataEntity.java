/*
 * Holds the initialization data pulled from the server as a plain mutable bean. Each of its
 * seventeen private fields has one getter and one setter, and there is no validation, copying or
 * other logic. Primitive fields read as 0 and String fields read as null until they are set.
 */
package com.pe.entertainment.entity;

/**
 * 拉取初始化数据实体类
 */
public class LoadDataEntity {

    /**
     * The ordinary string fields are all stored exactly as passed to their setters; nothing checks
     * or normalizes them.
     */
    private String fileKey;
    /**
     * A long rather than an int, so values beyond the int range fit; it reads 0 if never set.
     */
    private long uniqueId;
    private String backFace;
    private String face;
    private String staticUrl;
    private String protocolUrl;
    /**
     * Only an int flag is kept here; this class gives no meaning to particular values, and 0 is
     * what callers see before it is set.
     */
    private int backState;//后台是否显示状态
    /**
     * Also a raw int; any decision based on it, such as forcing an update, is made by whoever
     * reads it.
     */
    private int forceState;//是否强更
    /**
     * The im, pay and we prefixes each have an id, sign and key triple stored as three separate
     * strings; nothing here ties a triple together or requires all three to be set.
     */
    private String imId;
    private String imSign;
    private String imKey;
    private String payId;
    private String paySign;
    private String payKey;
    private String weId;
    private String weSign;
    private String weKey;

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }
}
