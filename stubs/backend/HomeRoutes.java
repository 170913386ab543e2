/*
 * Part of the backend replacement (see BackendServer): the endpoints of home, messages and web pages:
 * the home data with its function grid, the account's messages with their unread counts,
 * the web pages' address and the device check that buying a pack runs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class HomeRoutes {

    static void register(BackendServer server) {
        server.route("api/Home/GetHomeData", req -> {
            int accountId = req.intParam("accountId", 0);
            JsonArray functions = new JsonArray();
            for (JsonElement e : server.table("home_functions")) {
                JsonObject function = e.getAsJsonObject().deepCopy();
                if (function.has("MessageType")) {
                    function.addProperty("UnReadNum", unread(server, accountId, function.get("MessageType").getAsInt()));
                }
                functions.add(function);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("Banners", server.table("home_banners"));
            data.put("Ads", server.table("home_ads"));
            data.put("Doctors", server.find("home_doctors", "Kind", "doctor"));
            data.put("Nurses", server.find("home_doctors", "Kind", "nurse"));
            data.put("Functions", functions);
            return BackendServer.ok(data);
        });
        server.route("api/Message/GetMessageSummary", req -> {
            int accountId = req.intParam("accountId", 0);
            JsonArray summary = new JsonArray();
            for (int type = 1; type <= 5; type++) {
                JsonObject entry = new JsonObject();
                entry.addProperty("MessageType", type);
                for (JsonObject message : server.find("home_messages", "AccountId", accountId)) {
                    if (message.get("MessageType").getAsInt() == type) {
                        entry.addProperty("Content", message.get("Content").getAsString());
                        entry.addProperty("CreateTime", message.get("CreateTime").getAsString());
                    }
                }
                entry.addProperty("UnReadNum", unread(server, accountId, type));
                summary.add(entry);
            }
            return BackendServer.ok(summary);
        });
        // Without a messageType: all the account's messages. With one: that kind, now read.
        server.route("api/Message/GetMessageList", req -> {
            int type = req.intParam("messageType", 0);
            JsonArray list = new JsonArray();
            for (JsonObject message : server.find("home_messages", "AccountId", req.intParam("accountId", 0))) {
                if (type == 0 || message.get("MessageType").getAsInt() == type) {
                    if (type != 0) {
                        message.addProperty("IsRead", true);
                    }
                    list.add(message);
                }
            }
            return BackendServer.ok(list);
        });
        server.route("h5/page", req -> BackendServer.ok(req.params));
        // Code 1: the patient already has the fetal monitor (a paid fetal pack, see FetalRoutes), with the
        // reason; code 0: none yet, so the pack with the monitor may be bought.
        server.route("api/ServicePack/HaveBuyDevice", req -> {
            for (JsonObject pack : server.find("fetalPacks", "PatientId", req.intParam("patientId", 0))) {
                if (pack.get("PayStatus").getAsInt() == 1) {
                    return BackendServer.fail(1, "该就诊人已购买设备");
                }
            }
            return BackendServer.ok(null);
        });
    }

    private static int unread(BackendServer server, int accountId, int type) {
        int count = 0;
        for (JsonObject message : server.find("home_messages", "AccountId", accountId)) {
            if (message.get("MessageType").getAsInt() == type && !message.get("IsRead").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }
}
