// Replacement server: a small working stand-in for the app's own server, which can't be had here.
// It answers every call that the app makes (see the README), on 127.0.0.1, keeping its state in
// memory and computing each answer from it; its seed data (labels, settings, rates, levels,
// prizes, social tasks, news, badges) is stubs/server/seed.json. The codes it "mails" are
// written to an outbox file and to its output.
//   java stubs/server/stubserver/ReplacementServer.java [port] [seed.json] [outbox]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ReplacementServer {
    private static final String TIME_FORMAT = "yyyy-MM-dd-HH:mm:ss";

    /** Seed data and settings; a test may change settings before the app asks for them. */
    public final Map<String, Object> seed;
    private final Path outbox;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> signUpCodes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Set<String>> newsLikes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    /** One account and everything the server keeps of it. */
    static final class User {
        String name, email, phone, country, password, username, referrer, picture = "";
        boolean verified, inviteSetup;
        long createdAt = System.currentTimeMillis();
        double balance;
        long miningStartedAt;
        int miningSeconds, sessions, spinsTotal, spinsToday, boxesToday;
        double sessionRate;
        LocalDate spinDay, boxDay;
        long lastBoxAt;
        final Set<String> socialClaimed = new HashSet<>();
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json"),
                Path.of(args.length > 2 ? args[2] : "target/outbox.txt"));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement server on http://127.0.0.1:" + server.port() + "/");
    }

    @SuppressWarnings("unchecked")
    public ReplacementServer(Path seedFile, Path outbox) throws IOException {
        this.seed = (Map<String, Object>) Json.parse(Files.readString(seedFile));
        this.outbox = outbox;
    }

    /** Port 0 takes a free one. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code mailed to an address, as the outbox holds it. */
    public synchronized String lastCode(String email) {
        return resetCodes.getOrDefault(email, signUpCodes.get(email));
    }

    // ---- dispatch ----------------------------------------------------------------------------

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.equals("/bootstrap")) {
                bootstrap(ex, host);
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(ex, 200, "image/jpeg", files.get(path.substring(7)));
            } else if (path.endsWith("/upload.php")) {
                upload(ex, body, host);
            } else if (path.startsWith("/api/")) {
                api(ex, path.substring(5), params(ex, body), host);
            } else {
                json(ex, 404, Map.of("message", "Not found"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, Map.of("message", String.valueOf(e)));
        }
    }

    private void api(HttpExchange ex, String call, Map<String, Object> p, String host) throws IOException {
        switch (call) {
            case "settings": json(ex, 200, List.of(seed.get("settings"))); return;
            case "ads": json(ex, 200, List.of(seed.get("ads"))); return;
            case "currencies": json(ex, 200, Map.of("usd", seed.get("coin_rates"))); return;
            case "signup": signUp(ex, p); return;
            case "otp/signup": sendCode(ex, p, signUpCodes, "Your Qubed Network sign-up code"); return;
            case "otp/reset": sendCode(ex, p, resetCodes, "Your Qubed Network password reset code"); return;
            case "otp/signup/verify": verifySignUp(ex, p); return;
            case "otp/reset/verify": verifyReset(ex, p); return;
            case "spin": json(ex, 200, seed.get("prizes")); return;
            default:
        }
        // Everything below belongs to an account: the wheel and the news name it by "Email" alone,
        // the rest prove it with the password.
        boolean byEmailOnly = p.containsKey("Email");
        User user = users.get(str(byEmailOnly ? p.get("Email") : p.containsKey("old_email") ? p.get("old_email") : p.get("email")));
        String password = str(p.containsKey("old_password") ? p.get("old_password") : p.get("password"));
        if (user == null || (!byEmailOnly && !user.password.equals(password))) {
            json(ex, 401, Map.of("message", user == null ? "No account has this email." : "Wrong password."));
            return;
        }
        switch (call) {
            case "login": json(ex, 200, userModel(user)); break;
            case "username": chooseUsername(ex, user, str(p.get("username"))); break;
            case "referral": referral(ex, user, str(p.get("reason")), str(p.get("username"))); break;
            case "password": user.password = str(p.get("new_password")); json(ex, 200, ok("Password changed.")); break;
            case "profile": editProfile(ex, user, p); break;
            case "profile/avatar": user.picture = str(p.get("picture")); json(ex, 200, Map.of("status", "success", "message", "Picture updated.")); break;
            case "profile/picture": user.picture = str(p.get("profile_url")); json(ex, 200, Map.of("success", true, "message", "Picture updated.")); break;
            case "mining": mining(ex, user, str(p.get("reason"))); break;
            case "daily-reward": dailyReward(ex, user, str(p.get("reason"))); break;
            case "social": social(ex, user); break;
            case "social/claim": socialClaim(ex, user, str(p.get("id"))); break;
            case "team": team(ex, user, num(p.get("page")), num(p.get("perPage"))); break;
            case "level": json(ex, 200, level(user)); break;
            case "badges": json(ex, 200, Map.of("badges", badges(user))); break;
            case "get_myspin_info.php": json(ex, 200, List.of(spinInfo(user))); break;
            case "spin/claim": text(ex, spinClaim(user, str(p.get("SpinID")))); break;
            case "news": json(ex, 200, news(user, host)); break;
            case "news/like": text(ex, like(user, str(p.get("NewsID")))); break;
            default: json(ex, 404, Map.of("message", "Not found"));
        }
    }

    // ---- start-up ----------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private void bootstrap(HttpExchange ex, String host) throws IOException {
        if (!"QubedNetworkApp".equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            json(ex, 401, Map.of("message", "Unknown client"));
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>((Map<String, Object>) seed.get("labels"));
        answer.put("_end_point_", host + "api/");
        answer.put("_currency_", host + "api/currencies");
        json(ex, 200, answer);
    }

    // ---- accounts ----------------------------------------------------------------------------

    private void signUp(HttpExchange ex, Map<String, Object> p) throws IOException {
        String email = str(p.get("email")), phone = str(p.get("phone"));
        boolean emailFound = users.containsKey(email);
        boolean phoneFound = users.values().stream().anyMatch(u -> u.phone.equals(phone));
        if (emailFound || phoneFound) {
            json(ex, 402, Map.of("is_email_found", emailFound, "is_phone_found", phoneFound));
            return;
        }
        User user = new User();
        user.name = str(p.get("name"));
        user.email = email;
        user.phone = phone;
        user.country = str(p.get("country"));
        user.password = str(p.get("password"));
        users.put(email, user);
        json(ex, 200, Map.of("success", "true", "account_status", "unverified"));
    }

    private void sendCode(HttpExchange ex, Map<String, Object> p, Map<String, String> codes, String subject) throws IOException {
        String email = str(p.get("email"));
        if (!users.containsKey(email)) {
            json(ex, codes == signUpCodes ? 404 : 200, codes == signUpCodes
                    ? Map.of("errors", List.of(Map.of("message", "No account has this email.")))
                    : Map.of("success", "false", "message", "No account has this email."));
            return;
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        String mail = "To: " + email + "\nSubject: " + subject + "\n\n" + code + "\n\n";
        System.out.print(mail);
        Files.createDirectories(outbox.toAbsolutePath().getParent());
        Files.writeString(outbox, mail, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        json(ex, 200, ok("We mailed you a code."));
    }

    private void verifySignUp(HttpExchange ex, Map<String, Object> p) throws IOException {
        String email = str(p.get("email"));
        if (!str(p.get("otp")).equals(signUpCodes.get(email))) {
            json(ex, 200, failed("Wrong code."));
            return;
        }
        signUpCodes.remove(email);
        users.get(email).verified = true;
        json(ex, 200, ok("Your email is verified."));
    }

    /** reason "get" only checks the code; "set" sets the new password and uses the code up. */
    private void verifyReset(HttpExchange ex, Map<String, Object> p) throws IOException {
        String email = str(p.get("email"));
        if (!str(p.get("otp")).equals(resetCodes.get(email))) {
            json(ex, 200, failed("Wrong code."));
            return;
        }
        if ("set".equals(p.get("reason"))) {
            resetCodes.remove(email);
            users.get(email).password = str(p.get("password"));
        }
        json(ex, 200, ok("Code accepted."));
    }

    private Map<String, Object> userModel(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account_status", u.verified ? "active" : "unverified");
        m.put("username_count", u.username == null ? "0" : "1");
        m.put("invite_setup", u.inviteSetup ? "setup" : "not_setup");
        m.put("username", u.username == null ? "" : u.username);
        m.put("name", u.name);
        m.put("phone", u.phone);
        m.put("country", u.country);
        m.put("profile_url", u.picture);
        return m;
    }

    private void chooseUsername(HttpExchange ex, User user, String username) throws IOException {
        if (!username.matches("[A-Za-z0-9_]{4,14}")) {
            json(ex, 200, failed("A username has 4 to 14 letters, digits or underscores."));
        } else if (users.values().stream().anyMatch(u -> username.equalsIgnoreCase(u.username) && u != user)) {
            json(ex, 200, failed("This username is taken."));
        } else {
            user.username = username;
            json(ex, 200, ok("Username saved."));
        }
    }

    /** The referrer earns the sign-up reward that the settings name. */
    private void referral(HttpExchange ex, User user, String reason, String username) throws IOException {
        if (!"skip".equals(reason)) {
            User referrer = users.values().stream().filter(u -> username.equalsIgnoreCase(u.username)).findFirst().orElse(null);
            if (referrer == null || referrer == user) {
                json(ex, 200, failed("No other user has this username."));
                return;
            }
            user.referrer = referrer.email;
            referrer.balance += dbl(settings().get("sign_up_reward"));
        }
        user.inviteSetup = true;
        json(ex, 200, ok("Thank you!"));
    }

    private void editProfile(HttpExchange ex, User user, Map<String, Object> p) throws IOException {
        String newEmail = str(p.get("new_email"));
        if (!newEmail.equals(user.email) && users.containsKey(newEmail)) {
            json(ex, 200, failed("This email address is taken."));
            return;
        }
        users.remove(user.email);
        user.email = newEmail;
        users.put(newEmail, user);
        user.name = str(p.get("full_name"));
        user.country = str(p.get("country"));
        user.phone = str(p.get("phone_number"));
        user.picture = str(p.get("profile_url"));
        json(ex, 200, ok("Profile updated."));
    }

    /** Multipart: user_id (the email) and file; answers the URL the file is served at. */
    private void upload(HttpExchange ex, byte[] body, String host) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = multipart(body, type == null ? "" : type);
        String email = new String(parts.getOrDefault("user_id", new byte[0]), StandardCharsets.UTF_8);
        if (!users.containsKey(email) || !parts.containsKey("file")) {
            json(ex, 400, Map.of("success", false, "message", "An account's email and a file are needed."));
            return;
        }
        String name = Integer.toHexString(email.hashCode()) + "-" + System.currentTimeMillis() + ".jpg";
        files.put(name, parts.get("file"));
        json(ex, 200, Map.of("success", true, "file_url", host + "files/" + name));
    }

    // ---- mining and rewards ------------------------------------------------------------------

    /** A session earns at the level's rate until it ends; its earnings join the balance then. */
    private void mining(HttpExchange ex, User user, String reason) throws IOException {
        long now = System.currentTimeMillis();
        settleMining(user, now);
        Map<String, Object> perks = perks(levelIndex(user));
        double rate = dbl(perks.get("crutox_per_time")) / 3600;
        if ("start".equals(reason) && user.miningStartedAt == 0) {
            user.miningStartedAt = now;
            user.miningSeconds = (int) (dbl(perks.get("mining_time")) * 3600);
            user.sessionRate = rate;
            user.sessions++;
        }
        boolean running = user.miningStartedAt != 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", running ? "in_progress" : "idle");
        m.put("balance", String.format(Locale.US, "%.6f", user.balance));
        m.put("token_per_sec", String.format(Locale.US, "%.8f", running ? user.sessionRate : rate));
        m.put("total_team", String.valueOf(team(user).size()));
        m.put("total_mining_time_in_sec", String.valueOf(running ? user.miningSeconds : (int) (dbl(perks.get("mining_time")) * 3600)));
        m.put("server_time", time(now));
        m.put("mining_end_time", time(running ? user.miningStartedAt + user.miningSeconds * 1000L : now));
        json(ex, 200, m);
    }

    /** ...and the referrer earns the settings' mining percentage of them. */
    private void settleMining(User user, long now) {
        if (user.miningStartedAt != 0 && now >= user.miningStartedAt + user.miningSeconds * 1000L) {
            double earned = user.miningSeconds * user.sessionRate;
            user.balance += earned;
            user.miningStartedAt = 0;
            if (users.containsKey(user.referrer)) {
                users.get(user.referrer).balance += earned * dbl(settings().get("mining_percentage")) / 100;
            }
        }
    }

    /** A number of boxes a day, a cooldown after each; "start" opens the next one. */
    private void dailyReward(HttpExchange ex, User user, String reason) throws IOException {
        Map<String, Object> rules = map(seed.get("daily_reward"));
        long now = System.currentTimeMillis();
        if (!LocalDate.now().equals(user.boxDay)) {
            user.boxDay = LocalDate.now();
            user.boxesToday = 0;
        }
        int boxes = (int) dbl(rules.get("boxes"));
        boolean locked = user.boxesToday > 0 && now < unlockAt(user, rules);
        Double reward = null;
        if ("start".equals(reason)) {
            if (locked) {
                json(ex, 200, failed("The next box is still locked."));
                return;
            }
            double min = dbl(rules.get("min")), max = dbl(rules.get("max"));
            reward = Math.round((min + random.nextDouble() * (max - min)) * 100) / 100.0;
            user.balance += reward;
            user.boxesToday++;
            user.lastBoxAt = now;
            locked = true;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("min", rules.get("min"));
        m.put("max", rules.get("max"));
        m.put("max_coin_claim_allow", String.valueOf(boxes));
        // The app counts the boxes opened so far from 0, while a cooldown runs.
        m.put("total_coin_claim", String.valueOf(Math.max(0, user.boxesToday - 1)));
        m.put("progress", locked ? "in_progress" : "idle");
        m.put("server_time", time(now));
        m.put("coin_end_time", time(locked ? unlockAt(user, rules) : now));
        if (reward != null) {
            m.put("reward", reward);
        }
        json(ex, 200, m);
    }

    /** The cooldown after the last box, or tomorrow once the day's boxes are opened. */
    private static long unlockAt(User user, Map<String, Object> rules) {
        return user.boxesToday >= dbl(rules.get("boxes")) ? tomorrow() : user.lastBoxAt + (long) dbl(rules.get("cooldown_seconds")) * 1000;
    }

    private static long tomorrow() {
        return LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private void social(HttpExchange ex, User user) throws IOException {
        List<Object> tasks = new ArrayList<>();
        for (Object o : list(seed.get("social"))) {
            Map<String, Object> task = new LinkedHashMap<>(map(o));
            task.put("claimed", user.socialClaimed.contains(str(task.get("id"))) ? "1" : "0");
            tasks.add(task);
        }
        json(ex, 200, Map.of("success", "true", "social_media_setting", tasks));
    }

    private void socialClaim(HttpExchange ex, User user, String id) throws IOException {
        for (Object o : list(seed.get("social"))) {
            if (id.equals(str(map(o).get("id"))) && user.socialClaimed.add(id)) {
                user.balance += dbl(map(o).get("token"));
                json(ex, 200, ok("Claimed."));
                return;
            }
        }
        json(ex, 200, failed("This task is claimed already or doesn't exist."));
    }

    private Map<String, Object> spinInfo(User user) {
        rollSpinDay(user);
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("MaxLimit", String.valueOf(spinsPerDay()));
        m.put("Total", String.valueOf(user.spinsToday));
        m.put("CurrentTime", time(now));
        m.put("EndAt", time(tomorrow()));
        m.put("Time", "24");
        m.put("AdType", "interstitial");
        m.put("ShowAd", "1");
        m.put("StartedAt", time(now));
        m.put("SpinShow", "1");
        return m;
    }

    private String spinClaim(User user, String spinId) {
        rollSpinDay(user);
        if (user.spinsToday >= spinsPerDay()) {
            return "LIMITED";
        }
        for (Object o : list(seed.get("prizes"))) {
            if (spinId.equals(str(map(o).get("ID")))) {
                user.balance += dbl(map(o).get("Prize"));
                user.spinsToday++;
                user.spinsTotal++;
                return "OK";
            }
        }
        return "UNKNOWN";
    }

    private void rollSpinDay(User user) {
        if (!LocalDate.now().equals(user.spinDay)) {
            user.spinDay = LocalDate.now();
            user.spinsToday = 0;
        }
    }

    private int spinsPerDay() {
        return (int) dbl(seed.get("spins_per_day"));
    }

    // ---- team, news, level -------------------------------------------------------------------

    private List<User> team(User user) {
        List<User> team = new ArrayList<>();
        for (User u : users.values()) {
            if (user.email.equals(u.referrer)) {
                team.add(u);
            }
        }
        return team;
    }

    private void team(HttpExchange ex, User user, int page, int perPage) throws IOException {
        List<User> team = team(user);
        List<Object> data = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = Math.max(0, (page - 1) * perPage); i < Math.min(team.size(), page * perPage); i++) {
            User u = team.get(i);
            settleMining(u, now);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", String.valueOf(u.createdAt));
            m.put("name", u.name);
            m.put("username", u.username == null ? "" : u.username);
            m.put("total_invite", String.valueOf(team(u).size()));
            m.put("token", String.format(Locale.US, "%.2f", u.balance));
            m.put("is_mining", u.miningStartedAt != 0);
            m.put("profile_url", u.picture);
            data.add(m);
        }
        json(ex, 200, Map.of("data", data));
    }

    private List<Object> news(User user, String host) {
        List<Object> news = new ArrayList<>();
        for (Object o : list(seed.get("news"))) {
            Map<String, Object> item = new LinkedHashMap<>(map(o));
            Set<String> likes = newsLikes.getOrDefault(str(item.get("ID")), Set.of());
            item.put("Image", host + "files/" + item.get("Image"));
            item.put("Likes", String.valueOf(likes.size()));
            item.put("isliked", likes.contains(user.email) ? "1" : "0");
            news.add(item);
        }
        return news;
    }

    private String like(User user, String newsId) {
        boolean known = list(seed.get("news")).stream().anyMatch(o -> newsId.equals(str(map(o).get("ID"))));
        return known && newsLikes.computeIfAbsent(newsId, k -> new HashSet<>()).add(user.email) ? "OK" : "ALREADY_LIKED";
    }

    private Map<String, Object> stats(User user) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("total_mined_sessions", String.valueOf(user.sessions));
        s.put("total_spun_wheels", String.valueOf(user.spinsTotal));
        s.put("old_account_days", (int) ChronoUnit.DAYS.between(new Date(user.createdAt).toInstant(), new Date().toInstant()));
        s.put("total_invites", String.valueOf(team(user).size()));
        return s;
    }

    /** The highest level whose criteria the account's stats meet. */
    private int levelIndex(User user) {
        Map<String, Object> s = stats(user);
        List<Object> levels = list(seed.get("levels"));
        int index = 0;
        for (int i = 1; i < levels.size(); i++) {
            Map<String, Object> c = map(map(levels.get(i)).get("criteria"));
            if (dbl(s.get("total_mined_sessions")) >= dbl(c.get("mining_sessions")) && dbl(s.get("total_spun_wheels")) >= dbl(c.get("spin_wheel"))
                    && dbl(s.get("total_invites")) >= dbl(c.get("total_invite")) && dbl(s.get("old_account_days")) >= dbl(c.get("user_account_old"))) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }

    private Map<String, Object> perks(int level) {
        return map(map(list(seed.get("levels")).get(level)).get("perks"));
    }

    private Map<String, Object> level(User user) {
        List<Object> levels = list(seed.get("levels"));
        int index = levelIndex(user);
        Map<String, Object> current = new LinkedHashMap<>();
        current.put("level", map(levels.get(index)).get("level"));
        current.put("level_id", String.valueOf(index + 1));
        current.put("perks", perks(index));
        current.put("stats", stats(user));
        Map<String, Object> next = new LinkedHashMap<>();
        boolean max = index + 1 >= levels.size();
        // At the top the app is told so by this label, with no criteria left to meet.
        next.put("level", max ? "Max Level Reached" : map(levels.get(index + 1)).get("level"));
        next.put("level_id", index + 2);
        next.put("perks", perks(max ? index : index + 1));
        if (!max) {
            next.put("criteria", map(map(levels.get(index + 1)).get("criteria")));
        }
        return Map.of("current_level", current, "next_level", next);
    }

    /** Earned badges first: the app shows the first ones as many as are earned. */
    private List<Object> badges(User user) {
        Map<String, Object> s = stats(user);
        Map<String, Double> progress = Map.of("account", 1.0, "sessions", dbl(s.get("total_mined_sessions")),
                "invites", dbl(s.get("total_invites")), "spins", dbl(s.get("total_spun_wheels")),
                "social", (double) user.socialClaimed.size());
        List<Object> earned = new ArrayList<>(), open = new ArrayList<>();
        for (Object o : list(seed.get("badges"))) {
            Map<String, Object> b = map(o);
            double total = "social".equals(b.get("rule")) ? list(seed.get("social")).size() : dbl(b.get("total"));
            double done = Math.min(total, progress.get(str(b.get("rule"))));
            Map<String, Object> badge = new LinkedHashMap<>();
            badge.put("title", b.get("title"));
            badge.put("earned", done >= total);
            badge.put("progress", String.valueOf((int) done));
            badge.put("total", String.valueOf((int) total));
            (done >= total ? earned : open).add(badge);
        }
        earned.addAll(open);
        return earned;
    }

    // ---- plumbing ----------------------------------------------------------------------------

    private Map<String, Object> settings() {
        return map(seed.get("settings"));
    }

    private static Map<String, Object> ok(String message) {
        return Map.of("success", "true", "message", message);
    }

    private static Map<String, Object> failed(String message) {
        return Map.of("success", "false", "message", message);
    }

    private static String time(long millis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(millis));
    }

    /** JSON, form or no body, as the app sends them. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> params(HttpExchange ex, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (text.isEmpty()) {
            return new HashMap<>();
        }
        if (!type.startsWith("application/x-www-form-urlencoded")) {
            return (Map<String, Object>) Json.parse(text);
        }
        Map<String, Object> form = new HashMap<>();
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static Map<String, byte[]> multipart(byte[] body, String type) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(mark))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headerEnd < 0 || name < 0 || name > headerEnd) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static void json(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, String value) throws IOException {
        send(ex, 200, "text/plain; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static double dbl(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o));
    }

    private static int num(Object o) {
        return (int) dbl(o);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    /** Just enough JSON: objects, arrays, strings, numbers, true, false and null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object value = p.value();
            p.space();
            if (p.i != text.length()) {
                throw new IllegalArgumentException("JSON ends early at " + p.i);
            }
            return value;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                do {
                    space();
                    String key = (String) value();
                    space();
                    expect(':');
                    m.put(key, value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') {
                    throw new IllegalArgumentException("} expected at " + (i - 1));
                }
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                do {
                    l.add(value());
                    space();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') {
                    throw new IllegalArgumentException("] expected at " + (i - 1));
                }
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while ((c = s.charAt(i++)) != '"') {
                    if (c == '\\') {
                        c = s.charAt(i++);
                        switch (c) {
                            case 'n': b.append('\n'); break;
                            case 't': b.append('\t'); break;
                            case 'r': b.append('\r'); break;
                            case 'b': b.append('\b'); break;
                            case 'f': b.append('\f'); break;
                            case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                            default: b.append(c);
                        }
                    } else {
                        b.append(c);
                    }
                }
                return b.toString();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            if (start == i) {
                throw new IllegalArgumentException("Unexpected " + c + " at " + i);
            }
            return Double.valueOf(s.substring(start, i));
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) {
                throw new IllegalArgumentException(c + " expected at " + (i - 1));
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            } else if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !Double.isInfinite((Double) v)) {
                b.append(((Double) v).longValue());
            } else {
                b.append(v);
            }
        }
    }
}
