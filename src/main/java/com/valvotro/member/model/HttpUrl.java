package com.valvotro.member.model;

/**
 * The backend's addresses, all built from one setting: the system property "member.server", which
 * points at the backend on this machine (the replacement server in stubs/backend by default).
 */
public class HttpUrl {

    public static final String BASE_URL = System.getProperty("member.server", "http://127.0.0.1:8090/");

    // account
    public static final String Login = BASE_URL + "api/Account/Login";
    public static final String LoginByCode = BASE_URL + "api/Account/LoginByCode";
    public static final String SendCode = BASE_URL + "api/Account/SendCode";
    public static final String Register = BASE_URL + "api/Account/Register";
    public static final String ForgetPassword = BASE_URL + "api/Account/ForgetPassword";


    // home, messages and web pages


    // ECG
    public static final String QueryPatientVisitByAccountId = BASE_URL + "api/Patient/QueryPatientVisitByAccountId";
    public static final String GetEcgDataDetail = BASE_URL + "api/Ecg/GetEcgDataDetail";
    public static final String GetEcgDataList = BASE_URL + "api/Ecg/GetEcgDataList";
    public static final String GetEcgResultReportList = BASE_URL + "api/Ecg/GetEcgResultReportList";
    public static final String GetEcgResultReportDetail = BASE_URL + "api/Ecg/GetEcgResultReportDetail";
    public static final String SaveEcgData = BASE_URL + "api/Ecg/SaveEcgData";


    // service packs and orders
    public static final String HaveBuyDevice = BASE_URL + "api/ServicePack/HaveBuyDevice";


    // fetal heart monitoring
    public static final String HaveBind = BASE_URL + "api/Fetal/HaveBind";


    // chat and video


    // settings and account management


    // search and information

}
