// The co-editing part of the app's server, against the local RabbitMQ broker (.ci/mq-broker.sh): it declares each member's queue and publishes the edit notices.
package localapi;

import com.google.gson.JsonObject;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

/**
 * getMqQueueName declares a queue for the caller and the journey in the scheduleId header and returns its name;
 * the app binds it to exchange {@code defaultExchange} with key {@code test22222android}. {@link #publish} sends
 * the notice MqViewModel reads (Base64 of its JSON) to the queues declared for that journey when a member edits it,
 * so that stand-ins sharing one broker (tests run side by side) don't reach each other's editors.
 */
public class MqApi implements ApiServer.Area {
    public static final String EXCHANGE = "defaultExchange";
    private Channel channel;
    /** scheduleId → the queues declared for it; names carry this stand-in's own mark */
    private final Map<String, Set<String>> queues = new ConcurrentHashMap<>();
    private final String mark = Long.toString(System.nanoTime(), 36);

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        if (!r.route.equals("GET /mobile/wanya/xie-tong/mq-queue-name")) return null;
        String queue = "schedule-" + r.scheduleId + "-" + r.userId + "-" + mark;
        queues.computeIfAbsent(r.scheduleId, k -> ConcurrentHashMap.newKeySet()).add(queue);
        try {
            channel().queueDeclare(queue, false, false, false, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ApiServer.ok(new com.google.gson.JsonPrimitive(queue));
    }

    /** Whether the user's editor of the journey declared its queue here. */
    public boolean declared(String scheduleId, String userId) {
        return queues.getOrDefault(scheduleId, Collections.emptySet()).contains("schedule-" + scheduleId + "-" + userId + "-" + mark);
    }

    /** Tells the journey's open editors that a member made an edit (operationType: a MqOperationEnum name). */
    public void publish(ApiServer api, String scheduleId, String segmentId, String userId, String operationType, String message) {
        JsonObject notice = new JsonObject();
        notice.addProperty("scheduleId", scheduleId);
        notice.addProperty("segmentId", segmentId);
        notice.addProperty("userId", userId);
        JsonObject user = api.user(userId);
        notice.addProperty("userNickName", user == null ? "" : ApiServer.text(user, "nickName"));
        notice.addProperty("operationType", operationType);
        notice.addProperty("message", message);
        byte[] body = Base64.getEncoder().encode(notice.toString().getBytes(StandardCharsets.UTF_8));
        try {
            for (String queue : queues.getOrDefault(scheduleId, Collections.emptySet())) channel().basicPublish("", queue, null, body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Channel channel() throws IOException {
        if (channel == null || !channel.isOpen()) {
            ConnectionFactory factory = new ConnectionFactory();
            factory.setHost("127.0.0.1");
            factory.setUsername("admin");
            factory.setPassword("YOUR_MQ_PASSWORD");
            try {
                Connection connection = factory.newConnection();
                channel = connection.createChannel();
            } catch (TimeoutException e) {
                throw new IOException(e);
            }
            channel.exchangeDeclare(EXCHANGE, "topic", true);
        }
        return channel;
    }

    public void close() {
        try {
            if (channel != null) channel.getConnection().close();
        } catch (IOException | RuntimeException e) {
            // the broker went away already
        }
    }
}
