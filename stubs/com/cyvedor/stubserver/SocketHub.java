/*
 * Part of the local replacement for the app's real servers (see StubServer): the socket.io chat
 * server (netty-socketio; the app's client is io.socket:socket.io-client).
 *
 * Auth: "Authorization: Bearer <token>" on the handshake request (the app's OkHttp interceptor adds
 * it); a "token" query parameter is accepted as well. Each socket joins the room "user:<id>".
 * Client -> server: "message" and "action", each with one argument, the JSON text of a message.
 * Server -> client: "message" (Message), "dialog_update" (Dialog), "user_actions" (Message whose
 * content is an action); each argument is sent as a JSON string (the app does args[0].toString()).
 */
package com.cyvedor.stubserver;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.cyvedor.stubserver.StubServer.GSON;

final class SocketHub implements Messenger.Transport {

    private final StubServer s;
    private final SocketIOServer io;

    SocketHub(StubServer s, int port) {
        this.s = s;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        config.setAuthorizationListener(this::authorize);
        io = new SocketIOServer(config);
        io.addConnectListener(client -> {
            Integer id = userOf(client);
            if (id == null) {
                client.disconnect();
                return;
            }
            synchronized (s) {
                boolean first = !online(id);
                client.joinRoom(room(id));
                StubServer.log("socket connected: user " + id);
                if (first) s.messenger.onConnect(id);
            }
        });
        io.addDisconnectListener(client -> {
            Integer id = userOf(client);
            if (id == null) return;
            synchronized (s) {
                client.leaveRoom(room(id));
                if (!online(id)) s.messenger.onDisconnect(id);
            }
        });
        io.addEventListener("message", Object.class, (client, data, ack) -> dispatch(client, data, false));
        io.addEventListener("action", Object.class, (client, data, ack) -> dispatch(client, data, true));
    }

    void start() {
        io.start();
        s.messenger.transport = this;
    }

    void stop() { io.stop(); }

    private AuthorizationResult authorize(HandshakeData h) {
        String token = null;
        String auth = h.getHttpHeaders().get("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) token = auth.substring(7).trim();
        if (token == null) token = h.getSingleUrlParam("token");
        Integer id;
        synchronized (s) {
            id = token == null ? null : s.tokens.get(token);
            String push = h.getHttpHeaders().get("push_token");
            if (id != null && push != null && !push.isBlank()) s.users.get(id).fcm = push;
        }
        if (id == null) {
            StubServer.log("socket refused: no valid token");
            return AuthorizationResult.FAILED_AUTHORIZATION;
        }
        return new AuthorizationResult(true, Map.of("userId", id));
    }

    private static Integer userOf(SocketIOClient client) {
        Object v = client.get("userId");
        return v instanceof Integer ? (Integer) v : null;
    }

    private static String room(int userId) { return "user:" + userId; }

    private void dispatch(SocketIOClient client, Object data, boolean action) {
        Integer id = userOf(client);
        if (id == null || data == null) return;
        JsonObject msg;
        try {
            JsonElement e = data instanceof String ? GSON.fromJson((String) data, JsonElement.class) : GSON.toJsonTree(data);
            if (e == null || !e.isJsonObject()) return;
            msg = e.getAsJsonObject();
        } catch (RuntimeException ex) {
            StubServer.log("bad socket payload from user " + id + ": " + ex);
            return;
        }
        synchronized (s) {
            try {
                if (action) s.messenger.onAction(id, msg);
                else s.messenger.onMessage(id, msg);
            } catch (RuntimeException ex) {
                StubServer.log("socket event failed: " + ex);
            }
        }
    }

    @Override
    public void emit(int userId, String event, JsonObject payload) {
        io.getRoomOperations(room(userId)).sendEvent(event, GSON.toJson(payload));
    }

    @Override
    public boolean online(int userId) {
        return !io.getRoomOperations(room(userId)).getClients().isEmpty();
    }
}
