/*
 * Part of the backend replacement (see BackendServer): the search of diseases, doctors and drugs,
 * over the tables "diseases", "search_doctors" and "drugs" seeded from seed/search.json.
 * A row matches when one of its searched fields contains the keyword (letters in any case).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class SearchRoutes {

    private static final String[] DISEASE_FIELDS = {"DiseaseName"};
    private static final String[] DOCTOR_FIELDS = {"DoctorName", "Department"};
    private static final String[] DRUG_FIELDS = {"DrugName", "TradeName", "NameSpell"};

    static void register(BackendServer server) {
        server.route("api/Search/SearchAll", req -> {
            String keyword = req.param("Keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                return BackendServer.fail(1, "请输入搜索内容");
            }
            Map<String, Object> found = new HashMap<>();
            found.put("Diseases", match(server, "diseases", DISEASE_FIELDS, keyword));
            found.put("Doctors", match(server, "search_doctors", DOCTOR_FIELDS, keyword));
            found.put("Drugs", match(server, "drugs", DRUG_FIELDS, keyword));
            return BackendServer.ok(found);
        });
        server.route("api/Search/SearchDisease", req -> page(server, req, "diseases", DISEASE_FIELDS));
        server.route("api/Search/SearchDoctor", req -> page(server, req, "search_doctors", DOCTOR_FIELDS));
        server.route("api/Search/SearchDrugs", req -> page(server, req, "drugs", DRUG_FIELDS));
    }

    /** One page (PageIndex from 1, PageSize rows) of the rows that match the Keyword. */
    private static Object page(BackendServer server, BackendServer.Request req, String table, String[] fields) {
        String keyword = req.param("Keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return BackendServer.fail(1, "请输入搜索内容");
        }
        List<JsonObject> rows = match(server, table, fields, keyword);
        int size = Math.max(1, req.intParam("PageSize", 10));
        int from = Math.max(0, (req.intParam("PageIndex", 1) - 1) * size);
        return BackendServer.ok(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static List<JsonObject> match(BackendServer server, String table, String[] fields, String keyword) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            JsonObject row = e.getAsJsonObject();
            for (String field : fields) {
                if (row.has(field) && row.get(field).getAsString().toLowerCase(Locale.ROOT).contains(key)) {
                    rows.add(row);
                    break;
                }
            }
        }
        return rows;
    }
}
