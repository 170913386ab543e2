package com.evremex.health.sdkle.http.request;

import com.google.gson.Gson;

/**
 * The record description sent beside the zipped record files; toString gives its JSON.
 */
public class RecordUploadRequestBody {
    private String groupId;
    private String recordId;
    private String patientId;
    private PatientInfo patientInfo;
    private CollectContext collectContext;
    private int collectMode;
    private int sampleRatePcg;
    private int sampleRateEcg;
    private String appVersion;
    private DeviceAppInfo deviceAppInfo;
    private DeviceFwInfo deviceFwInfo;
    private int dataCount;
    private int sliceIndex;
    private int sliceReason;
    private String analysisResult;
    private String phase;
    private long collectTime;
    private int isReUpload;
    private String registerSource;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setCollectContext(CollectContext collectContext) {
        this.collectContext = collectContext;
    }

    public void setCollectMode(int collectMode) {
        this.collectMode = collectMode;
    }

    public void setSampleRatePcg(int sampleRatePcg) {
        this.sampleRatePcg = sampleRatePcg;
    }

    public void setSampleRateEcg(int sampleRateEcg) {
        this.sampleRateEcg = sampleRateEcg;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceAppInfo(DeviceAppInfo deviceAppInfo) {
        this.deviceAppInfo = deviceAppInfo;
    }

    public void setDeviceFwInfo(DeviceFwInfo deviceFwInfo) {
        this.deviceFwInfo = deviceFwInfo;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public void setSliceIndex(int sliceIndex) {
        this.sliceIndex = sliceIndex;
    }

    public void setSliceReason(int sliceReason) {
        this.sliceReason = sliceReason;
    }

    public void setAnalysisResult(String analysisResult) {
        this.analysisResult = analysisResult;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setIsReUpload(int isReUpload) {
        this.isReUpload = isReUpload;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
