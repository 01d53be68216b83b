// Stand-in for the job site's HTTP API, which can't be had here: a small working server over the JSON files in
// stubs/jobsite/data/ (paging, sorting, filtering, counting, in-memory changes; each start reloads them), plus img/.
package jobsite;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class JobSiteServer {
    static final String DIR = "stubs/jobsite/";
    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject j) -> str(j, "refreshtime"))
            .thenComparingInt(j -> num(j, "id")).reversed();

    static class Bad extends RuntimeException { Bad(String m) { super(m); } }

    static class P extends HashMap<String, String> {
        String s(String k) { String v = get(k); if (v == null) throw new Bad("缺少参数 " + k); return v; }
        int i(String k) { try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { throw new Bad("参数错误 " + k); } }
        int i(String k, int def) { return containsKey(k) ? i(k) : def; }
        double d(String k) { try { return Double.parseDouble(s(k).trim()); } catch (NumberFormatException e) { throw new Bad("参数错误 " + k); } }
        List<Integer> ids(String k) { return idList(s(k), k); }
        List<Integer> idsOrNone(String k) { return idList(getOrDefault(k, ""), k); }
    }

    final HttpServer http;
    final JsonObject config = load("config").getAsJsonObject(), banners = load("banners").getAsJsonObject(), content = load("content").getAsJsonObject();
    final JsonArray sites = load("sites").getAsJsonArray(), companies = load("companies").getAsJsonArray(),
            subareas = load("subareas").getAsJsonArray(), accounts = load("accounts").getAsJsonArray(), jobs = new JsonArray();

    JobSiteServer(int port) throws IOException {
        for (JsonObject r : st(load("jobs").getAsJsonArray()).toList()) {
            JsonObject c = byId(companies, num(r, "company_id"));
            jobs.add(merge(obj("id", r.get("id"), "jobname", r.get("jobname"), "companyname", c == null ? "" : c.get("companyname")), r));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static JobSiteServer start(int port) throws IOException { return new JobSiteServer(port); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Job site stand-in on http://127.0.0.1:" + port);
    }

    static JsonElement load(String name) throws IOException {
        return JsonParser.parseString(Files.readString(Path.of(DIR + "data/" + name + ".json")));
    }

    static JsonElement je(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], je(kv[i + 1]));
        return o;
    }

    static JsonObject merge(JsonObject into, JsonElement from) {
        from.getAsJsonObject().entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    static Stream<JsonObject> st(JsonElement a) {
        return a == null ? Stream.empty() : a.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject);
    }

    static JsonArray arr(Stream<? extends JsonElement> s) { JsonArray a = new JsonArray(); s.forEach(a::add); return a; }

    static JsonObject byId(JsonArray a, int id) { return st(a).filter(o -> num(o, "id") == id).findFirst().orElse(null); }

    static JsonObject find(JsonArray a, int id, String msg) { JsonObject o = byId(a, id); if (o == null) throw new Bad(msg); return o; }

    static int num(JsonObject o, String k) { return o.get(k).getAsInt(); }

    static String str(JsonObject o, String k) { return o.get(k).getAsString(); }

    // Image and ad paths in the data become absolute URLs on the requesting host.
    static JsonElement abs(JsonElement e, String base) {
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), abs(x.getValue(), base))); return o; }
        if (e.isJsonArray()) return arr(e.getAsJsonArray().asList().stream().map(x -> abs(x, base)));
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/ad/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    static JsonArray page(P p, Stream<? extends JsonElement> s) {
        int page = Math.max(1, p.i("page", 1)), size = Math.max(0, p.i("size", 10));
        return arr(s.skip((long) (page - 1) * size).limit(size));
    }

    static JsonObject items(JsonArray a) { return obj("items", a); }

    void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                Path f = Path.of(DIR + path.substring(1));
                if (!path.matches("/img/[\\w-]+\\.png") || !Files.isRegularFile(f)) { x.sendResponseHeaders(404, -1); return; }
                send(x, "image/png", Files.readAllBytes(f));
                return;
            }
            P p = new P();
            parse(p, x.getRequestURI().getRawQuery());
            boolean post = "POST".equalsIgnoreCase(x.getRequestMethod());
            if (post) parse(p, new String(x.getRequestBody().readAllBytes(), UTF_8));
            String host = Objects.requireNonNullElse(x.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + http.getAddress().getPort());
            JsonObject out;
            try {
                JsonElement data = route(path, post, p, host);
                if (data == null) { x.sendResponseHeaders(404, -1); return; }
                out = obj("code", 200, "message", "ok", "data", abs(data, "http://" + host));
            } catch (Bad b) {
                out = obj("code", 400, "message", b.getMessage(), "data", null);
            }
            send(x, "application/json; charset=utf-8", out.toString().getBytes(UTF_8));
        } finally {
            x.close();
        }
    }

    static void send(HttpExchange x, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, body.length);
        x.getResponseBody().write(body);
    }

    static void parse(P p, String q) {
        if (q == null) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    // ---- API ----
    JsonElement route(String path, boolean post, P p, String host) {
        return switch (path) {
            case "/site/host" -> {
                JsonObject s = find(sites, p.i("site_id"), "站点不存在");
                yield obj("sitename", s.get("sitename"), "host", "http://" + host + "/site/" + s.get("id"));
            }
            case "/config" -> config;
            case "/switch" -> pick(config, "login", "map_switch");
            case "/dict" -> obj("SITE_LIST", arr(st(sites).map(s -> pick(s, "id", "sitename"))));
            case "/home/page_config" -> pageConfig(find(sites, p.i("site_id"), "站点不存在"));
            case "/icons" -> arr(st(content.get("icons")).map(i -> merge(obj("is_show", true, "type", "icon"), i)));
            case "/banner" -> {
                String k = p.s("type").trim();
                if (!banners.has(k)) throw new Bad("广告位不存在");
                yield obj("data", obj("info", obj(k, banners.get(k))));
            }
            case "/statistics" -> {
                String newest = st(jobs).map(j -> str(j, "refreshtime")).max(String::compareTo).orElse("");
                yield obj("recruitment_num", st(jobs).filter(j -> str(j, "refreshtime").equals(newest)).count(),
                        "job_jc_num", st(jobs).mapToInt(j -> num(j, "views")).sum(),
                        "company_jc_num", st(companies).mapToInt(c -> num(c, "views")).sum());
            }
            case "/announcements" ->
                items(page(p, st(content.get("announcements")).sorted(Comparator.comparingInt((JsonObject a) -> num(a, "id")).reversed())));
            case "/specials" -> {
                int type = p.i("type", 0);
                yield items(page(p, st(content.get("specials")).filter(s -> type == 0 || num(s, "type") == type).map(s -> pick(s, "id", "title", "image"))));
            }
            case "/companies/vip" ->
                items(page(p, st(companies).filter(c -> c.get("vip").getAsBoolean()).map(c -> pick(c, "id", "companyname", "logo"))));
            case "/subareas" -> subareas;
            case "/subareas/home" -> {
                int uid = p.i("user_id", 0);
                JsonArray r = areas(uid > 0 ? ints(account(uid).get("custom_subareas")) : p.idsOrNone("subarea_ids"));
                yield r.isEmpty() ? areas(st(subareas).map(a -> num(a, "id")).toList()) : r;
            }
            case "/subareas/custom" -> subareaList(p, post, "custom_subareas");
            case "/subscribe" -> subareaList(p, post, "subscribe");
            case "/jobs/latest" -> items(page(p, st(jobs).sorted(NEWEST)));
            case "/jobs/urgent" ->
                obj("expedited", page(p, st(jobs).filter(j -> j.get("urgent").getAsBoolean()).sorted(NEWEST)
                        .map(j -> obj("info_id", j.get("id"), "jobInfo", j))));
            case "/jobs/nearby" -> {
                double lat = p.d("lat"), lng = p.d("lng");
                yield items(page(p, st(jobs).map(j -> Map.entry(km(lat, lng, j), j)).sorted(Map.Entry.comparingByKey())
                        .map(e -> merge(merge(new JsonObject(), e.getValue()), obj("distance", String.format(Locale.ROOT, "%.1fkm", e.getKey()))))));
            }
            case "/jobs/interest" -> {
                List<Integer> ids = p.idsOrNone("subarea_ids");
                yield items(page(p, st(jobs).filter(j -> ids.contains(num(j, "subarea_id"))).sorted(NEWEST)));
            }
            case "/jobs/search" -> {
                String kw = p.getOrDefault("keyword", "").trim();
                yield items(page(p, st(jobs).filter(j -> str(j, "jobname").contains(kw) || str(j, "companyname").contains(kw)).sorted(NEWEST)));
            }
            case "/job" -> find(jobs, p.i("id"), "职位不存在");
            case "/resume" -> {
                JsonObject a = account(p.i("user_id"));
                if (num(a, "account_type") != 1) throw new Bad("不是个人账号");
                if (post) {
                    String sub = join(p.ids("info_subarea")), cat = join(p.ids("info_category"));
                    a.add("resume", obj("info_subarea", sub, "info_category", cat));
                    yield new JsonPrimitive(true);
                }
                JsonObject r = a.getAsJsonObject("resume");
                JsonArray cats = new JsonArray();
                for (int id : idList(r.get("info_category").getAsString(), "info_category"))
                    st(subareas).forEach(s -> st(s.get("categories")).filter(c -> num(c, "id") == id)
                            .forEach(c -> cats.add(obj("id", id, "name", c.get("name"), "subarea_id", s.get("id")))));
                yield obj("info_subarea", r.get("info_subarea"), "info_category", r.get("info_category"), "infoCateforyArrObj", cats);
            }
            case "/login" -> {
                String name = p.s("account");
                JsonObject a = st(accounts).filter(o -> str(o, "account").equals(name)).findFirst().orElseThrow(() -> new Bad("账号不存在"));
                yield obj("user_id", a.get("id"), "company_id", a.get("company_id"), "account_type", a.get("account_type"));
            }
            default -> null;
        };
    }

    JsonObject pageConfig(JsonObject site) {
        JsonObject pg = site.getAsJsonObject("page").deepCopy();
        JsonArray content = new JsonArray();
        int n = 0;
        for (JsonObject s : st(pg.get("content")).toList()) {
            JsonObject o = merge(obj("_uuid", "s" + ++n, "type", s.get("type"), "is_show", true, "style", 1, "margin_bottom", 10, "is_transparent", false), s);
            if (s.has("list")) o.add("list", arr(st(s.get("list")).map(e -> merge(obj("is_show", true), e))));
            content.add(o);
        }
        pg.add("content", content);
        return pg;
    }

    JsonObject account(int id) { return find(accounts, id, "账号不存在"); }

    JsonElement subareaList(P p, boolean post, String key) {
        JsonObject a = account(p.i("user_id"));
        if (!post) return areas(ints(a.get(key)));
        a.add(key, arr(p.ids("subarea_ids").stream().map(JsonPrimitive::new)));
        return new JsonPrimitive(true);
    }

    JsonArray areas(Collection<Integer> ids) {
        return arr(st(subareas).filter(s -> ids.contains(num(s, "id"))).map(s -> pick(s, "id", "name")));
    }

    static List<Integer> ints(JsonElement a) {
        return a == null ? List.of() : a.getAsJsonArray().asList().stream().map(JsonElement::getAsInt).toList();
    }

    static List<Integer> idList(String csv, String k) {
        List<Integer> r = new ArrayList<>();
        for (String x : csv.split(",")) if (!x.isBlank()) try { r.add(Integer.parseInt(x.trim())); } catch (NumberFormatException e) { throw new Bad("参数错误 " + k); }
        return r;
    }

    static String join(List<Integer> ids) { return ids.stream().map(String::valueOf).collect(Collectors.joining(",")); }

    // Equirectangular approximation, good enough within a city.
    static double km(double lat, double lng, JsonObject j) {
        double la = j.get("lat").getAsDouble(), x = Math.toRadians(j.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians((lat + la) / 2));
        return 6371 * Math.hypot(x, Math.toRadians(la - lat));
    }
}
