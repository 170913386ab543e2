/*
 * Holds every backend endpoint as a constant made by appending a path to BASE_URL, grouped by
 * feature: account, home and messages, ECG, service packs and payment, fetal monitoring, settings
 * and search. All values are computed once, when the class is first loaded. Setting the
 * "member.server" property after that point changes none of them, so it must be set before any
 * code touches this class.
 */
package com.valvotro.member.model;

/**
 * The backend's addresses, all built from one setting: the system property "member.server", which
 * points at the backend on this machine (the replacement server in stubs/backend by default).
 */
public class HttpUrl {

    /**
     * The default is used when the property is unset. The value must end with a slash because
     * every path below is appended directly: base plus "api/Account/Login" gives the login
     * address, while a base without the slash would run the port and path together.
     */
    public static final String BASE_URL = System.getProperty("member.server", "http://127.0.0.1:8090/");

    // account
    public static final String Login = BASE_URL + "api/Account/Login";
    public static final String LoginByCode = BASE_URL + "api/Account/LoginByCode";
    public static final String SendCode = BASE_URL + "api/Account/SendCode";
    public static final String Register = BASE_URL + "api/Account/Register";
    public static final String ForgetPassword = BASE_URL + "api/Account/ForgetPassword";
    public static final String LoginByWeixin = BASE_URL + "api/Account/LoginByWeixin";


    // home, messages and web pages
    public static final String GetHomeData = BASE_URL + "api/Home/GetHomeData";
    public static final String GetMessageSummary = BASE_URL + "api/Message/GetMessageSummary";
    public static final String GetMessageList = BASE_URL + "api/Message/GetMessageList";
    /**
     * Unlike the api/ calls, this is a web page path on the same base, for content shown in a page
     * rather than parsed as data.
     */
    public static final String WebPage = BASE_URL + "h5/page";


    // ECG
    public static final String QueryPatientVisitByAccountId = BASE_URL + "api/Patient/QueryPatientVisitByAccountId";
    public static final String GetEcgDataDetail = BASE_URL + "api/Ecg/GetEcgDataDetail";
    public static final String GetEcgDataList = BASE_URL + "api/Ecg/GetEcgDataList";
    public static final String GetEcgResultReportList = BASE_URL + "api/Ecg/GetEcgResultReportList";
    public static final String GetEcgResultReportDetail = BASE_URL + "api/Ecg/GetEcgResultReportDetail";
    public static final String SaveEcgData = BASE_URL + "api/Ecg/SaveEcgData";


    // service packs and orders
    public static final String HaveBuyDevice = BASE_URL + "api/ServicePack/HaveBuyDevice";
    public static final String QueryServicePackList = BASE_URL + "api/ServicePack/QueryServicePackList";
    public static final String QueryServicePackDetail = BASE_URL + "api/ServicePack/QueryServicePackDetail";
    public static final String CreateOrder = BASE_URL + "api/Order/CreateOrder";
    /**
     * Both take the order number; CheckOrderActivity.pay calls AliPay when the order's pay type is
     * PAY_ALIPAY and WxPay for any other pay type.
     */
    public static final String AliPay = BASE_URL + "api/Pay/AliPay";
    public static final String WxPay = BASE_URL + "api/Pay/WxPay";


    // fetal heart monitoring
    public static final String HaveBind = BASE_URL + "api/Fetal/HaveBind";
    public static final String GetUserNote = BASE_URL + "api/Fetal/GetUserNote";
    public static final String SaveUserNote = BASE_URL + "api/Fetal/SaveUserNote";
    /**
     * Constant names do not always match their paths: this one calls api/Fetal/GetServiceInfo, and
     * the record constants below drop the Fetal prefix in the path.
     */
    public static final String GetFetalServiceInfo = BASE_URL + "api/Fetal/GetServiceInfo";
    public static final String SaveFetalRecord = BASE_URL + "api/Fetal/SaveRecord";
    public static final String GetFetalRecordList = BASE_URL + "api/Fetal/GetRecordList";
    public static final String GetFetalRecordDetail = BASE_URL + "api/Fetal/GetRecordDetail";
    public static final String RequestFetalReading = BASE_URL + "api/Fetal/RequestReading";
    public static final String GetFetalReadingReport = BASE_URL + "api/Fetal/GetReadingReport";
    /**
     * Static HTML pages under h5/fetal on the same base, opened as pages rather than called as
     * APIs.
     */
    public static final String NSTRating = BASE_URL + "h5/fetal/NSTRating.html";
    public static final String FetalMonitorMeaning = BASE_URL + "h5/fetal/FetalMonitorMeaning.html";


    // chat and video


    // settings and account management
    public static final String ModifyPassword = BASE_URL + "api/Setting/ModifyPassword";
    public static final String ModifyMobile = BASE_URL + "api/Setting/ModifyMobile";
    public static final String CancelAccount = BASE_URL + "api/Setting/CancelAccount";
    public static final String AddSuggestion = BASE_URL + "api/Setting/AddSuggestion";


    // search and information
    public static final String SearchAll = BASE_URL + "api/Search/SearchAll";
    public static final String SearchDisease = BASE_URL + "api/Search/SearchDisease";
    public static final String SearchDoctor = BASE_URL + "api/Search/SearchDoctor";
    public static final String SearchDrugs = BASE_URL + "api/Search/SearchDrugs";

}
