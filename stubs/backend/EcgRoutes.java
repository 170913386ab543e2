/*
 * Part of the backend replacement (see BackendServer): the endpoints of the ECG flow:
 * the patients of an account, ECG records by patient and day with paging, record detail, saving a
 * record (the server grades heart rate, blood pressure and blood sugar), the doctors' reports by
 * patient and day with paging, and report detail. Tables: "patients", "ecgdata", "ecgreports",
 * "ecgreportdetails".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EcgRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    static void register(BackendServer server) {
        server.route("api/Patient/QueryPatientVisitByAccountId", req -> {
            int accountId = req.intParam("AccountId", 0);
            if (server.first("accounts", "AccountId", accountId) == null) {
                return BackendServer.fail(1, "账号不存在");
            }
            return BackendServer.ok(server.find("patients", "AccountId", accountId));
        });
        server.route("api/Ecg/GetEcgDataList", req -> page(server, req, "ecgdata", "StartTime"));
        server.route("api/Ecg/GetEcgResultReportList", req -> page(server, req, "ecgreports", "ReportTime"));
        server.route("api/Ecg/GetEcgDataDetail", req ->
                BackendServer.ok(server.first("ecgdata", "EcgDataId", req.intParam("EcgDataId", 0))));
        server.route("api/Ecg/GetEcgResultReportDetail", req -> {
            JsonObject report = server.first("ecgreports", "EcgResultReportId", req.intParam("EcgResultReportId", 0));
            if (report == null) {
                return BackendServer.fail(1, "报告不存在");
            }
            JsonObject answer = report.deepCopy();
            JsonArray details = new JsonArray();
            for (JsonObject detail : server.find("ecgreportdetails", "EcgResultReportId", report.get("EcgResultReportId").getAsInt())) {
                details.add(detail);
            }
            answer.add("EcgResultReportDetail", details);
            return BackendServer.ok(answer);
        });
        server.route("api/Ecg/SaveEcgData", req -> saveEcgData(server, req));
    }

    /**
     * One page (PageIndex from 1, PageSize rows, newest first) of the patient's rows whose day of
     * the time field lies between StartTime and EndTime (days such as "2026-12-1").
     */
    private static Object page(BackendServer server, BackendServer.Request req, String table, String timeField) {
        LocalDate from = LocalDate.parse(req.param("StartTime"), DAY);
        LocalDate to = LocalDate.parse(req.param("EndTime"), DAY);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : server.find(table, "PatientId", req.intParam("PatientId", 0))) {
            LocalDate day = LocalDate.parse(row.get(timeField).getAsString().substring(0, 10));
            if (!day.isBefore(from) && !day.isAfter(to)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.get(timeField).getAsString().compareTo(a.get(timeField).getAsString()));
        int size = req.intParam("PageSize", 10);
        int start = Math.max(req.intParam("PageIndex", 1) - 1, 0) * size;
        Map<String, Object> data = new HashMap<>();
        data.put("Total", rows.size());
        data.put("ReturnData", rows.subList(Math.min(start, rows.size()), Math.min(start + size, rows.size())));
        return BackendServer.ok(data);
    }

    /** Stores a measured record for an existing patient and answers its new EcgDataId. */
    private static Object saveEcgData(BackendServer server, BackendServer.Request req) {
        JsonObject patient = server.first("patients", "PatientId", req.intParam("PatientId", 0));
        if (patient == null) {
            return BackendServer.fail(1, "就诊人不存在");
        }
        if (req.param("StartTime") == null || req.param("EndTime") == null) {
            return BackendServer.fail(2, "缺少测量时间");
        }
        JsonObject row = new JsonObject();
        int id = server.nextId("ecgdata", "EcgDataId");
        row.addProperty("EcgDataId", id);
        row.addProperty("PatientAccountId", patient.get("AccountId").getAsInt());
        row.addProperty("PatientId", patient.get("PatientId").getAsInt());
        row.addProperty("PatientName", patient.get("PatientName").getAsString());
        for (String field : new String[]{"PhysicalState", "Feel", "HighPressure", "LowVoltage", "Pulse",
                "SugarType", "MeasurePosition", "HeartRate", "Source"}) {
            row.addProperty(field, req.intParam(field, 0));
        }
        for (String field : new String[]{"PressureMeasureTime", "SugarValue", "SugarMeasureTime", "StartTime", "EndTime"}) {
            String value = req.param(field);
            if (value != null && !value.isEmpty()) {
                row.addProperty(field, value);
            }
        }
        row.addProperty("HeartLevelValue", heartLevel(req.intParam("HeartRate", 0)));
        row.addProperty("PressureLevelValue", pressureLevel(req.intParam("HighPressure", 0), req.intParam("LowVoltage", 0)));
        row.addProperty("SugarLevelValue", sugarLevel(req.param("SugarValue")));
        row.addProperty("EcgResultReportId", 0);
        row.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.table("ecgdata").add(row);
        return BackendServer.ok(id);
    }

    /** 0 none, 1 low (under 60), 2 normal (60 to 100), 3 high (over 100). */
    private static int heartLevel(int rate) {
        return rate <= 0 ? 0 : rate < 60 ? 1 : rate <= 100 ? 2 : 3;
    }

    /** 0 none, 1 low, 2 normal, 3 high normal, 4 mild, 5 moderate, 6 severe hypertension. */
    private static int pressureLevel(int high, int low) {
        if (high <= 0 || low <= 0) {
            return 0;
        }
        if (high < 90 || low < 60) {
            return 1;
        }
        int[][] limits = {{120, 80}, {140, 90}, {160, 100}, {180, 110}};
        for (int i = 0; i < limits.length; i++) {
            if (high < limits[i][0] && low < limits[i][1]) {
                return i + 2;
            }
        }
        return 6;
    }

    /** 0 none, 1 hypoglycaemia (under 2.8 mmol/L), 2 low (under 3.9), 3 normal (under 7.8), 4 high (under 11.1), 5 very high. */
    private static int sugarLevel(String value) {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        double sugar = Double.parseDouble(value);
        return sugar < 2.8 ? 1 : sugar < 3.9 ? 2 : sugar < 7.8 ? 3 : sugar < 11.1 ? 4 : 5;
    }
}
