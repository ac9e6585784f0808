/*
 * Part of the local replacement for the app's real servers (see StubServer): the messenger REST API
 * under /api/v1/ and the chat logic behind the socket.io events (SocketHub): chats, messages,
 * dialogs, groups, channels, members, contacts, presence and the FCM pushes it would send.
 */
package com.cyvedor.stubserver;

import com.cyvedor.stubserver.StubServer.Fail;
import com.cyvedor.stubserver.StubServer.Req;
import com.cyvedor.stubserver.StubServer.Res;
import com.cyvedor.stubserver.StubServer.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.cyvedor.stubserver.StubServer.GSON;
import static com.cyvedor.stubserver.StubServer.arr;
import static com.cyvedor.stubserver.StubServer.obj;
import static com.cyvedor.stubserver.StubServer.ok;

final class Messenger {

    /** How the chat logic reaches connected clients (implemented by SocketHub). */
    interface Transport {
        void emit(int userId, String event, JsonObject payload);
        boolean online(int userId);
    }

    static final class Chat {
        int id, a, b;          // a, b: the two users of a private chat
        Group group;           // null for a private chat
        final List<JsonObject> messages = new ArrayList<>();
        final Set<Integer> blockedBy = new HashSet<>();
    }

    static final class Group {
        int id;
        Chat chat;
        String title, username, description, avatar, mode, createdAt, updatedAt;
        final LinkedHashMap<Integer, String> members = new LinkedHashMap<>();   // user id -> admin | member
        boolean channel() { return "channel".equals(mode); }
    }

    static final class Dialog {
        boolean visible;
        int unseen, clearedUpTo;
        long createdAt, updatedAt;
    }

    private final StubServer s;
    Transport transport = new Transport() {
        public void emit(int userId, String event, JsonObject payload) { }
        public boolean online(int userId) { return false; }
    };
    final Map<Integer, Chat> chats = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<String, Dialog> dialogs = new HashMap<>();
    private final Map<String, Chat> privateChats = new HashMap<>();
    final List<JsonObject> pushes = new ArrayList<>();
    private int nextChatId = 1, nextGroupId = 1, nextMessageId = 1;

    Messenger(StubServer s) { this.s = s; }

    // ------------------------------------------------------------------ REST

    Res handle(Req r, String p) {
        String m = r.method;
        if (p.equals("lookup") && m.equals("POST")) return s.lookup(r);
        if (p.equals("login") && m.equals("POST")) return ok(userJson(s.login(r), r.token), "Welcome");
        if (p.equals("client-versions") && m.equals("POST")) return ok(s.market.changeLogFor(r));
        if (p.startsWith("v3/")) return s.market.handle(r, p);
        User u = r.auth();
        String[] seg = p.split("/");
        switch (m + " " + seg[0] + (seg.length > 1 ? "/" : "")) {
            case "PUT fcm":
                u.fcm = r.need("fcm_token");
                return ok(new JsonObject(), "Token saved");
            case "POST syncContacts":
                return ok(syncContacts(u, r.need("phone_numbers")));
            case "GET user":
                return ok(userJson(u, r.token));
            case "PUT user": {
                String name = r.need("name").trim();
                if (name.isEmpty()) throw new Fail(400, "Name is required");
                u.name = name;
                u.bio = r.f("bio") == null ? "" : r.f("bio").trim();
                return ok(userJson(u, r.token), "Profile saved");
            }
            case "POST uploadAvatar":
                u.avatar = s.store(r.files.get("avatar"), "avatar-" + u.id);
                return ok(new JsonPrimitive(u.avatar), "Avatar saved");
            case "POST uploadGroupAvatar":
                return ok(new JsonPrimitive(s.store(r.files.get("avatar"), "group")), "Avatar saved");
            case "GET dialogs": {
                List<Chat> mine = new ArrayList<>();
                for (Chat c : chats.values()) if (members(c).contains(u.id) && dialog(u.id, c.id).visible) mine.add(c);
                mine.sort(Comparator.comparingLong((Chat c) -> -dialog(u.id, c.id).updatedAt));
                return ok(arr(mine.stream().map(c -> dialogJson(u.id, c)).toList()));
            }
            case "GET chats":
                return ok(history(u, r));
            case "PUT chat/": {
                Chat c = chat(StubServer.parseInt(seg[1], "chat_id"));
                if (c.group != null || !members(c).contains(u.id)) throw new Fail(403, "Only a private chat of yours can be blocked");
                if (r.needInt("is_blocked") == 1) c.blockedBy.add(u.id); else c.blockedBy.remove(u.id);
                return ok(new JsonPrimitive(c.blockedBy.contains(u.id) ? "blocked" : "unblocked"),
                        c.blockedBy.contains(u.id) ? "User blocked" : "User unblocked");
            }
            case "GET group/": {
                if (seg.length != 3 || !seg[1].equals("member")) return null;
                Group g = group(StubServer.parseInt(seg[2], "group id"));
                canSee(g, u);
                int page = Math.max(1, r.q("page") == null ? 1 : StubServer.parseInt(r.q("page"), "page"));
                int per = Math.max(1, r.q("per_page") == null ? 50 : StubServer.parseInt(r.q("per_page"), "per_page"));
                return ok(groupJson(g, u.id, (page - 1) * per, per));
            }
            case "PUT group/": {
                if (!seg[1].equals("member")) return null;
                Group g = group(r.needInt("group_id"));
                admin(g, u);
                int member = r.needInt("member_id");
                String role = r.need("role");
                if (!role.equals("admin") && !role.equals("member")) throw new Fail(400, "Role must be admin or member");
                if (!g.members.containsKey(member)) throw new Fail(400, "Not a member");
                if (member == u.id && role.equals("member") && g.members.values().stream().filter("admin"::equals).count() == 1)
                    throw new Fail(400, "A group needs at least one admin");
                g.members.put(member, role);
                touch(g);
                return ok(groupJson(g, u.id, 0, 50), "Role changed");
            }
            case "POST group/": {
                if (!seg[1].equals("member")) return null;
                Group g = group(r.needInt("group_id"));
                admin(g, u);
                for (String id : r.need("member_ids").split(",")) {
                    if (id.isBlank()) continue;
                    User nu = s.users.get(StubServer.parseInt(id, "member id"));
                    if (nu == null) throw new Fail(400, "Unknown user " + id);
                    if (!g.members.containsKey(nu.id)) join(g, nu.id, "member");
                }
                touch(g);
                return ok(groupJson(g, u.id, 0, 50), "Members added");
            }
            case "DELETE group/": {
                if (seg.length != 4 || !seg[1].equals("member")) return null;
                Group g = group(StubServer.parseInt(seg[2], "group id"));
                int member = StubServer.parseInt(seg[3], "member id");
                if (member != u.id) admin(g, u);
                if (!g.members.containsKey(member)) throw new Fail(400, "Not a member");
                g.members.remove(member);
                Dialog d = dialog(member, g.chat.id);
                d.visible = false;
                d.unseen = 0;
                touch(g);
                sendAction(member, g.chat.id, member, obj("type", "messageDeleteDialog", "chat_id", g.chat.id));
                return ok(groupJson(g, u.id, 0, 50), member == u.id ? "You left" : "Member removed");
            }
            case "POST channel/": {
                if (!seg[1].equals("member")) return null;
                Group g = group(r.needInt("group_id"));
                if (!g.channel()) throw new Fail(403, "Only channels can be joined this way");
                if (!g.members.containsKey(u.id)) join(g, u.id, "member");
                return ok(groupJson(g, u.id, 0, 50), "Joined");
            }
            case "POST groups":
                return ok(createGroup(u, r), "Created");
            case "PUT groups/": {
                Group g = group(StubServer.parseInt(seg[1], "group id"));
                admin(g, u);
                if (r.f("title") != null) {
                    if (r.f("title").isBlank()) throw new Fail(400, "Title is required");
                    g.title = r.f("title").trim();
                }
                if (r.f("username") != null) g.username = username(r.f("username"), g);
                if (r.f("description") != null) g.description = r.f("description");
                if (r.f("avatar") != null && !r.f("avatar").isBlank()) g.avatar = r.f("avatar");
                touch(g);
                for (int id : g.members.keySet()) if (id != u.id) transport.emit(id, "dialog_update", dialogJson(id, g.chat));
                return ok(groupJson(g, u.id, 0, 50), "Saved");
            }
            case "GET groupInfo/": {
                Group g = groups.values().stream().filter(x -> seg[1].equalsIgnoreCase(x.username)).findFirst().orElse(null);
                if (g == null) throw new Fail(404, "Channel not found");
                return ok(groupJson(g, u.id, 0, 50));
            }
            case "GET groups/": {
                Group g = group(StubServer.parseInt(seg[1], "group id"));
                canSee(g, u);
                return ok(groupJson(g, u.id, 0, 50));
            }
            case "GET groups": {
                String mode = r.q("mode");
                return ok(arr(groups.values().stream().filter(g -> g.members.containsKey(u.id))
                        .filter(g -> mode == null || mode.equals(g.mode)).map(g -> groupJson(g, u.id, -1, 0)).toList()));
            }
            default:
                return null;
        }
    }

    private JsonArray syncContacts(User u, String numbers) {
        List<JsonElement> out = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (String n : numbers.split(",")) {
            String phone = n.trim().replace(" ", "");
            if (phone.startsWith("+98")) phone = "0" + phone.substring(3);
            User other = s.userByPhone(phone);
            if (other == null || other.id == u.id || !seen.add(other.id)) continue;
            out.add(contactJson(u.id, other));
        }
        return arr(out);
    }

    private JsonArray history(User u, Req r) {
        Chat c = chat(StubServer.parseInt(r.need("chat_id"), "chat_id"));
        if (!members(c).contains(u.id) && (c.group == null || !c.group.channel())) throw new Fail(403, "Not a member of this chat");
        long before;
        try {
            before = r.q("target_timestamp") == null ? Long.MAX_VALUE : Long.parseLong(r.q("target_timestamp").trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: target_timestamp");
        }
        int per = r.q("per_page") == null ? 50 : Math.max(1, StubServer.parseInt(r.q("per_page"), "per_page"));
        int cleared = dialog(u.id, c.id).clearedUpTo;
        List<JsonObject> page = c.messages.stream()
                .filter(x -> x.get("id").getAsInt() > cleared && x.get("created_at_sender").getAsLong() < before)
                .sorted(Comparator.comparingLong((JsonObject x) -> -x.get("created_at_sender").getAsLong()))
                .limit(per).toList();
        return arr(page);
    }

    private JsonObject createGroup(User u, Req r) {
        String title = r.need("title").trim();
        String mode = r.f("mode") == null ? "group" : r.f("mode");
        if (title.isEmpty()) throw new Fail(400, "Title is required");
        if (!mode.equals("group") && !mode.equals("channel")) throw new Fail(400, "Mode must be group or channel");
        Group g = new Group();
        g.username = username(r.f("username"), g);
        g.id = nextGroupId++;
        g.title = title;
        g.description = r.f("description") == null ? "" : r.f("description");
        g.avatar = r.f("avatar") == null || r.f("avatar").isBlank() ? null : r.f("avatar");
        g.mode = mode;
        g.createdAt = g.updatedAt = StubServer.now();
        g.chat = newChat();
        g.chat.group = g;
        groups.put(g.id, g);
        join(g, u.id, "admin");
        StubServer.log(mode + " " + g.id + " \"" + title + "\" by user " + u.id);
        return groupJson(g, u.id, 0, 50);
    }

    private String username(String wanted, Group self) {
        if (wanted == null || wanted.isBlank()) return null;
        String name = wanted.trim();
        if (!name.matches("[A-Za-z][A-Za-z0-9_]{2,31}")) throw new Fail(400, "Username: 3-32 letters, digits or _ starting with a letter");
        for (Group g : groups.values()) if (g != self && name.equalsIgnoreCase(g.username)) throw new Fail(400, "This username is taken");
        return name;
    }

    private void join(Group g, int userId, String role) {
        g.members.put(userId, role);
        Dialog d = dialog(userId, g.chat.id);
        d.visible = true;
        d.updatedAt = nowSec();
        if (d.createdAt == 0) d.createdAt = d.updatedAt;
        transport.emit(userId, "dialog_update", dialogJson(userId, g.chat));
        if (!transport.online(userId)) push(userId, "dialog_update", dialogJson(userId, g.chat));
    }

    private static void touch(Group g) { g.updatedAt = StubServer.now(); }

    private Group group(int id) {
        Group g = groups.get(id);
        if (g == null) throw new Fail(404, "Group not found");
        return g;
    }

    private Chat chat(int id) {
        Chat c = chats.get(id);
        if (c == null) throw new Fail(404, "Chat not found");
        return c;
    }

    private static void admin(Group g, User u) {
        if (!"admin".equals(g.members.get(u.id))) throw new Fail(403, "Only an admin can do this");
    }

    private static void canSee(Group g, User u) {
        if (!g.channel() && !g.members.containsKey(u.id)) throw new Fail(403, "Not a member of this group");
    }

    /**
     * The public channel of the data file (chat id = group id = "chat_id", no members, readable by
     * everyone): one video message per entry, newest first, the video under the uploader's file path.
     */
    void seedPublicChannel(JsonObject pc) {
        if (pc == null) return;
        Group g = new Group();
        g.id = pc.get("chat_id").getAsInt();
        g.title = pc.get("title").getAsString();
        g.username = pc.get("username").getAsString();
        g.description = pc.has("description") ? pc.get("description").getAsString() : "";
        g.mode = "channel";
        g.createdAt = g.updatedAt = StubServer.now();
        g.chat = new Chat();
        g.chat.id = g.id;
        g.chat.group = g;
        chats.put(g.id, g.chat);
        groups.put(g.id, g);
        JsonArray videos = pc.getAsJsonArray("videos");
        long sentAt = System.currentTimeMillis() - videos.size() * 60_000L;
        for (int i = videos.size() - 1; i >= 0; i--) {
            JsonObject v = videos.get(i).getAsJsonObject();
            String file = v.get("file").getAsString();
            JsonObject videoFile = obj("id", "public-" + file, "remoteId", s.getBaseUrl() + "/uploader/files/" + file,
                    "mimeType", StubServer.contentType(file), "fileSize", 0);
            JsonObject video = obj("duration", v.get("duration"), "height", v.get("height"), "width", v.get("width"),
                    "videoFile", videoFile, "miniThumbnail", null, "largeThumbnail", null);
            JsonObject content = obj("type", "messageVideo", "caption", obj("text", v.get("caption")), "videoStruct", video);
            post(g.chat, 0, UUID.randomUUID().toString(), content, 0, sentAt += 60_000L);
        }
    }

    // ------------------------------------------------------------------ state helpers

    private Chat newChat() {
        Chat c = new Chat();
        c.id = nextChatId++;
        chats.put(c.id, c);
        return c;
    }

    /** The private chat of two users, created on first use. */
    Chat privateChat(int x, int y) {
        String key = Math.min(x, y) + "_" + Math.max(x, y);
        Chat c = privateChats.get(key);
        if (c == null) {
            c = newChat();
            c.a = Math.min(x, y);
            c.b = Math.max(x, y);
            privateChats.put(key, c);
        }
        return c;
    }

    Collection<Integer> members(Chat c) {
        return c.group != null ? c.group.members.keySet() : List.of(c.a, c.b);
    }

    private Dialog dialog(int userId, int chatId) { return dialogs.computeIfAbsent(userId + ":" + chatId, k -> new Dialog()); }

    private static long nowSec() { return System.currentTimeMillis() / 1000; }

    /** Users who have a private chat with this one (they see its online status). */
    private List<Integer> contactsOf(int userId) {
        List<Integer> out = new ArrayList<>();
        for (Chat c : privateChats.values()) {
            if (c.a == userId && c.b != userId) out.add(c.b);
            else if (c.b == userId && c.a != userId) out.add(c.a);
        }
        return out;
    }

    // ------------------------------------------------------------------ JSON shapes

    JsonObject userJson(User u, String token) {
        return obj("id", u.id, "name", u.name, "phone", u.phone, "bio", u.bio, "token", token,
                "picture", u.avatar == null ? null : Marketplace.pictureJson(u.avatar));
    }

    JsonObject contactJson(int viewer, User other) {
        Chat c = viewer == other.id ? null : privateChat(viewer, other.id);
        return obj("id", other.id, "chat_id", c == null ? null : c.id, "phone", other.phone, "name", other.name,
                "bio", other.bio, "avatar", other.avatar, "activated_at", other.activatedAt,
                "is_online", transport.online(other.id) ? 1 : 0, "is_blocked", c != null && c.blockedBy.contains(viewer) ? 1 : 0,
                "type", "CONTACT");
    }

    /** from < 0: no memberships list. */
    JsonObject groupJson(Group g, int viewer, int from, int count) {
        JsonObject o = obj("id", g.id, "chat_id", g.chat.id, "title", g.title, "is_channel", g.channel() ? 1 : 0,
                "username", g.username, "description", g.description, "member_count", g.members.size(), "avatar", g.avatar,
                "created_at", g.createdAt, "updated_at", g.updatedAt, "mode", g.mode, "type", "GROUP");
        if (from >= 0) {
            List<JsonElement> ms = new ArrayList<>();
            g.members.entrySet().stream().skip(from).limit(count).forEach(e ->
                    ms.add(obj("role", e.getValue(), "contact", contactJson(viewer, s.users.get(e.getKey())))));
            o.add("memberships", arr(ms));
        }
        return o;
    }

    JsonObject dialogJson(int viewer, Chat c) {
        Dialog d = dialog(viewer, c.id);
        JsonObject last = lastMessage(c, d.clearedUpTo);
        JsonElement contact = null;
        if (c.group == null) contact = contactJson(viewer, s.users.get(c.a == viewer ? c.b : c.a));
        return obj("id", c.id, "chat_id", c.id, "group", c.group == null ? null : groupJson(c.group, viewer, -1, 0),
                "contact", contact, "last_message", last, "unseen_count", d.unseen,
                "created_at", d.createdAt, "updated_at", d.updatedAt);
    }

    private static JsonObject lastMessage(Chat c, int clearedUpTo) {
        for (int i = c.messages.size() - 1; i >= 0; i--) {
            JsonObject m = c.messages.get(i);
            if (m.get("id").getAsInt() > clearedUpTo) return m;
        }
        return null;
    }

    // ------------------------------------------------------------------ socket events

    void onConnect(int userId) {
        User u = s.users.get(userId);
        if (u != null) presence(u, 1);
    }

    void onDisconnect(int userId) {
        User u = s.users.get(userId);
        if (u == null) return;
        u.activatedAt = nowSec();
        presence(u, 0);
    }

    private void presence(User u, int online) {
        for (int other : contactsOf(u.id)) {
            if (!transport.online(other)) continue;
            JsonObject content = obj("type", "messageContactStatus", "user_id", u.id, "is_online", online, "activated_at", u.activatedAt);
            transport.emit(other, "user_actions", envelopeMessage(privateChat(u.id, other).id, u.id, content));
        }
    }

    private static JsonObject envelopeMessage(int chatId, int senderId, JsonObject content) {
        long now = System.currentTimeMillis();
        return obj("client_id", UUID.randomUUID().toString(), "id", 0, "chat_id", chatId, "sender_user_id", senderId,
                "reply_to_message_id", 0, "status", 1, "created_at_sender", now, "updated_at_sender", 0,
                "created_at", StubServer.now(), "updated_at", StubServer.now(), "content", content);
    }

    private void sendAction(int to, int chatId, int senderId, JsonObject content) {
        JsonObject m = envelopeMessage(chatId, senderId, content);
        transport.emit(to, "user_actions", m);
        if (!transport.online(to)) push(to, "user_actions", m);
    }

    private boolean canPost(Chat c, int userId) {
        if (c == null || !members(c).contains(userId)) return false;
        if (c.group != null) return !c.group.channel() || "admin".equals(c.group.members.get(userId));
        return c.blockedBy.isEmpty();
    }

    /** Socket event "message": store, update dialogs, relay to every member (the sender too). */
    void onMessage(int userId, JsonObject in) {
        Chat c = chats.get(intOf(in, "chat_id", 0));
        String clientId = in.has("client_id") && !in.get("client_id").isJsonNull() ? in.get("client_id").getAsString() : UUID.randomUUID().toString();
        if (!canPost(c, userId)) {
            StubServer.log("message from user " + userId + " to chat " + intOf(in, "chat_id", 0) + " refused");
            JsonObject back = in.deepCopy();
            back.addProperty("status", 0);
            back.addProperty("sender_user_id", userId);
            transport.emit(userId, "message", back);
            return;
        }
        for (JsonObject old : c.messages) {
            if (old.get("client_id").getAsString().equals(clientId) && old.get("sender_user_id").getAsInt() == userId) {
                transport.emit(userId, "message", old);   // a retried send: answer with the stored copy
                return;
            }
        }
        long sent = longOf(in, "created_at_sender", System.currentTimeMillis());
        JsonObject content = in.has("content") && in.get("content").isJsonObject() ? in.getAsJsonObject("content") : new JsonObject();
        post(c, userId, clientId, content, intOf(in, "reply_to_message_id", 0), sent);
    }

    private JsonObject post(Chat c, int senderId, String clientId, JsonObject content, int replyTo, long sentAt) {
        String now = StubServer.now();
        JsonObject msg = obj("client_id", clientId, "id", nextMessageId++, "chat_id", c.id, "sender_user_id", senderId,
                "reply_to_message_id", replyTo, "status", 1, "created_at_sender", sentAt, "updated_at_sender", 0,
                "created_at", now, "updated_at", now, "content", content);
        c.messages.add(msg);
        long t = nowSec();
        for (int member : members(c)) {
            Dialog d = dialog(member, c.id);
            boolean fresh = !d.visible;
            d.visible = true;
            if (d.createdAt == 0) d.createdAt = t;
            d.updatedAt = t;
            // a fresh dialog's update counts what was unread before this message; the app counts the message
            if (fresh) transport.emit(member, "dialog_update", dialogJson(member, c));
            if (member != senderId) d.unseen++;
            transport.emit(member, "message", msg);
            if (member != senderId && !transport.online(member)) push(member, "message", msg);
        }
        return msg;
    }

    /** Socket event "action": seen, typing, delete, edit, forward, delete own dialogs, call signalling. */
    void onAction(int userId, JsonObject in) {
        JsonObject content = in.has("content") && in.get("content").isJsonObject() ? in.getAsJsonObject("content") : new JsonObject();
        String type = content.has("type") ? content.get("type").getAsString() : "";
        in.remove("flash");
        in.remove("showProgress");
        JsonObject full = envelopeMessage(intOf(in, "chat_id", 0), userId, content);
        for (Map.Entry<String, JsonElement> e : full.entrySet()) {
            if (!in.has(e.getKey()) || in.get(e.getKey()).isJsonNull()) in.add(e.getKey(), e.getValue());
        }
        in.addProperty("sender_user_id", userId);
        Chat c = chats.get(intOf(in, "chat_id", 0));
        boolean member = c != null && members(c).contains(userId);
        switch (type) {
            case "messageSeen": {
                if (!member) return;
                long ts = longOf(content, "timeStamp", System.currentTimeMillis());
                for (JsonObject m : c.messages) {
                    if (m.get("sender_user_id").getAsInt() != userId && m.get("created_at_sender").getAsLong() <= ts
                            && m.get("status").getAsInt() < 2) m.addProperty("status", 2);
                }
                dialog(userId, c.id).unseen = 0;
                relay(c, userId, in, false);
                return;
            }
            case "messageIsTyping":
                if (member) relay(c, userId, in, false);
                return;
            case "messageDeleteMessage": {
                int id = intOf(content, "deleted_message_server_id", 0);
                Chat where = c;
                if (where == null || !where.messages.stream().anyMatch(m -> m.get("id").getAsInt() == id)) {
                    where = chats.values().stream().filter(x -> x.messages.stream().anyMatch(m -> m.get("id").getAsInt() == id)).findFirst().orElse(null);
                }
                if (where == null) return;
                JsonObject target = where.messages.stream().filter(m -> m.get("id").getAsInt() == id).findFirst().get();
                boolean own = target.get("sender_user_id").getAsInt() == userId;
                boolean admin = where.group != null && "admin".equals(where.group.members.get(userId));
                if (!own && !admin) return;
                boolean wasLast = where.messages.get(where.messages.size() - 1) == target;
                where.messages.remove(target);
                in.addProperty("chat_id", where.id);
                if (wasLast) {
                    JsonObject modify = obj("type", "messageModifyDialog", "deleted_message_server_id", id, "chat_id", where.id,
                            "last_message", lastMessage(where, 0));
                    in.add("content", modify);
                }
                relay(where, userId, in, true);
                return;
            }
            case "messageEdit": {
                JsonObject inner = content.has("message") && content.get("message").isJsonObject() ? content.getAsJsonObject("message") : null;
                if (inner == null) return;
                Chat where = chats.get(intOf(inner, "chat_id", intOf(in, "chat_id", 0)));
                if (where == null) return;
                int sid = intOf(inner, "id", 0);
                String cid = inner.has("client_id") && !inner.get("client_id").isJsonNull() ? inner.get("client_id").getAsString() : "";
                for (JsonObject m : where.messages) {
                    if ((sid != 0 && m.get("id").getAsInt() == sid) || (sid == 0 && m.get("client_id").getAsString().equals(cid))) {
                        if (m.get("sender_user_id").getAsInt() != userId) return;
                        if (inner.has("content") && inner.get("content").isJsonObject()) m.add("content", inner.getAsJsonObject("content"));
                        m.addProperty("updated_at_sender", longOf(inner, "updated_at_sender", 0) > 0
                                ? longOf(inner, "updated_at_sender", 0) : System.currentTimeMillis());
                        m.addProperty("updated_at", StubServer.now());
                        for (int x : members(where)) transport.emit(x, "message", m);
                        return;
                    }
                }
                return;
            }
            case "messageForward": {
                JsonObject inner = content.has("message") && content.get("message").isJsonObject() ? content.getAsJsonObject("message") : null;
                String ids = content.has("chat_ids") ? content.get("chat_ids").getAsString() : "";
                if (inner == null || !inner.has("content")) return;
                for (String id : ids.split("[,_]")) {
                    if (id.isBlank()) continue;
                    Chat target = chats.get(StubServer.parseInt(id, "chat id"));
                    if (!canPost(target, userId)) continue;
                    post(target, userId, UUID.randomUUID().toString(), inner.getAsJsonObject("content").deepCopy(), 0, System.currentTimeMillis());
                }
                return;
            }
            case "messageDeleteOwnDialog": {
                String ids = content.has("chat_ids") ? content.get("chat_ids").getAsString() : "";
                for (String id : ids.split("_")) {
                    if (id.isBlank()) continue;
                    Chat x = chats.get(StubServer.parseInt(id, "chat id"));
                    if (x == null || !members(x).contains(userId)) continue;
                    Dialog d = dialog(userId, x.id);
                    d.visible = false;
                    d.unseen = 0;
                    JsonObject last = lastMessage(x, 0);
                    d.clearedUpTo = last == null ? d.clearedUpTo : last.get("id").getAsInt();
                }
                transport.emit(userId, "user_actions", in);
                return;
            }
            case "offerCall": case "acceptOfferCall": case "requestCall": case "acceptRequestCall": case "adaptIce":
                if (!member) return;
                relay(c, userId, in, false);
                return;
            default:
                StubServer.log("action " + type + " from user " + userId + " ignored");
        }
    }

    /** user_actions to the other members of the chat (and to the sender when includeSender); by push to those offline, typing aside. */
    private void relay(Chat c, int senderId, JsonObject m, boolean includeSender) {
        boolean typing = "messageIsTyping".equals(m.getAsJsonObject("content").get("type").getAsString());
        for (int x : members(c)) if (includeSender || x != senderId) {
            transport.emit(x, "user_actions", m);
            if (!typing && !transport.online(x)) push(x, "user_actions", m);
        }
    }

    /** What would go out through FCM to a user without a socket: {type, content: JSON string}. */
    private void push(int userId, String type, JsonObject content) {
        User u = s.users.get(userId);
        if (u == null) return;
        JsonObject data = obj("type", type, "content", GSON.toJson(content));
        pushes.add(obj("user_id", userId, "fcm_token", u.fcm, "data", data));
        StubServer.log("FCM to user " + userId + " (" + (u.fcm == null ? "no token" : u.fcm) + "): " + type);
    }

    private static int intOf(JsonObject o, String k, int dflt) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : dflt;
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static long longOf(JsonObject o, String k, long dflt) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : dflt;
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
