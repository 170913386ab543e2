/*
 * Part of the backend replacement (see BackendServer): the endpoints of fetal heart monitoring.
 * Tables: fetalNotes (user notes), fetalPacks (fetal service packs ordered; only PayStatus 1 counts as
 * bought, and nothing here sets it), fetalDevices (monitors bound to a patient), fetalRecords (saved
 * monitoring records with their samples), fetalReadings (requests for a doctor's reading); and the two
 * plain pages the reading report opens.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class FetalRoutes {

    static void register(BackendServer server) {
        server.route("api/Fetal/HaveBind", req -> haveBind(server, req.intParam("accountId", 0), req.intParam("patientId", 0)));
        server.route("api/Fetal/GetUserNote", req -> {
            int patientId = req.intParam("patientId", 0);
            JsonObject note = server.first("fetalNotes", "PatientId", patientId);
            JsonObject data = note == null ? new JsonObject() : note.deepCopy();
            data.add("Patient", server.first("patients", "PatientId", patientId));
            return BackendServer.ok(data);
        });
        server.route("api/Fetal/SaveUserNote", req -> {
            int patientId = req.intParam("PatientId", 0);
            if (server.first("patients", "PatientId", patientId) == null) {
                return BackendServer.fail(1, "no such patient");
            }
            JsonObject note = server.first("fetalNotes", "PatientId", patientId);
            if (note == null) {
                note = new JsonObject();
                note.addProperty("NoteId", server.nextId("fetalNotes", "NoteId"));
                server.table("fetalNotes").add(note);
            }
            note.addProperty("AccountId", req.intParam("AccountId", 0));
            note.addProperty("PatientId", patientId);
            note.addProperty("PregnancyCycle", req.param("PregnancyCycle"));
            note.addProperty("ContactPerson", req.param("ContactPerson"));
            note.addProperty("ContactTel", req.param("ContactTel"));
            return BackendServer.ok(note);
        });
        server.route("api/Fetal/GetServiceInfo", req -> {
            int patientId = req.intParam("patientId", 0);
            JsonObject data = new JsonObject();
            JsonObject patient = server.first("patients", "PatientId", patientId);
            JsonObject note = server.first("fetalNotes", "PatientId", patientId);
            JsonObject pack = paidPack(server, patientId);
            data.addProperty("PatientName", patient == null ? "" : patient.get("PatientName").getAsString());
            data.addProperty("PicturePath", patient == null || !patient.has("PicturePath") ? "" : patient.get("PicturePath").getAsString());
            data.addProperty("PregnancyCycle", note == null ? "" : note.get("PregnancyCycle").getAsString());
            if (pack != null) {
                for (String key : new String[]{"StartTime", "EndTime", "ServiceLong", "Times", "UsedTimes", "ServicePhone"}) {
                    data.add(key, pack.get(key));
                }
            }
            data.addProperty("Code", haveBind(server, req.intParam("accountId", 0), patientId).get("code").getAsInt());
            return BackendServer.ok(data);
        });
        server.route("api/Fetal/SaveRecord", req -> {
            int patientId = req.intParam("PatientId", 0);
            // Monitoring is part of the bought service: only a ready device with a paid, valid pack saves.
            if (haveBind(server, req.intParam("AccountId", 0), patientId).get("code").getAsInt() != 0) {
                return BackendServer.fail(1, "no valid fetal monitoring service");
            }
            JsonArray datas = JsonParser.parseString(req.param("Datas")).getAsJsonArray();
            if (datas.size() == 0) {
                return BackendServer.fail(1, "empty record");
            }
            JsonObject record = new JsonObject();
            record.addProperty("RecordId", server.nextId("fetalRecords", "RecordId"));
            record.addProperty("AccountId", req.intParam("AccountId", 0));
            record.addProperty("PatientId", patientId);
            record.addProperty("DeviceNo", req.param("DeviceNo"));
            record.addProperty("StartTime", req.param("StartTime"));
            record.addProperty("ReadStatus", 0);
            record.addProperty("Datas", datas.toString());
            summarize(record, datas);
            server.table("fetalRecords").add(record);
            JsonObject pack = paidPack(server, patientId);
            pack.addProperty("UsedTimes", pack.get("UsedTimes").getAsInt() + 1);
            return BackendServer.ok(withoutDatas(record));
        });
        server.route("api/Fetal/GetRecordList", req -> {
            List<JsonObject> rows = server.find("fetalRecords", "PatientId", req.intParam("patientId", 0));
            rows.sort((a, b) -> b.get("RecordId").getAsInt() - a.get("RecordId").getAsInt());
            int size = req.intParam("pageSize", 10);
            int from = (req.intParam("pageIndex", 1) - 1) * size;
            List<JsonObject> page = new ArrayList<>();
            for (int i = Math.max(from, 0); i < Math.min(from + size, rows.size()); i++) {
                page.add(withoutDatas(rows.get(i)));
            }
            return BackendServer.ok(page);
        });
        server.route("api/Fetal/GetRecordDetail", req -> {
            JsonObject record = server.first("fetalRecords", "RecordId", req.intParam("recordId", 0));
            return record == null ? BackendServer.fail(1, "no such record") : BackendServer.ok(record);
        });
        server.route("api/Fetal/RequestReading", req -> {
            JsonObject record = server.first("fetalRecords", "RecordId", req.intParam("RecordId", 0));
            if (record == null) {
                return BackendServer.fail(1, "no such record");
            }
            JsonObject reading = server.first("fetalReadings", "RecordId", record.get("RecordId").getAsInt());
            if (reading == null) {
                long now = System.currentTimeMillis();
                reading = new JsonObject();
                reading.addProperty("ReadingId", server.nextId("fetalReadings", "ReadingId"));
                reading.addProperty("RecordId", record.get("RecordId").getAsInt());
                reading.addProperty("RequestTime", format(now));
                reading.addProperty("EndTime", format(now + 24 * 3600 * 1000L));
                JsonObject pack = paidPack(server, record.get("PatientId").getAsInt());
                reading.addProperty("ServicePhone", pack == null ? "" : pack.get("ServicePhone").getAsString());
                server.table("fetalReadings").add(reading);
                record.addProperty("ReadStatus", 1);
            }
            return BackendServer.ok(reading);
        });
        server.route("api/Fetal/GetReadingReport", req -> {
            JsonObject record = server.first("fetalRecords", "RecordId", req.intParam("recordId", 0));
            if (record == null) {
                return BackendServer.fail(1, "no such record");
            }
            JsonObject report = record.deepCopy();
            int patientId = record.get("PatientId").getAsInt();
            JsonObject patient = server.first("patients", "PatientId", patientId);
            JsonObject note = server.first("fetalNotes", "PatientId", patientId);
            report.add("PatientName", patient.get("PatientName"));
            report.add("Age", patient.get("Age"));
            report.add("Mobile", patient.get("Mobile"));
            report.addProperty("PregnancyCycle", note == null ? "" : note.get("PregnancyCycle").getAsString());
            report.addProperty("ConsultingNumber", String.format("FM%06d", record.get("RecordId").getAsInt()));
            JsonObject reading = server.first("fetalReadings", "RecordId", record.get("RecordId").getAsInt());
            for (String key : new String[]{"DoctorName", "DoctorAdvice", "ReadTime"}) {
                report.add(key, reading == null ? null : reading.get(key));
            }
            nst(report, JsonParser.parseString(record.get("Datas").getAsString()).getAsJsonArray());
            return BackendServer.ok(report);
        });
        // The plain pages of the reading report: the NST rating as nst() scores it, and what monitoring is for.
        server.route("h5/fetal/NSTRating.html", req -> page("NST评分", "胎心基线110-160次/分得2分，100-170次/分得1分；"
                + "变异振幅6-25次/分得2分，3次/分以上得1分；胎心加速（高于基线15次/分、持续15秒）5次以上得2分，1次以上得1分；"
                + "胎动5次以上得2分，1次以上得1分。总分6分以上为反应型，4-5分为可疑型，4分以下为无反应型。"));
        server.route("h5/fetal/FetalMonitorMeaning.html", req -> page("胎心监护的意义", "胎心监护连续记录胎儿心率、宫缩压力和胎动，"
                + "可以了解胎儿在宫内是否缺氧。孕28周起可在家定期监护，记录由医生判读，发现异常请及时就医。"));
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    /**
     * 1: no user note; 2: no paid pack; 3: the paid pack has expired (its id to renew); 4: paid but no
     * monitor bound yet (the service phone); 5: the pack's monitorings are used up; 0: ready.
     */
    static JsonObject haveBind(BackendServer server, int accountId, int patientId) {
        JsonObject answer = new JsonObject();
        JsonObject data = new JsonObject();
        data.add("Patient", server.first("patients", "PatientId", patientId));
        JsonObject pack = paidPack(server, patientId);
        JsonObject device = server.first("fetalDevices", "PatientId", patientId);
        int code;
        if (server.first("fetalNotes", "PatientId", patientId) == null) {
            code = 1;
        } else if (pack == null) {
            code = 2;
        } else if (pack.get("EndTime").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0) {
            code = 3;
            data.add("ServicePackId", pack.get("ServicePackId"));
        } else if (device == null) {
            code = 4;
            data.add("ServicePhone", pack.get("ServicePhone"));
        } else if (pack.get("UsedTimes").getAsInt() >= pack.get("Times").getAsInt()) {
            code = 5;
        } else {
            code = 0;
            data.add("DeviceNo", device.get("DeviceNo"));
            data.add("ServicePhone", pack.get("ServicePhone"));
        }
        answer.addProperty("code", code);
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer;
    }

    /** The patient's latest paid fetal pack, or null. */
    static JsonObject paidPack(BackendServer server, int patientId) {
        JsonObject latest = null;
        for (JsonObject pack : server.find("fetalPacks", "PatientId", patientId)) {
            if (pack.get("PayStatus").getAsInt() == 1
                    && (latest == null || pack.get("EndTime").getAsString().compareTo(latest.get("EndTime").getAsString()) > 0)) {
                latest = pack;
            }
        }
        return latest;
    }

    /** Length (500 ms a sample), end time, average heart rate, quickenings, contraction resets, peak contraction. */
    private static void summarize(JsonObject record, JsonArray datas) throws Exception {
        int sum = 0, valid = 0, quickening = 0, resets = 0, maxToco = 0;
        for (JsonElement e : datas) {
            JsonObject sample = e.getAsJsonObject();
            int rate = sample.get("heartRate").getAsInt();
            if (rate >= 40 && rate <= 210) {
                sum += rate;
                valid++;
            }
            quickening += sample.get("status1").getAsInt() == 1 ? 1 : 0;
            resets += sample.get("status2").getAsInt() == 1 ? 1 : 0;
            maxToco = Math.max(maxToco, sample.get("tocoWave").getAsInt());
        }
        int seconds = datas.size() / 2;
        record.addProperty("RecordLong", seconds);
        record.addProperty("EndTime", format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(record.get("StartTime").getAsString()).getTime() + seconds * 1000L));
        record.addProperty("AvgHeartRate", valid == 0 ? 0 : sum / valid);
        record.addProperty("QuickeningNum", quickening);
        record.addProperty("ResetNum", resets);
        record.addProperty("MaxToco", maxToco);
    }

    /**
     * NST score of four items, 0-2 each: baseline rate, amplitude (10th to 90th percentile), accelerations
     * (15 bpm over the baseline for 15 s) and fetal movements; 6 and above is reactive.
     */
    private static void nst(JsonObject report, JsonArray datas) {
        List<Integer> rates = new ArrayList<>();
        int movements = 0;
        for (JsonElement e : datas) {
            int rate = e.getAsJsonObject().get("heartRate").getAsInt();
            if (rate >= 40 && rate <= 210) {
                rates.add(rate);
            }
            movements += e.getAsJsonObject().get("status1").getAsInt() == 1 ? 1 : 0;
        }
        int score = 0;
        int baseline = 0;
        if (!rates.isEmpty()) {
            baseline = (int) rates.stream().mapToInt(Integer::intValue).average().getAsDouble();
            Integer[] sorted = rates.toArray(new Integer[0]);
            Arrays.sort(sorted);
            int amplitude = sorted[sorted.length * 9 / 10] - sorted[sorted.length / 10];
            int accelerations = 0, run = 0;
            for (int rate : rates) {
                run = rate >= baseline + 15 ? run + 1 : 0;
                accelerations += run == 30 ? 1 : 0;
            }
            score += baseline >= 110 && baseline <= 160 ? 2 : baseline >= 100 && baseline <= 170 ? 1 : 0;
            score += amplitude >= 6 && amplitude <= 25 ? 2 : amplitude >= 3 ? 1 : 0;
            score += accelerations >= 5 ? 2 : accelerations >= 1 ? 1 : 0;
        }
        score += movements >= 5 ? 2 : movements >= 1 ? 1 : 0;
        report.addProperty("Baseline", baseline);
        report.addProperty("NstScore", score);
        report.addProperty("NstResult", score >= 6 ? "反应型" : score >= 4 ? "可疑型" : "无反应型");
    }

    private static JsonObject withoutDatas(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("Datas");
        return copy;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
