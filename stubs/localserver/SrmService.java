/*
 * Keeps members, tokens, one-time codes, receipts and vouchers only in memory, so they are gone
 * when the server stops. One-time codes and temporary passwords are written to the log and never
 * sent by SMS or e-mail. Pending receipts are approved or rejected by a fixed rule once a delay
 * has passed.
 */
package localserver;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;

/**
 * SRM members API (/gateway/…), with every answer computed from the state kept here in memory:
 * members, tokens, one-time codes, cards and points, juniors, receipts, vouchers, promo codes,
 * inbox messages with read status and devices. Seed data (system codes, promo codes, broadcast
 * messages and one demo member) comes from data/srm.json; rewards and outlets from data/cxm.json.
 *
 * <p>Errors use {"error":{"message","code"}}. Calls that need a member answer 401 without a valid
 * token; the calls the app makes before login (authenticate, mobile check, OTP, reset, register,
 * system codes, inbox) never answer 401. The vendor call answers 401 without a vendor token.
 */
final class SrmService {

    private static final String A = "api/services/app/MemberAccount/";
    private static final String M = "api/services/app/Membership/";
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]*)");
    static final String VENDOR_USER = "example-vendor";
    static final String VENDOR_PASSWORD = "YOUR_PASSWORD";

    /** An error answer: HTTP status plus the SRM error code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Fail bad(int code, String message) {
        return new Fail(400, code, message);
    }

    // ---- state ----

    static final class Member {
        String id, mobile, password, name, surname, email, gender, nationality, cardNo, tier;
        String status = "ACTIVE";
        Instant dob, tierStart, tierEnd, joined;
        double points, spending;
        final List<String> interests = new ArrayList<>();
        final Map<String, String> dynamic = new LinkedHashMap<>();
        final List<Junior> juniors = new ArrayList<>();
        final List<Receipt> receipts = new ArrayList<>();
        final List<Voucher> vouchers = new ArrayList<>();
        final Set<String> promoCodesUsed = new HashSet<>();
        final Set<String> uploads = new HashSet<>();
    }

    static final class Junior {
        String cardNo, name, printedName, gender;
        Instant dob;
    }

    static final class ReceiptLine {
        Instant transactDate;
        double amount;
        String outletCode, paymentMode, remarks;
        List<String> images = new ArrayList<>();
    }

    static final class Receipt {
        String id;
        Instant submitted;
        int status; // 0 pending, 1 approved, 2 rejected
        String rejectedReason;
        final List<ReceiptLine> lines = new ArrayList<>();

        double amount() {
            return lines.stream().mapToDouble(l -> l.amount).sum();
        }
    }

    static final class Voucher {
        String no, typeCode, name, description, type, ref1, ref7, status, redeemedOutlet;
        Instant validFrom, validTo, issued, redeemedAt;
    }

    static final class Otp {
        String code;
        Instant sent, expires;
        int attempts;
    }

    static final class Device {
        String id, token, memberId;
        Instant updated;
    }

    static final class Message {
        String blastID, subject, message, imageLink, description, memberId;
        Instant sentOn;
    }

    private final LocalServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Member> members = new LinkedHashMap<>(); // by id
    private final Map<String, String> tokens = new HashMap<>(); // member token → member id
    private final Set<String> vendorTokens = new HashSet<>();
    private final Map<String, Otp> otps = new HashMap<>(); // mobile → code
    private final Map<String, Instant> verified = new HashMap<>(); // mobile → OTP validated at
    private final Map<String, byte[]> images = new HashMap<>(); // uploaded file name → bytes
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Instant> readAt = new HashMap<>(); // deviceUID|blastID → viewed on
    private int memberSeq = 0, cardSeq = 0, juniorSeq = 0, receiptSeq = 0, voucherSeq = 0, blastSeq = 0;

    SrmService(LocalServer server) {
        this.server = server;
        seed();
    }

    /** Broadcast messages and the documented demo member from data/srm.json, when present. */
    private void seed() {
        Map<String, Object> srm;
        try {
            srm = Json.map(server.loadData("srm.json"));
        } catch (RuntimeException e) {
            LocalServer.log("no seed data: " + e.getMessage());
            return;
        }
        List<Object> msgs = Json.list(srm.get("messages"));
        if (msgs != null) {
            for (Object o : msgs) {
                Map<String, Object> m = Json.map(o);
                Message msg = new Message();
                msg.blastID = Json.str(m, "blastID");
                msg.subject = Json.str(m, "inAppSubject");
                msg.message = Json.str(m, "inAppMessage");
                msg.imageLink = orEmpty(Json.str(m, "inAppImageLink"));
                msg.description = Json.str(m, "inAppDescription");
                msg.sentOn = Http.parseDate(Json.str(m, "sentOn"));
                if (msg.sentOn == null) msg.sentOn = Instant.now();
                messages.add(msg);
            }
        }
        for (String key : List.of("demoMember", "inactiveMember")) {
            Map<String, Object> demo = Json.map(srm.get(key));
            if (demo == null) continue;
            Member m = newMember(Json.str(demo, "mobileNo"), Json.str(demo, "password"));
            m.name = Json.str(demo, "name");
            m.surname = Json.str(demo, "surname");
            m.email = Json.str(demo, "email");
            m.gender = Json.str(demo, "gender");
            m.nationality = Json.str(demo, "nationality");
            m.dob = Http.parseDate(Json.str(demo, "dob"));
            m.tier = orDefault(Json.str(demo, "tier"), "Lifestyle");
            Double pts = Json.num(demo, "points");
            m.points = pts == null ? 0 : pts;
            Map<String, Object> dyn = Json.map(demo.get("dynamicFields"));
            if (dyn != null) dyn.forEach((k, v) -> m.dynamic.put(k, String.valueOf(v)));
            m.status = orDefault(Json.str(demo, "status"), "ACTIVE");
            LocalServer.log(key + " " + m.mobile + " / " + m.password + " (member " + m.id + ", card " + m.cardNo + ")");
        }
    }

    /** The one-time code now waiting for this number, or null (the same code the log shows). */
    synchronized String currentOtp(String mobile) {
        Otp o = otps.get(digits(mobile));
        return o == null || o.expires.isBefore(Instant.now()) ? null : o.code;
    }

    // ---- helpers ----

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String orDefault(String s, String d) {
        return s == null || s.isBlank() ? d : s;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static Map<String, Object> ok(Object result) {
        return Json.obj("result", result, "targetUrl", null, "success", true, "error", null,
            "unAuthorizedRequest", false, "__abp", true);
    }

    private Member findByMobile(String mobile) {
        String d = digits(mobile);
        if (d.isEmpty()) return null;
        for (Member m : members.values()) if (digits(m.mobile).equals(d)) return m;
        return null;
    }

    private Member findByLogin(String login) {
        if (login == null) return null;
        Member m = findByMobile(login);
        if (m != null) return m;
        for (Member x : members.values()) if (x.email != null && x.email.equalsIgnoreCase(login.trim())) return x;
        return null;
    }

    private Member newMember(String mobile, String password) {
        Member m = new Member();
        m.id = String.format("M%06d", ++memberSeq);
        m.cardNo = String.format("PBJ%09d", ++cardSeq);
        m.mobile = mobile;
        m.password = password;
        m.joined = Instant.now();
        m.tierStart = m.joined;
        m.tierEnd = m.joined.atZone(ZoneOffset.UTC).plusYears(1).toInstant();
        members.put(m.id, m);
        return m;
    }

    private static String bearer(Http.Req req) {
        String h = req.header("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /** The member of the request's token, or a 401. */
    private Member auth(Http.Req req) {
        Member m = optionalMember(req);
        if (m == null) throw new Fail(401, 0, "Current user did not login to the application!");
        return m;
    }

    private Member optionalMember(Http.Req req) {
        String t = bearer(req);
        String id = t == null ? null : tokens.get(t);
        return id == null ? null : members.get(id);
    }

    private Map<String, Object> content() {
        return Json.map(server.loadData("cxm.json"));
    }

    private Map<String, Object> srmData() {
        return Json.map(server.loadData("srm.json"));
    }

    private Map<String, Object> reward(String code) {
        List<Object> rewards = Json.list(content().get("reward"));
        if (rewards != null) for (Object o : rewards) {
            Map<String, Object> r = Json.map(o);
            if (code != null && code.equals(Json.str(r, "voucherTypeCode"))) return r;
        }
        return null;
    }

    /** Outlet pin → outlet, from the CXM outlets. */
    private Map<String, Map<String, Object>> outletsByPin() {
        Map<String, Map<String, Object>> m = new HashMap<>();
        List<Object> outlets = Json.list(content().get("outlet"));
        if (outlets != null) for (Object o : outlets) {
            Map<String, Object> x = Json.map(o);
            if (Json.str(x, "outletPin") != null) m.put(Json.str(x, "outletPin"), x);
        }
        return m;
    }

    private void addMessage(Member m, String subject, String text) {
        Message msg = new Message();
        msg.blastID = "B" + String.format("%06d", ++blastSeq);
        msg.subject = subject;
        msg.message = "<p>" + text + "</p>";
        msg.description = text;
        msg.imageLink = "";
        msg.memberId = m.id;
        msg.sentOn = Instant.now();
        messages.add(msg);
    }

    // ---- dispatch ----

    void handle(Http.Req req) throws IOException {
        String p = req.path;
        if (p.startsWith("File/ReceiptImage/") && (req.method.equals("GET") || req.method.equals("HEAD"))) {
            byte[] img;
            synchronized (this) {
                img = images.get(p.substring("File/ReceiptImage/".length()));
            }
            if (img == null) {
                Http.sendJson(req.ex, 404, LocalServer.error("No such image", 404));
            } else {
                req.ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                Http.send(req.ex, 200, img);
            }
            return;
        }
        int status = 200;
        Object body;
        try {
            synchronized (this) {
                body = route(req);
            }
        } catch (Fail f) {
            status = f.status;
            Map<String, Object> e = LocalServer.error(f.getMessage(), f.code);
            if (f.status == 401) e.put("unAuthorizedRequest", true);
            body = e;
        }
        Http.sendJson(req.ex, status, body);
    }

    private static void method(Http.Req req, String want) {
        if (!req.method.equals(want)) throw new Fail(405, 405, "Method " + req.method + " not allowed; use " + want);
    }

    private static Map<String, Object> body(Http.Req req) {
        Map<String, Object> b = req.json();
        if (b == null) throw bad(400, "The request body must be a JSON object");
        return b;
    }

    private Object route(Http.Req req) {
        String p = req.path;
        switch (p) {
            case "api/MemberTokenAuth/Authenticate": method(req, "POST"); return login(body(req));
            case "api/TokenAuth/Authenticate": method(req, "POST"); return vendorLogin(body(req));
            case A + "IsMobileNoAvailable": method(req, "POST"); return mobileAvailable(body(req));
            case A + "GetOTP": method(req, "GET"); return getOtp(req.q("MobileNo"));
            case A + "ValidateOTP": method(req, "POST"); return validateOtp(body(req));
            case A + "ResetPassword": method(req, "POST"); return resetPassword(body(req));
            case A + "Register": method(req, "POST"); return register(body(req));
            case M + "GetProfile": method(req, "GET"); return ok(memberJson(auth(req), req.query.get("RequestDynamicFields")));
            case M + "GetCard": method(req, "GET"); return ok(cardJson(settle(auth(req))));
            case M + "GenerateSecureMemberQRCode": method(req, "POST"); return qrCode(auth(req));
            case M + "UpdateProfile": method(req, "PUT"); return updateProfile(auth(req), body(req));
            case M + "ChangePassword": method(req, "POST"); return changePassword(auth(req), body(req));
            case M + "GetCards": method(req, "GET"); return cards(auth(req), req.q("MemberId"));
            case M + "GetSupplementaryInfo": method(req, "GET"); return juniorInfo(auth(req), req.q("CardNo"));
            case M + "AddSupplementaryCard": method(req, "POST"); return addJunior(auth(req), body(req));
            case M + "UpdateSupplementaryInfo": method(req, "PUT"); return updateJunior(auth(req), body(req));
            case M + "GetAllReceiptSubmissions": method(req, "GET"); return receipts(settle(auth(req)), req);
            case M + "GetReceiptSubmission": method(req, "GET"); return receipt(settle(auth(req)), req.q("Id"));
            case "File/UploadImageFile": method(req, "POST"); return upload(auth(req), req);
            case M + "SubmitReceipt": method(req, "POST"); return submitReceipt(auth(req), body(req));
            case "api/services/app/KeyValue/GetMembershipSystemCodeString": method(req, "GET"); return systemCodes(req.q("SystemCodeType"));
            case M + "GetAllRewards": method(req, "GET"); return vouchers(auth(req));
            case M + "RedeemRewardWithPoints": method(req, "POST"); return collect(settle(auth(req)), body(req));
            case M + "UtilizeRewards": method(req, "POST"); return utilise(auth(req), body(req));
            case M + "UtilizePromoCode": method(req, "POST"); return promoCode(auth(req), body(req));
            case M + "RetrieveInAppMessage": method(req, "POST"); return inbox(req, body(req));
            case M + "UpdateDeviceInfo": method(req, "PUT"); return deviceInfo(auth(req), body(req));
            case "api/services/app/Member/UpdateDeviceInfo": method(req, "PUT"); vendorAuth(req); return deviceInfo(null, body(req));
            default: throw new Fail(404, 404, "Unknown API: " + p);
        }
    }

    // ---- authentication ----

    private Object login(Map<String, Object> b) {
        Member m = findByLogin(Json.str(b, "userNameOrEmailAddress"));
        String pw = Json.str(b, "password");
        // 400, never 401: a 401 here would log the app out.
        if (m == null || pw == null || !pw.equals(m.password)) throw bad(11002, "Invalid user name or password");
        String token = "mem-" + hex(24);
        tokens.put(token, m.id);
        return ok(Json.obj("accessToken", token, "encryptedAccessToken", null, "expireInSeconds", 86400,
            "memberId", m.id));
    }

    private Object vendorLogin(Map<String, Object> b) {
        if (!VENDOR_USER.equals(Json.str(b, "userNameOrEmailAddress")) || !VENDOR_PASSWORD.equals(Json.str(b, "password"))) {
            throw bad(11002, "Invalid user name or password");
        }
        String token = "ven-" + hex(24);
        vendorTokens.add(token);
        return ok(Json.obj("accessToken", token, "encryptedAccessToken", null, "expireInSeconds", 86400, "memberId", null));
    }

    private void vendorAuth(Http.Req req) {
        String t = bearer(req);
        if (t == null || !vendorTokens.contains(t)) throw new Fail(401, 0, "Vendor token missing or invalid");
    }

    // ---- registration ----

    private Object mobileAvailable(Map<String, Object> b) {
        String mobile = Json.str(b, "mobileNo");
        if (digits(mobile).length() < 8) throw bad(11001, "Invalid mobile number");
        if (findByMobile(mobile) != null) throw bad(11004, "Mobile number is already registered");
        return ok(true);
    }

    private Object getOtp(String mobile) {
        if (digits(mobile).length() < 8) throw bad(11001, "Invalid mobile number");
        String key = digits(mobile);
        Instant now = Instant.now();
        long resend = Long.getLong("pavilion.server.otpResendSeconds", 60L);
        Otp old = otps.get(key);
        if (old != null && old.sent.plusSeconds(resend).isAfter(now)) {
            long wait = Math.max(1, old.sent.plusSeconds(resend).getEpochSecond() - now.getEpochSecond());
            throw bad(5, "OTP WAS SENT RECENTLY. PLEASE REQUEST AGAIN AFTER " + wait + (wait == 1 ? " SECOND" : " SECONDS"));
        }
        Otp otp = new Otp();
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.sent = now;
        otp.expires = now.plusSeconds(300);
        otps.put(key, otp);
        // No SMS can be sent from here, so the code goes to the server's log.
        LocalServer.log("OTP for " + mobile + ": " + otp.code + " (valid 5 minutes)");
        return ok(Json.obj("mobileNo", mobile, "expiresInSeconds", 300, "resendAfterSeconds", resend));
    }

    private Object validateOtp(Map<String, Object> b) {
        String key = digits(Json.str(b, "mobileNo"));
        String input = orEmpty(Json.str(b, "otpInput")).trim();
        Otp otp = otps.get(key);
        if (otp == null || otp.expires.isBefore(Instant.now())) throw bad(7, "The OTP has expired or was never requested. Please request a new one");
        if (!otp.code.equals(input)) {
            if (++otp.attempts >= 5) otps.remove(key);
            throw bad(6, "Invalid OTP");
        }
        otps.remove(key);
        verified.put(key, Instant.now());
        return ok(true);
    }

    private Object register(Map<String, Object> b) {
        String mobile = Json.str(b, "userName");
        String key = digits(mobile);
        if (key.length() < 8) throw bad(11001, "Invalid mobile number");
        if (findByMobile(mobile) != null) throw bad(11004, "Mobile number is already registered");
        Instant v = verified.get(key);
        if (v == null || v.plus(30, ChronoUnit.MINUTES).isBefore(Instant.now())) {
            throw bad(11006, "Mobile number not verified; validate an OTP first");
        }
        String password = Json.str(b, "password");
        if (password == null || password.isEmpty()) throw bad(11010, "A password is required");
        if (orEmpty(Json.str(b, "name")).isBlank()) throw bad(11012, "A name is required");
        Member m = newMember(mobile, password);
        verified.remove(key);
        m.name = Json.str(b, "name");
        m.surname = Json.str(b, "surname");
        m.email = Json.str(b, "email");
        m.gender = Json.str(b, "gender");
        m.nationality = Json.str(b, "nationality");
        m.dob = Http.parseDate(Json.str(b, "dob"));
        m.tier = "Tourist - PBJ".equals(Json.str(b, "campaignCode")) ? "Tourist" : "Lifestyle";
        readDynamic(m, b.get("dynamicFieldLists"));
        addMessage(m, "Welcome to Pavilion Bukit Jalil", "Hello " + m.name + ", your membership card " + m.cardNo + " is ready.");
        LocalServer.log("registered member " + m.id + " mobile " + m.mobile + " card " + m.cardNo);
        return ok(Json.obj("memberProfile", memberJson(m, null), "cardNo", m.cardNo, "memberId", m.id));
    }

    private static void readDynamic(Member m, Object lists) {
        List<Object> l = Json.list(lists);
        if (l == null) return;
        for (Object o : l) {
            Map<String, Object> d = Json.map(o);
            String name = Json.str(d, "name");
            if (name != null) m.dynamic.put(name, orEmpty(Json.str(d, "colValue")));
        }
    }

    private Object resetPassword(Map<String, Object> b) {
        Member m = findByMobile(Json.str(b, "identifier"));
        if (m == null) throw bad(11005, "Mobile number is not registered");
        Double channel = Json.num(b, "channel");
        String temp = "Tmp" + String.format("%06d", random.nextInt(1_000_000));
        if (channel != null && channel == 1) {
            if (m.email == null || !m.email.contains("@")) {
                throw bad(0, "Unable to send the password reset e-mail");
            }
            m.password = temp;
            LocalServer.log("password reset e-mail to " + m.email + " (member " + m.id + "): temporary password " + temp);
            return ok(Json.obj("channel", "email"));
        }
        if (channel != null && channel == 2) {
            m.password = temp;
            LocalServer.log("password reset SMS to " + m.mobile + " (member " + m.id + "): temporary password " + temp);
            return ok(Json.obj("channel", "sms"));
        }
        throw bad(11007, "Unknown reset channel");
    }

    // ---- profile and card ----

    private Map<String, Object> memberJson(Member m, List<String> wantedDynamic) {
        List<Object> dyn = new ArrayList<>();
        m.dynamic.forEach((k, v) -> {
            if (wantedDynamic == null || wantedDynamic.contains(k)) dyn.add(Json.obj("name", k, "colValue", v));
        });
        List<Object> interests = new ArrayList<>();
        for (String s : m.interests) interests.add(Json.obj("name", s));
        return Json.obj("memberId", m.id, "mobileNo", m.mobile, "name", orEmpty(m.name), "surname", orEmpty(m.surname),
            "email", orEmpty(m.email), "dob", Http.iso(m.dob), "gender", orEmpty(m.gender),
            "nationality", orEmpty(m.nationality), "interestGroupLists", interests, "dynamicFieldLists", dyn);
    }

    private Map<String, Object> cardJson(Member m) {
        Instant yearEnd = m.tierEnd;
        List<Object> cycles = List.of(Json.obj("pointsType", "Reward", "pointsBALValue", m.points,
            "pointsExpiringDate", Http.iso(yearEnd), "cycEndDate", Http.iso(yearEnd)));
        return Json.obj("cardNo", m.cardNo, "cardTier", m.tier, "totalPointsBalance", m.points,
            "rewardCycleLists", cycles, "membershipStatusCode", m.status,
            "tierAnniversaryStartDate", Http.iso(m.tierStart), "tierAnniversaryEndDate", Http.iso(m.tierEnd),
            "currentTierNett", m.spending);
    }

    private Object qrCode(Member m) {
        return ok(Json.obj("qrCode", "PBJ|" + m.cardNo + "|" + Instant.now().getEpochSecond() + "|" + hex(6), "validForSeconds", 300));
    }

    private Object updateProfile(Member m, Map<String, Object> b) {
        if (b.containsKey("name") && b.get("name") != null) m.name = Json.str(b, "name");
        if (b.containsKey("surname") && b.get("surname") != null) m.surname = Json.str(b, "surname");
        if (b.containsKey("email") && b.get("email") != null) m.email = Json.str(b, "email");
        if (b.get("gender") != null) m.gender = Json.str(b, "gender");
        if (b.get("nationality") != null) m.nationality = Json.str(b, "nationality");
        if (b.get("dob") != null) {
            Instant d = Http.parseDate(Json.str(b, "dob"));
            if (d == null) throw bad(11013, "Invalid date of birth");
            m.dob = d;
        }
        List<Object> ig = Json.list(b.get("interestGroupLists"));
        if (ig != null) {
            m.interests.clear();
            for (Object o : ig) {
                String n = Json.str(Json.map(o), "name");
                if (n != null) m.interests.add(n);
            }
        }
        readDynamic(m, b.get("dynamicFieldLists"));
        return ok(memberJson(m, null));
    }

    private Object changePassword(Member m, Map<String, Object> b) {
        String cur = Json.str(b, "currentPassword"), nw = Json.str(b, "newPassword");
        if (cur == null || !cur.equals(m.password)) throw bad(11009, "The current password is incorrect");
        if (nw == null || nw.isEmpty()) throw bad(11010, "A new password is required");
        m.password = nw;
        return ok(null);
    }

    // ---- juniors ----

    private Object cards(Member m, String memberId) {
        if (memberId != null && !memberId.equals("null") && !memberId.equals(m.id)) {
            throw bad(11011, "Member " + memberId + " is not the signed-in member");
        }
        List<Object> items = new ArrayList<>();
        items.add(Json.obj("cardNo", m.cardNo, "membershipTypeCode", "Primary", "membershipStatusCode", m.status,
            "tierCode", m.tier, "isSupplementary", false));
        for (Junior j : m.juniors) {
            items.add(Json.obj("cardNo", j.cardNo, "membershipTypeCode", "Supplementary", "membershipStatusCode", juniorStatus(j).toUpperCase(Locale.ROOT),
                "tierCode", "Junior", "isSupplementary", true));
        }
        return ok(Json.obj("totalCount", items.size(), "items", items));
    }

    private Junior junior(Member m, String cardNo) {
        for (Junior j : m.juniors) if (j.cardNo.equals(cardNo)) return j;
        throw bad(11014, "No junior card " + cardNo + " for this member");
    }

    private Object juniorInfo(Member m, String cardNo) {
        Junior j = junior(m, cardNo);
        return ok(Json.obj("cardNo", j.cardNo, "printedName", j.printedName, "supplementaryMember",
            Json.obj("cardNo", j.cardNo, "primaryCardNo", m.cardNo, "name", j.name, "gender", orEmpty(j.gender),
                "dob", Http.iso(j.dob), "membershipStatusCode", juniorStatus(j))));
    }

    /** A junior card is for children of up to 13 years, as the app's date picker allows; then it expires. */
    private static String juniorStatus(Junior j) {
        return j.dob.isBefore(Instant.now().atZone(ZoneOffset.UTC).minusYears(13).toInstant()) ? "Expired" : "Active";
    }

    private static Instant juniorDob(String text) {
        Instant d = Http.parseDate(text);
        if (d == null) throw bad(11013, "A valid date of birth is required");
        if (d.isAfter(Instant.now())) throw bad(11013, "The date of birth is in the future");
        return d;
    }

    private Object addJunior(Member m, Map<String, Object> b) {
        String name = Json.str(b, "name");
        if (name == null || name.isBlank()) throw bad(11012, "A name is required");
        Junior j = new Junior();
        j.cardNo = String.format("PBJJ%08d", ++juniorSeq);
        j.name = name;
        j.printedName = orDefault(Json.str(b, "printedName"), name);
        j.dob = juniorDob(Json.str(b, "dateofBirth"));
        j.gender = Json.str(b, "serializeGender");
        m.juniors.add(j);
        return ok(Json.obj("cardNo", j.cardNo));
    }

    private Object updateJunior(Member m, Map<String, Object> b) {
        Junior j = junior(m, Json.str(b, "cardNo"));
        if (Json.str(b, "printedName") != null) j.printedName = Json.str(b, "printedName");
        Map<String, Object> s = Json.map(b.get("supplementaryMember"));
        if (s != null) {
            if (Json.str(s, "name") != null && !Json.str(s, "name").isBlank()) j.name = Json.str(s, "name");
            if (Json.str(s, "dob") != null) j.dob = juniorDob(Json.str(s, "dob"));
            if (Json.str(s, "gender") != null) j.gender = Json.str(s, "gender");
        }
        return ok(Json.obj("cardNo", j.cardNo));
    }

    // ---- receipts ----

    /**
     * Pending receipts older than the approval delay are approved (1 point per RM 1), or rejected
     * when an outlet is unknown or a payment method is missing.
     */
    private Member settle(Member m) {
        long delay = Long.getLong("pavilion.server.receiptApproveSeconds", 30L);
        Instant now = Instant.now();
        Map<String, Map<String, Object>> outlets = null;
        for (Receipt r : m.receipts) {
            if (r.status != 0 || r.submitted.plusSeconds(delay).isAfter(now)) continue;
            if (outlets == null) outlets = outletsByPin();
            boolean known = true, paid = true;
            for (ReceiptLine l : r.lines) {
                known &= outlets.containsKey(l.outletCode);
                paid &= !orEmpty(l.paymentMode).isBlank();
            }
            if (known && paid) {
                r.status = 1;
                double pts = Math.floor(r.amount());
                m.points += pts;
                m.spending += r.amount();
                addMessage(m, "Receipt approved", String.format(Locale.ROOT, "Your receipt of RM %.2f was approved and %.0f points were added.", r.amount(), pts));
            } else {
                r.status = 2;
                r.rejectedReason = known ? "Missing payment method" : "Not a participating outlet";
                addMessage(m, "Receipt rejected", "Your receipt " + r.id + " was rejected: "
                    + (known ? "the payment method is missing." : "the store is not a participating outlet."));
            }
        }
        return m;
    }

    private Map<String, Object> receiptJson(Member m, Receipt r) {
        Map<String, Map<String, Object>> outlets = outletsByPin();
        List<Object> lines = new ArrayList<>();
        for (ReceiptLine l : r.lines) {
            List<Object> urls = new ArrayList<>();
            for (String img : l.images) urls.add(server.baseUrl() + "gateway/File/ReceiptImage/" + img);
            Map<String, Object> outlet = outlets.get(l.outletCode);
            lines.add(Json.obj("rejectedReason", r.rejectedReason, "imageUrls", urls,
                "location", outlet != null ? Json.str(outlet, "displayText") : l.outletCode,
                "paymentMode", orEmpty(l.paymentMode), "outletCode", l.outletCode,
                "transactDate", Http.iso(l.transactDate), "amount", l.amount, "sourceRemarks", l.remarks));
        }
        Instant td = r.lines.isEmpty() ? null : r.lines.get(0).transactDate;
        return Json.obj("id", r.id, "cardNo", m.cardNo, "submissionDateTime", Http.iso(r.submitted),
            "transactDate", Http.iso(td), "processingStatus", r.status, "declaredAmount", r.amount(), "receipts", lines);
    }

    private Object receipts(Member m, Http.Req req) {
        Instant start = Http.parseDate(req.q("StartTransactDate"));
        Set<Integer> include = new HashSet<>();
        List<String> inc = req.query.get("IncludeStatus");
        if (inc != null) for (String s : inc) for (String part : s.split(",")) {
            try { include.add(Integer.parseInt(part.trim())); } catch (NumberFormatException ignored) { }
        }
        String sorting = orEmpty(req.q("Sorting")).toLowerCase(Locale.ROOT);
        int max = 100;
        try { if (req.q("MaxResultCount") != null) max = Integer.parseInt(req.q("MaxResultCount")); } catch (NumberFormatException ignored) { }
        List<Receipt> list = new ArrayList<>();
        for (Receipt r : m.receipts) {
            Instant td = r.lines.isEmpty() ? r.submitted : r.lines.get(0).transactDate;
            if (start != null && td != null && td.isBefore(start)) continue;
            if (!include.isEmpty() && !include.contains(r.status)) continue;
            list.add(r);
        }
        Comparator<Receipt> byDate = Comparator.comparing(r -> r.submitted);
        list.sort(sorting.endsWith("asc") ? byDate : byDate.reversed());
        List<Object> items = new ArrayList<>();
        for (Receipt r : list.subList(0, Math.min(max, list.size()))) items.add(receiptJson(m, r));
        return ok(Json.obj("totalCount", list.size(), "items", items));
    }

    private Object receipt(Member m, String id) {
        for (Receipt r : m.receipts) if (r.id.equals(id)) return ok(receiptJson(m, r));
        throw bad(11015, "No receipt submission " + id);
    }

    /** Keeps the first part of a multipart/form-data body, read by OkHttp's MultipartReader. */
    private Object upload(Member m, Http.Req req) {
        String fileName = null;
        byte[] data = null;
        MediaType type = MediaType.parse(orEmpty(req.header("Content-Type")));
        try (MultipartReader parts = new MultipartReader(ResponseBody.create(req.body, type))) {
            MultipartReader.Part part = parts.nextPart();
            if (part != null) {
                Matcher f = FILE_NAME.matcher(orEmpty(part.headers().get("Content-Disposition")));
                fileName = f.find() ? f.group(1) : null;
                data = part.body().readByteArray();
            }
        } catch (IOException e) {
            throw bad(11016, "The upload is not a multipart body");
        }
        if (data == null || data.length == 0) throw bad(11016, "No file in the upload");
        String ext = fileName != null && fileName.contains(".")
            ? fileName.substring(fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpeg";
        String name = hex(16) + ext;
        images.put(name, data);
        m.uploads.add(name);
        return ok(Json.obj("fileName", name, "fileSize", data.length));
    }

    private Object submitReceipt(Member m, Map<String, Object> b) {
        List<Object> list = Json.list(b.get("receipts"));
        if (list == null || list.isEmpty()) throw bad(11017, "No receipts in the submission");
        Receipt r = new Receipt();
        for (Object o : list) {
            Map<String, Object> x = Json.map(o);
            ReceiptLine l = new ReceiptLine();
            l.transactDate = Http.parseDate(Json.str(x, "transactDate"));
            if (l.transactDate == null) throw bad(11018, "A transaction date is required");
            if (l.transactDate.isAfter(Instant.now().plus(1, ChronoUnit.DAYS))) throw bad(11018, "The transaction date is in the future");
            Double amount = Json.num(x, "amount");
            if (amount == null || amount <= 0) throw bad(11019, "The amount must be more than zero");
            l.amount = amount;
            l.outletCode = Json.str(x, "outletCode");
            if (l.outletCode == null || l.outletCode.isBlank()) throw bad(11020, "An outlet code is required");
            l.paymentMode = Json.str(x, "paymentMode");
            l.remarks = Json.str(x, "sourceRemarks");
            List<Object> imgs = Json.list(x.get("tempImageGuid"));
            if (imgs == null || imgs.isEmpty()) throw bad(11021, "A receipt image is required");
            for (Object img : imgs) {
                if (!m.uploads.contains(String.valueOf(img))) throw bad(11021, "Unknown receipt image " + img);
                l.images.add(String.valueOf(img));
            }
            r.lines.add(l);
        }
        r.id = String.valueOf(100000 + ++receiptSeq);
        r.submitted = Instant.now();
        r.status = 0;
        m.receipts.add(r);
        addMessage(m, "Receipt received", String.format(Locale.ROOT, "We received your receipt of RM %.2f. It will be reviewed shortly.", r.amount()));
        return ok(Json.obj("id", r.id, "processingStatus", 0));
    }

    // ---- system codes ----

    private Object systemCodes(String type) {
        Map<String, Object> codes = Json.map(srmData().get("systemCodes"));
        Map<String, Object> one = codes == null || type == null ? null : Json.map(codes.get(type));
        if (one == null) throw bad(11022, "Unknown system code type " + type);
        return ok(one);
    }

    // ---- vouchers ----

    private Map<String, Object> voucherJson(Voucher v) {
        return Json.obj("voucherNo", v.no, "voucherTypeCode", v.typeCode, "voucherTypeName", orEmpty(v.name),
            "voucherTypeDescription", orEmpty(v.description), "type", v.type, "ref1", v.ref1, "ref7", v.ref7,
            "validFrom", Http.iso(v.validFrom), "validTo", Http.iso(v.validTo),
            "redeemedDate", Http.iso(v.redeemedAt), "redeemedOutletCode", v.redeemedOutlet);
    }

    /** ACTIVE, REDEEMED, VOIDED as stored; an active voucher past its end date counts as EXPIRED. */
    private static String state(Voucher v) {
        if ("ACTIVE".equals(v.status) && v.validTo != null && v.validTo.isBefore(Instant.now())) return "EXPIRED";
        return v.status;
    }

    private Object vouchers(Member m) {
        Map<String, List<Object>> lists = new LinkedHashMap<>();
        for (String s : List.of("EXPIRED", "ACTIVE", "REDEEMED", "VOIDED")) lists.put(s, new ArrayList<>());
        for (Voucher v : m.vouchers) lists.get(state(v)).add(voucherJson(v));
        return ok(Json.obj(
            "totalExpiredVoucherCount", lists.get("EXPIRED").size(),
            "totalActiveVoucherCount", lists.get("ACTIVE").size(),
            "totalRedeemedVoucherCount", lists.get("REDEEMED").size(),
            "totalVoidedVoucherCount", lists.get("VOIDED").size(),
            "expiredVoucherLists", lists.get("EXPIRED"),
            "activeVoucherLists", lists.get("ACTIVE"),
            "redeemedVoucherLists", lists.get("REDEEMED"),
            "voidedVoucherLists", lists.get("VOIDED")));
    }

    private Voucher issue(Member m, Map<String, Object> reward, String type) {
        Voucher v = new Voucher();
        v.no = String.format("V%08d", ++voucherSeq);
        v.typeCode = Json.str(reward, "voucherTypeCode");
        v.name = Json.str(reward, "displayText");
        v.description = Json.str(reward, "pageContent");
        v.type = type;
        String outlet = "";
        Map<String, Object> outlets = Json.map(reward.get("outlets"));
        List<Object> refs = outlets == null ? null : Json.list(outlets.get("contentItems"));
        if (refs != null && !refs.isEmpty()) outlet = orEmpty(Json.str(Json.map(refs.get(0)), "contentItemId"));
        v.ref1 = type.toUpperCase(Locale.ROOT) + "|" + v.typeCode + "|" + outlet;
        Map<String, Object> img = Json.map(reward.get("mobileImage"));
        List<Object> urls = img == null ? null : Json.list(img.get("urls"));
        v.ref7 = "IMAGE|" + (urls == null || urls.isEmpty() ? "" : String.valueOf(urls.get(0)));
        v.issued = Instant.now();
        v.validFrom = v.issued;
        Instant end = Http.parseDate(Json.str(reward, "eventEndDate"));
        Instant cap = v.issued.plus(90, ChronoUnit.DAYS);
        v.validTo = end == null || end.isAfter(cap) ? cap : end;
        v.status = "ACTIVE";
        m.vouchers.add(v);
        return v;
    }

    private Object collect(Member m, Map<String, Object> b) {
        String cardNo = Json.str(b, "cardNo");
        if (cardNo == null || !cardNo.equals(m.cardNo)) throw bad(12001, "Card " + cardNo + " does not belong to this member");
        Map<String, Object> reward = reward(Json.str(b, "rewardId"));
        if (reward == null) throw bad(12002, "Unknown reward " + Json.str(b, "rewardId"));
        Instant now = Instant.now();
        Instant from = Http.parseDate(Json.str(reward, "eventStartDate")), to = Http.parseDate(Json.str(reward, "eventEndDate"));
        if ((from != null && from.isAfter(now)) || (to != null && to.isBefore(now))) throw bad(12003, "This reward is not available now");
        List<String> tiers = new ArrayList<>();
        Map<String, Object> te = Json.map(reward.get("tierEligibility"));
        List<Object> items = te == null ? null : Json.list(te.get("contentItems"));
        if (items != null) for (Object o : items) tiers.add(orEmpty(Json.str(Json.map(o), "displayText")).toLowerCase(Locale.ROOT));
        if (!tiers.isEmpty() && !tiers.contains(m.tier.toLowerCase(Locale.ROOT))) throw bad(12004, "This reward is not available for the " + m.tier + " tier");
        Double q = Json.num(b, "quantity");
        int qty = q == null ? 1 : Math.max(1, q.intValue());
        Double c = Json.num(reward, "pointsCost");
        double cost = (c == null ? 0 : c) * qty;
        if (m.points < cost) throw bad(12005, String.format(Locale.ROOT, "Not enough points: %.0f needed, %.0f available", cost, m.points));
        m.points -= cost;
        List<Object> nos = new ArrayList<>();
        for (int k = 0; k < qty; k++) nos.add(issue(m, reward, "Reward").no);
        addMessage(m, "Reward collected", "You collected " + Json.str(reward, "displayText") + ". Find it in your wallet.");
        return ok(Json.obj("voucherNo", nos, "pointsUsed", cost, "totalPointsBalance", m.points));
    }

    private Object utilise(Member m, Map<String, Object> b) {
        List<Object> nos = Json.list(b.get("voucherNo"));
        String outletCode = Json.str(b, "outletCode");
        if (nos == null || nos.isEmpty()) throw bad(12006, "No voucher given");
        List<Voucher> found = new ArrayList<>();
        for (Object o : nos) {
            Voucher v = null;
            for (Voucher x : m.vouchers) if (x.no.equals(String.valueOf(o))) v = x;
            if (v == null) throw bad(12007, "Voucher " + o + " not found");
            String st = state(v);
            if (!"ACTIVE".equals(st)) throw bad(12008, "Voucher " + v.no + " is " + st.toLowerCase(Locale.ROOT));
            Map<String, Object> reward = reward(v.typeCode);
            Set<String> pins = new HashSet<>();
            Map<String, Object> outlets = reward == null ? null : Json.map(reward.get("outlets"));
            List<Object> refs = outlets == null ? null : Json.list(outlets.get("contentItems"));
            Map<String, Map<String, Object>> byPin = outletsByPin();
            if (refs != null) for (Object r : refs) {
                String id = Json.str(Json.map(r), "contentItemId");
                byPin.forEach((pin, out) -> { if (id != null && id.equals(Json.str(out, "contentItemId"))) pins.add(pin); });
            }
            if (outletCode == null || !pins.contains(outletCode)) throw bad(12009, "Voucher " + v.no + " cannot be used at outlet " + outletCode);
            found.add(v);
        }
        Instant now = Instant.now();
        for (Voucher v : found) {
            v.status = "REDEEMED";
            v.redeemedAt = now;
            v.redeemedOutlet = outletCode;
        }
        return ok(Json.obj("utilizedCount", found.size()));
    }

    private Object promoCode(Member m, Map<String, Object> b) {
        String code = orEmpty(Json.str(b, "promoCode")).trim();
        Map<String, Object> codes = Json.map(srmData().get("promoCodes"));
        String rewardCode = null;
        if (codes != null) for (Map.Entry<String, Object> e : codes.entrySet()) {
            if (e.getKey().equalsIgnoreCase(code)) { rewardCode = String.valueOf(e.getValue()); code = e.getKey(); }
        }
        if (rewardCode == null) throw bad(12010, "Invalid promo code");
        if (m.promoCodesUsed.contains(code)) throw bad(12011, "This promo code has already been used");
        Map<String, Object> reward = reward(rewardCode);
        if (reward == null) throw bad(12002, "Unknown reward " + rewardCode);
        m.promoCodesUsed.add(code);
        Voucher v = issue(m, reward, "Promo");
        addMessage(m, "Promo code applied", "Promo code " + code + " added " + v.name + " to your wallet.");
        return ok(Json.obj("voucherNo", v.no));
    }

    // ---- inbox and devices ----

    private Object inbox(Http.Req req, Map<String, Object> b) {
        String device = Json.str(b, "deviceUID");
        if (device == null || device.isBlank()) throw bad(13001, "deviceUID is required");
        Member m = optionalMember(req);
        if (m == null && devices.containsKey(device)) {
            String id = devices.get(device).memberId;
            m = id == null ? null : members.get(id);
        }
        String memberId = m == null ? null : m.id;
        if (m != null) settle(m);
        String blast = Json.str(b, "blastHeaderID");
        Instant from = Http.parseDate(Json.str(b, "filterFrom"));
        List<Message> visible = new ArrayList<>();
        for (Message msg : messages) {
            if (msg.memberId != null && !msg.memberId.equals(memberId)) continue;
            if (blast != null) {
                if (msg.blastID.equals(blast)) visible.add(msg);
            } else if (from == null || !msg.sentOn.isBefore(from)) {
                visible.add(msg);
            }
        }
        if (blast != null) {
            if (visible.isEmpty()) throw bad(13002, "Message " + blast + " not found");
            readAt.putIfAbsent(device + "|" + blast, Instant.now());
        }
        visible.sort(Comparator.comparing((Message x) -> x.sentOn).reversed());
        List<Object> items = new ArrayList<>();
        for (Message msg : visible) {
            Instant viewed = readAt.get(device + "|" + msg.blastID);
            // The app needs a viewedOn date on every item; an unread one carries its sentOn.
            items.add(Json.obj("blastID", msg.blastID, "inAppSubject", msg.subject, "inAppMessage", msg.message,
                "inAppImageLink", orEmpty(msg.imageLink), "inAppDescription", msg.description,
                "readStatus", viewed != null, "sentOn", Http.iso(msg.sentOn),
                "viewedOn", Http.iso(viewed != null ? viewed : msg.sentOn)));
        }
        return ok(Json.obj("totalCount", items.size(), "items", items));
    }

    private Object deviceInfo(Member m, Map<String, Object> b) {
        String id = Json.str(b, "deviceId");
        if (id == null || id.isBlank()) throw bad(13001, "deviceId is required");
        Device d = devices.computeIfAbsent(id, k -> new Device());
        d.id = id;
        d.token = Json.str(b, "deviceToken");
        d.memberId = m == null ? null : m.id;
        d.updated = Instant.now();
        return ok(Json.obj("deviceId", d.id, "memberId", d.memberId, "updated", Http.iso(d.updated)));
    }
}
